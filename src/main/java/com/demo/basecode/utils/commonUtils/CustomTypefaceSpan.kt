/*
 * Text span that sets one Typeface on the paint both when text is measured and when it is drawn.
 * Because the font changes text metrics, the span extends MetricAffectingSpan, and both overrides
 * share one helper.
 */
package com.demo.basecode.utils.commonUtils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, this.typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, this.typeface)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            paint.apply {
                typeface = tf
            }
        }
    }
}
