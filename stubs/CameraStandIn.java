// Stand-in for the device camera (CameraX), which Robolectric does not have.
// ProcessCameraProvider is ready at once and binds without a camera. Each ImageAnalysis bound
// with it gets frames made from the image file that the system property stub.camera.image names
// (a blank frame when it is unset): one frame, then the next 100 ms after the analyzer has closed
// it, for as long as the analysis stays bound. Each frame carries the text lines of the property
// stub.camera.text (lines separated by '|'), which the text recognizer stand-in
// (TextRecognizerStandIn) reports for it. Registered for every Robolectric run in
// src/test/resources/robolectric.properties; the app still needs the CAMERA permission granted.
package com.cydezo.eservices.stubs;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public final class CameraStandIn {

    private static final Set<ImageAnalysis> BOUND = ConcurrentHashMap.newKeySet();
    private static final ScheduledExecutorService FRAMES = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "camera stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private CameraStandIn() {
    }

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion", isInAndroidSdk = false)
    public static class ProviderInstance {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            // Each call builds a new provider inside an already completed future, unlike CameraX,
            // whose getInstance hands out one process-wide provider after initializing the camera
            // asynchronously.
            return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
        }
    }

    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class Provider {
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis && BOUND.add((ImageAnalysis) useCase)) {
                    deliver((ImageAnalysis) useCase, 0);
                }
            }
            // Every method of the returned camera's info and control answers null, 0 or false,
            // where CameraX reports real state such as zoom and torch.
            return plain(Camera.class, (method, args) -> method.getName().equals("getCameraInfo")
                    ? plain(CameraInfo.class, (m, a) -> null)
                    : method.getName().equals("getCameraControl") ? plain(CameraControl.class, (m, a) -> null) : null);
        }

        @Implementation
        protected void unbindAll() {
            BOUND.clear();
        }

        @Resetter
        public static void reset() {
            BOUND.clear();
        }
    }

    @Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
    public static class Analysis {
        private volatile Executor executor;
        private volatile ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** The text lines that came with a frame of this stand-in. */
    public static List<String> linesOf(Image image) {
        return ((FrameImage) image).lines;
    }

    private static void deliver(ImageAnalysis analysis, long delayMs) {
        FRAMES.schedule(() -> {
            Analysis shadow = Shadow.extract(analysis);
            if (BOUND.contains(analysis) && shadow.analyzer != null) {
                Frame frame = new Frame(() -> deliver(analysis, 100));
                try {
                    shadow.executor.execute(() -> shadow.analyzer.analyze(frame));
                } catch (RejectedExecutionException e) {
                    // the app has shut its analysis executor down
                }
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    /** An interface implementation whose answers come from the function, or are 0, false or null. */
    static <T> T plain(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName() + " stand-in";
                default:
                    Object value = answer.apply(method, args);
                    Class<?> result = method.getReturnType();
                    return value != null || !result.isPrimitive() || result == void.class
                            ? value : Array.get(Array.newInstance(result, 1), 0);
            }
        }));
    }

    /** One YUV_420_888 camera frame: the picture's brightness as the Y plane, grey colour planes. */
    private static final class Frame implements ImageProxy {
        private final FrameImage image = new FrameImage();
        private final Runnable onClose;
        private Rect cropRect;
        private boolean closed;

        Frame(Runnable onClose) {
            this.onClose = onClose;
            cropRect = new Rect(0, 0, image.width, image.height);
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                onClose.run();
            }
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public int getHeight() {
            return image.height;
        }

        @Override
        public int getWidth() {
            return image.width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return Arrays.stream(image.planes).map(p -> new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return p.getRowStride();
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return p.getBuffer();
                }
            }).toArray(PlaneProxy[]::new);
        }

        @Override
        public ImageInfo getImageInfo() {
            // Answers 0 for rotation and timestamp and null otherwise, where CameraX gives the
            // frame's real values.
            return plain(ImageInfo.class, (m, a) -> null);
        }

        @Override
        public Image getImage() {
            return image;
        }
    }

    private static final class FrameImage extends Image {
        final List<String> lines = Arrays.stream(System.getProperty("stub.camera.text", "").split("\\|"))
                .filter(line -> !line.isBlank()).toList();
        final int width;
        final int height;
        final Plane[] planes;

        FrameImage() {
            mIsImageValid = true;
            String path = System.getProperty("stub.camera.image", "");
            BufferedImage picture;
            try {
                picture = path.isEmpty() ? new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB) : ImageIO.read(new File(path));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            width = picture.getWidth();
            height = picture.getHeight();
            byte[] luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = picture.getRGB(x, y);
                    luma[y * width + x] = (byte) ((299 * (rgb >> 16 & 0xff) + 587 * (rgb >> 8 & 0xff) + 114 * (rgb & 0xff)) / 1000);
                }
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new Plane[]{plane(luma, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        }

        private static Plane plane(byte[] bytes, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }
}
