/*
 * Publishes whether the soft keyboard looks open by comparing the content view's height with the
 * visible window frame on each layout pass. The layout listener is attached in onActive and
 * removed in onInactive, so measuring happens only while the LiveData has active observers.
 */
package com.cydezo.eservices.utils.constant

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData

class KeyboardVisibilityLiveData(private val activity: Activity) : LiveData<Boolean>() {

    private val listener: ViewTreeObserver.OnGlobalLayoutListener
    private val rootView: View = activity.window.decorView.findViewById(android.R.id.content)

    init {
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val heightDiff: Int = rootView.height - r.bottom
            // The keyboard counts as open when more than 15% of the height is hidden: for a 2000px
            // view the threshold is 300, so a visible bottom of 1200 (difference 800) posts true.
            val threshold = rootView.height * 0.15
            postValue(heightDiff > threshold)
        }
    }

    override fun onActive() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onInactive() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
