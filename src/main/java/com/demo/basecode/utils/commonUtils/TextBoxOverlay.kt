package com.demo.basecode.utils.commonUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the camera preview in text mode; it draws nothing of its own.
 */
class TextBoxOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
