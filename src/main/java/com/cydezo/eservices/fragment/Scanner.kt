/*
 * Feeds camera frames to text recognition. Each frame that has an image is wrapped as an ML Kit
 * InputImage and handed to textAnalyser, together with the navigation, camera, progress and timer
 * objects held here. The companion's getText scans the recognized blocks for candidate words.
 */
package com.cydezo.eservices.fragment

import android.content.Context
import android.os.CountDownTimer
import android.widget.ProgressBar
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.cydezo.eservices.databinding.ActivityTextRecognitionBinding
import java.util.concurrent.ExecutorService

class Scanner(
    private val navController: NavController,
    val fragmentActivity: FragmentActivity,
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    var progressBar: ProgressBar,
    var timer: CountDownTimer?,
    var cameraExecutor: ExecutorService
) : ImageAnalysis.Analyzer {

    /**
     * context and binding start null and are passed on as they stand at each frame, so they must
     * be assigned before analysis needs them.
     */
    var context: Context? = null
    var binding: ActivityTextRecognitionBinding? = null


    override fun analyze(imageProxy: ImageProxy,) {
        val mediaImage = imageProxy.image

        // Frames without an underlying image are skipped.
        if (mediaImage != null) {
            // The rotation taken from the frame metadata lets recognition read the text upright.
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            textAnalyser(image, binding, imageProxy, context, navController, fragmentActivity, cameraProviderFuture, progressBar, timer, cameraExecutor)
        }
    }

    companion object {
        // Returns the last recognized word that is 10 or 15 characters long.
        fun getText(
            listBlock: List<Text.TextBlock>,
            binding: ActivityTextRecognitionBinding?,
            imageProxy: ImageProxy
        ): String {
            var text = ""
            for (block in listBlock) {
                for (line in block.lines) {
                    for (element in line.elements) {
                        val trimmed = element.text.trim()
                        println("listtext= $trimmed")

                        // Later matches overwrite earlier ones. For example, "ABCDE12345" (10
                        // characters), then "AB", then a 15-character word gives the 15-character
                        // word, and no match leaves "".
                        if (trimmed.length == 10 || trimmed.length == 15) {
                            text = trimmed
                        }
                    }
                }
            }
            return text
        }
    }

}
