package com.dravaza.ai.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps RecyclerView content clear of a floating bottom navigation view
 * by accounting for its height, bottom margin and an extra gap.
 */
object FloatingBottomNavInset {

    fun attachToRecyclerView(
        fragment: Fragment,
        recyclerView: RecyclerView,
        decoration: HomeBottomNavScrollInsetDecoration,
        bottomNavId: Int,
        gapDp: Int = 12,
    ) {
        // Returns without doing anything when the activity has no view with this id.
        val nav = fragment.requireActivity().findViewById<View>(bottomNavId) ?: return
        // Converts the gap from dp to px, rounding down. For example, 12 dp at density 2.75 gives
        // 33 px.
        val gapPx = (gapDp * fragment.resources.displayMetrics.density).toInt()

        fun applyInset() {
            val lp = nav.layoutParams as? ViewGroup.MarginLayoutParams
            val bottomMargin = lp?.bottomMargin ?: 0
            val inset = nav.height + bottomMargin + gapPx
            // Invalidates decorations only when the inset actually changes, so repeated layout
            // passes of the same size trigger no further work.
            if (decoration.bottomInset != inset) {
                decoration.bottomInset = inset
                recyclerView.invalidateItemDecorations()
            }
        }

        // A view that is laid out with no layout pending has a final height now. Otherwise the
        // height is read once the next layout completes.
        if (nav.isLaidOut && !nav.isLayoutRequested) {
            applyInset()
        } else {
            nav.doOnLayout { applyInset() }
        }
        followNavLayout(nav, recyclerView) { applyInset() }
    }

    /**
     * Applies bottom padding to scroll content so the last row can scroll above the overlapping nav.
     */
    fun attachToScrollContent(
        fragment: Fragment,
        scrollContent: View,
        bottomNavId: Int,
        gapDp: Int = 12,
    ) {
        val nav = fragment.requireActivity().findViewById<View>(bottomNavId) ?: return
        val gapPx = (gapDp * fragment.resources.displayMetrics.density).toInt()
        // Captured once, so each re-apply adds the inset to the original padding instead of
        // stacking insets.
        val basePaddingBottom = scrollContent.paddingBottom

        fun applyPadding() {
            val lp = nav.layoutParams as? ViewGroup.MarginLayoutParams
            val bottomMargin = lp?.bottomMargin ?: 0
            val inset = nav.height + bottomMargin + gapPx
            scrollContent.setPadding(
                scrollContent.paddingLeft,
                scrollContent.paddingTop,
                scrollContent.paddingRight,
                basePaddingBottom + inset,
            )
        }

        if (nav.isLaidOut && !nav.isLayoutRequested) {
            applyPadding()
        } else {
            nav.doOnLayout { applyPadding() }
        }
        followNavLayout(nav, scrollContent) { applyPadding() }
    }

    /**
     * Re-applies on every later layout of the nav while [content] is attached, so the inset
     * follows height or margin changes and a destroyed view is not kept by the nav.
     */
    private fun followNavLayout(nav: View, content: View, apply: () -> Unit) {
        val navLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> apply() }
        if (content.isAttachedToWindow) nav.addOnLayoutChangeListener(navLayoutListener)
        content.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                nav.addOnLayoutChangeListener(navLayoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                nav.removeOnLayoutChangeListener(navLayoutListener)
            }
        })
    }
}
