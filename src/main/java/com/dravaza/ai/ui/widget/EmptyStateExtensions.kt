/*
 * Turns on a BaseQuickAdapter's empty view. One overload builds an EmptyStateView for a
 * RecyclerView and returns it, and the other installs an existing one.
 */
package com.dravaza.ai.ui.widget

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.attachEmptyState(
    recyclerView: RecyclerView,
    configure: EmptyStateView.() -> Unit,
): EmptyStateView {
    // The view is built from the RecyclerView's context and configured by the caller's block
    // before the adapter is switched to show it.
    return EmptyStateView.forRecyclerView(recyclerView.context, configure).also { emptyView ->
        isEmptyViewEnable = true
        this.emptyView = emptyView
    }
}

fun BaseQuickAdapter<*, *>.attachEmptyState(
    parent: RecyclerView,
    emptyState: EmptyStateView,
) {
    isEmptyViewEnable = true
    emptyView = emptyState
}
