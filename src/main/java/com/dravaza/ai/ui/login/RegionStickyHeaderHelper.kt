/*
 * Keeps a sticky letter overlay in step with a region list in which letter header rows sit inline
 * between the items. Each call to update first makes every on-screen header row visible again,
 * since the view state it sets persists between calls. It then walks back from the first visible
 * position to the nearest header and writes that letter into the overlay. If that header row is on
 * screen with its top at or below the list top, the overlay is hidden. Otherwise the row is
 * hidden, the overlay is shown, and the overlay is shifted up as the next header row reaches it.
 */
package com.dravaza.ai.ui.login

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivitySelectRegionBinding

/**
 * Inline letter headers: the sticky overlay shows the letter of the section containing the first visible item;
 * the header row of that section is hidden so its label and line do not draw on top of the overlay.
 */
object RegionStickyHeaderHelper {

    fun update(binding: ActivitySelectRegionBinding, items: List<RegionItem>) {
        val rv = binding.rvCountries
        val sticky = binding.tvStickyHeader

        if (items.isEmpty()) {
            sticky.isVisible = false
            return
        }

        // Without a LinearLayoutManager the method returns and leaves the overlay exactly as it
        // was.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION) {
            sticky.isVisible = false
            return
        }

        // A row hidden as INVISIBLE by an earlier call would otherwise stay hidden after it
        // scrolls back into place, because each call only ever hides one row.
        resetHeaderVisibility(rv, items)

        val headerPos = findHeaderPosition(items, firstVisible)
        // findHeaderPosition only returns indexes of LetterHeader items, so in practice this cast
        // can only yield null when headerPos is null.
        val headerItem = headerPos?.let { items[it] } as? RegionItem.LetterHeader
        if (headerPos == null || headerItem == null) {
            sticky.isVisible = false
            return
        }

        sticky.text = headerItem.letter.uppercase()

        val headerView = lm.findViewByPosition(headerPos)
        // Before the first layout pass the overlay's height is 0, so the section header height
        // dimension stands in for it.
        val stickyHeight = if (sticky.height > 0) {
            sticky.height
        } else {
            sticky.resources.getDimensionPixelSize(R.dimen.spacing_section_header_height)
        }

        when {
            headerView != null && headerView.top >= 0 -> {
                // In-row header already at top — avoid duplicate letters.
                sticky.isVisible = false
                sticky.translationY = 0f
            }
            else -> {
                // Once the row has scrolled off and been recycled, headerView is null and only the
                // overlay shows the letter.
                headerView?.visibility = View.INVISIBLE
                sticky.isVisible = true
                sticky.translationY = 0f

                val nextHeaderPos = findNextHeaderPosition(items, headerPos)
                val nextHeaderView = nextHeaderPos?.let { lm.findViewByPosition(it) }
                // Push-up example: with stickyHeight 40 and the next header's top at 25,
                // translationY becomes -15. Once that top reaches 40 or more, the overlay stays at
                // 0.
                if (nextHeaderView != null && nextHeaderView.top < stickyHeight) {
                    sticky.translationY = (nextHeaderView.top - stickyHeight).toFloat()
                }
            }
        }
    }

    private fun resetHeaderVisibility(rv: RecyclerView, items: List<RegionItem>) {
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val pos = rv.getChildAdapterPosition(child)
            if (pos != RecyclerView.NO_POSITION && items.getOrNull(pos) is RegionItem.LetterHeader) {
                child.visibility = View.VISIBLE
            }
        }
    }

    private fun findHeaderPosition(items: List<RegionItem>, fromPosition: Int): Int? {
        // update returns early on an empty list, so lastIndex is at least 0. A stale position is
        // clamped, e.g. size 5 and fromPosition 7 gives start 4.
        val start = fromPosition.coerceIn(0, items.lastIndex)
        for (i in start downTo 0) {
            if (items[i] is RegionItem.LetterHeader) return i
        }
        return null
    }

    private fun findNextHeaderPosition(items: List<RegionItem>, currentHeaderPosition: Int): Int? {
        // Returns null for the last section, so the overlay is then never pushed up.
        for (i in (currentHeaderPosition + 1) until items.size) {
            if (items[i] is RegionItem.LetterHeader) return i
        }
        return null
    }
}
