/*
 * Puts every active item before every inactive one, with each group sorted newest sortTimestamp
 * first.
 */
package com.dravaza.ai.ui.home

object HomeListSorter {

    fun sort(items: List<HomeListItem>): List<HomeListItem> {
        val active = items.filter { !it.isInactive }.sortedByDescending { it.sortTimestamp }
        val inactive = items.filter { it.isInactive }.sortedByDescending { it.sortTimestamp }
        return active + inactive
    }
}
