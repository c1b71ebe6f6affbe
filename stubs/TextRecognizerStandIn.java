// Stand-in for ML Kit's on-device text recognizer, which does not run under Robolectric.
// TextRecognition.getClient gives a recognizer that reads no pixels: for a frame of the camera
// stand-in (CameraStandIn) it reports the text lines that the try gave with that frame, as one
// block whose lines hold their words as elements. Registered for every Robolectric run in
// src/test/resources/robolectric.properties.
package com.cydezo.eservices.stubs;

import android.graphics.Rect;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(value = TextRecognition.class, isInAndroidSdk = false)
public class TextRecognizerStandIn {

    @Implementation
    protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return CameraStandIn.plain(TextRecognizer.class, (method, args) ->
                method.getName().equals("process") ? Tasks.forResult(read((InputImage) args[0])) : null);
    }

    private static Text read(InputImage image) {
        List<String> lines = CameraStandIn.linesOf(image.getMediaImage());
        List<Text.Line> textLines = new ArrayList<>();
        for (String line : lines) {
            List<Text.Element> elements = new ArrayList<>();
            for (String word : line.trim().split("\\s+")) {
                elements.add(new Text.Element(word, new Rect(), List.of(), "und", null, 0f, 1f, List.of()));
            }
            textLines.add(new Text.Line(line, new Rect(), List.of(), "und", null, elements, 0f, 1f));
        }
        String text = String.join("\n", lines);
        return new Text(text, List.of(new Text.TextBlock(text, new Rect(), List.of(), "und", null, textLines)));
    }
}
