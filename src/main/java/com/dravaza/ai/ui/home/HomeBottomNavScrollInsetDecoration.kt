package com.dravaza.ai.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [bottomInset] below the last row, so it can scroll clear of the floating bottom navigation.
 * [FloatingBottomNavInset] keeps the value in step with the navigation's size.
 */
class HomeBottomNavScrollInsetDecoration : RecyclerView.ItemDecoration() {

    var bottomInset: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = bottomInset
        }
    }
}
