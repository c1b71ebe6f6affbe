package com.cydezo.eservices.utils

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.cydezo.eservices.utils.networkUtils.ScannerViewState
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader

/**
 * Looks for a QR code in each camera frame (its luminance plane) and reports the first one it
 * reads, or an error, on the main thread. Frames without a readable code are passed over.
 */
class QrCodeAnalyzer(private val onResult: (ScannerViewState, String) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = QRCodeMultiReader()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var found = false

    override fun analyze(image: ImageProxy) {
        try {
            if (!found) {
                val plane = image.planes[0]
                val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
                val source = PlanarYUVLuminanceSource(
                    bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
                )
                val text = reader.decodeMultiple(BinaryBitmap(HybridBinarizer(source))).firstOrNull()?.text
                    ?: throw NotFoundException.getNotFoundInstance()
                found = true
                mainHandler.post { onResult(ScannerViewState.Success, text) }
            }
        } catch (e: ReaderException) {
            // no readable QR code in this frame
        } catch (e: Exception) {
            mainHandler.post { onResult(ScannerViewState.Error, e.message ?: e.toString()) }
        } finally {
            image.close()
        }
    }
}
