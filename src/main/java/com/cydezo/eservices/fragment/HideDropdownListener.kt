/*
 * Animator listener that hides the given RecyclerView once an animation ends, so the list
 * disappears only after the animation has played.
 */
package com.cydezo.eservices.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HideDropdownListener(private val recyclerView: RecyclerView) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		recyclerView.visibility = View.GONE
	}
}
