/*
 * Maps pinch scaling onto camera zoom, keeping its own running ratio that starts at 1 and is
 * clamped to the zoom state's minimum and maximum on each step.
 */
package com.cydezo.eservices.fragment

import android.view.ScaleGestureDetector

class ScanCameraZoomScaleListener(private val fragment: TextRecognitionFragment) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    private var currentZoomRatio: Float = 1f

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        val scaleFactor = scaleGestureDetector.scaleFactor
        val newZoomRatio = currentZoomRatio * scaleFactor
        val clampedZoomRatio = newZoomRatio.coerceIn(
            fragment.cameraInfo.zoomState.value?.minZoomRatio ?: 1f,
            fragment.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f
        )
        fragment.cameraControl.setZoomRatio(clampedZoomRatio)
        // Saving the clamped value means further pinches do not build on an overshoot.
        currentZoomRatio = clampedZoomRatio
        return true
    }
}
