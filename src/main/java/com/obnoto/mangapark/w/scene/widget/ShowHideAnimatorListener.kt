package com.obnoto.mangapark.w.scene.widget

import android.animation.Animator
import android.view.View

/**
 * Makes the view visible when a show animation starts, and invisible when a hide animation ends.
 */
class ShowHideAnimatorListener(
    private val view: View,
    private val show: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (show) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!show) {
            view.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
