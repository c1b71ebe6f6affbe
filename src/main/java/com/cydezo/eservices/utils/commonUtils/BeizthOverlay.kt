/*
 * Paints a translucent black layer over the whole view, then erases rounded rectangles from it so
 * the preview shows through. setCutouts replaces the holes and corner radius and requests a
 * redraw.
 */
package com.cydezo.eservices.utils.commonUtils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The dimmed mask over the camera preview, with clear rounded cut-outs where the scan frame is.
 */
class BeizthOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val cutouts = mutableListOf<RectF>()
    private var cornerSize = 0f
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // CLEAR erases pixels of the view's own layer; the software layer gives it one, so holes
        // reveal the preview rather than black.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setCutouts(rects: List<RectF>, size: Float) {
        cutouts.clear()
        cutouts.addAll(rects)
        cornerSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Alpha 150 of 255, about 59% opaque.
        canvas.drawColor(Color.argb(150, 0, 0, 0))
        cutouts.forEach { canvas.drawRoundRect(it, cornerSize, cornerSize, clearPaint) }
    }
}
