/*
 * Adapter for the home list, which shows local accounts and online shares in one list. It keeps an
 * unfiltered list plus a filter query and pushes a filtered copy to the base adapter on every
 * change. A periodic refresh recomputes local codes and sends a code_refresh payload, so bound
 * rows update only their code and timer. Binding picks a swipe mode and action callbacks for each
 * item type and clears those the type lacks, so recycled rows keep none from a previous item.
 */
package com.dravaza.ai.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ItemHomeAccountBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class HomeAccountAdapter(
    private val onShare: (HomeListItem.LocalAccount) -> Unit,
    private val onEdit: (HomeListItem.LocalAccount) -> Unit,
    private val onChallenge: (HomeListItem.LocalAccount) -> Unit,
    private val onDelete: (HomeListItem.LocalAccount) -> Unit,
    private val onDeleteOnlineShare: (HomeListItem.OnlineShare) -> Unit,
    private val onLocalItemClick: (HomeListItem.LocalAccount) -> Unit,
    private val onOnlineItemClick: (HomeListItem.OnlineShare) -> Unit,
    private val onSwipeOpen: (HomeAccountSwipeLayout) -> Unit,
) : BaseQuickAdapter<HomeListItem, DataBindingHolder<ItemHomeAccountBinding>>(ArrayList()) {
    /**
     * The unfiltered source list; the base adapter's items hold only the filtered copy derived
     * from it.
     */
    private val allItems = mutableListOf<HomeListItem>()
    private var filterQuery: String = ""

    fun submitHomeItems(items: List<HomeListItem>) {
        allItems.clear()
        allItems.addAll(items)
        // The copy is needed because displayedItems can return allItems itself, which later clear
        // and patch calls change in place.
        submitList(displayedItems().toList())
    }

    /**
     * Only online shares already in the list are replaced, matched by shareId; updates with
     * unknown ids are dropped, and for duplicate ids the last one wins.
     */
    fun patchOnlineShares(updates: List<HomeListItem.OnlineShare>) {
        if (updates.isEmpty()) return
        val byId = updates.associateBy { it.shareId }
        for (i in allItems.indices) {
            val item = allItems[i]
            if (item is HomeListItem.OnlineShare) {
                byId[item.shareId]?.let { allItems[i] = it }
            }
        }
        submitList(displayedItems().toList())
    }

    private fun displayedItems(): List<HomeListItem> {
        val q = filterQuery.trim()
        // A blank query returns allItems itself, not a copy.
        if (q.isBlank()) return allItems
        // Title and subtitle match without regard to case, but codes must match exactly; for
        // example, the query " ab " is trimmed to "ab" and matches the title "Lab".
        return allItems.filter { item ->
            item.title.contains(q, ignoreCase = true) ||
                item.subtitle.contains(q, ignoreCase = true) ||
                (item is HomeListItem.LocalAccount && item.code.contains(q)) ||
                (item is HomeListItem.OnlineShare && item.code.contains(q))
        }
    }

    /**
     * Recomputes each local account's code from its entity and replaces only items whose code
     * changed; online shares are left as they are.
     */
    fun refreshDynamicContent() {
        if (allItems.isEmpty()) return
        var changed = false
        for (i in allItems.indices) {
            when (val item = allItems[i]) {
                is HomeListItem.LocalAccount -> {
                    val refreshed = HomeListMapper.localAccount(item.entity)
                    if (refreshed.code != item.code) {
                        allItems[i] = refreshed
                        changed = true
                    }
                }
                is HomeListItem.OnlineShare -> Unit
            }
        }
        // If nothing is displayed, allItems is still updated, so the next submit or filter shows
        // the new codes.
        if (changed && itemCount > 0) {
            // Puts the refreshed items into the displayed list too, so a later full bind shows
            // their codes.
            val refreshedByKey = allItems.associateBy { it.itemKey }
            // Rows are matched by itemKey; displayed items with no refreshed entry stay as they
            // were.
            items = items.map { shown -> refreshedByKey[shown.itemKey] ?: shown }
            // Notifies every displayed row, not just the changed ones, so each row's timer is
            // rebound through the payload path.
            notifyItemRangeChanged(0, itemCount, "code_refresh")
        }
    }

    fun filter(query: String) {
        filterQuery = query.trim()
        submitList(displayedItems().toList())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemHomeAccountBinding> {
        return DataBindingHolder(
            ItemHomeAccountBinding.inflate(LayoutInflater.from(context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeAccountBinding>,
        position: Int,
        item: HomeListItem?,
        payloads: List<Any>,
    ) {
        // Payloads can be merged, so the check looks for the marker among them. Inactive items
        // take the full bind to show the status banner, and the others update only code and timer.
        if (payloads.isNotEmpty() && payloads.contains("code_refresh")) {
            val entry = item ?: return
            if (entry.isInactive) {
                onBindViewHolder(holder, position, entry)
            } else {
                bindDynamicContent(holder.binding, entry)
            }
            return
        }
        onBindViewHolder(holder, position, item)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeAccountBinding>,
        position: Int,
        item: HomeListItem?,
    ) {
        val binding = holder.binding
        val entry = item ?: return
        binding.tvTitle.text = entry.title
        binding.tvSubtitle.text = entry.subtitle

        // The item layout's root must be a HomeAccountSwipeLayout. Closing it without animation
        // resets a recycled row that was left swiped open.
        val swipeLayout = binding.root as HomeAccountSwipeLayout
        swipeLayout.close(false)

        when (entry) {
            is HomeListItem.LocalAccount -> {
                swipeLayout.swipeMode = HomeAccountSwipeLayout.SwipeMode.LOCAL_ACCOUNT
                bindActiveCode(binding, entry.code, entry.totalSeconds)
                swipeLayout.onShareClick = { onShare(entry) }
                swipeLayout.onEditClick = { onEdit(entry) }
                swipeLayout.onChallengeClick = { onChallenge(entry) }
                swipeLayout.onDeleteClick = { onDelete(entry) }
                swipeLayout.onSwipeOpened = { onSwipeOpen(it) }
                binding.accountContent.setOnClickListener { onLocalItemClick(entry) }
            }
            is HomeListItem.OnlineShare -> {
                swipeLayout.swipeMode = HomeAccountSwipeLayout.SwipeMode.DELETE_ONLY
                if (entry.isInactive) {
                    bindInactiveStatus(binding, entry.statusLabel)
                } else {
                    bindActiveCode(
                        binding,
                        entry.code,
                        entry.otpPeriod,
                        entry.nextCodeTimestamp,
                    )
                }
                // Clears the local-only actions so a holder recycled from a local account keeps
                // none of its callbacks.
                swipeLayout.onShareClick = null
                swipeLayout.onEditClick = null
                swipeLayout.onChallengeClick = null
                swipeLayout.onDeleteClick = { onDeleteOnlineShare(entry) }
                swipeLayout.onSwipeOpened = { onSwipeOpen(it) }
                binding.accountContent.setOnClickListener {
                    // Taps on an inactive share do nothing.
                    if (!entry.isInactive) {
                        onOnlineItemClick(entry)
                    }
                }
            }
        }
        binding.executePendingBindings()
    }

    private fun bindDynamicContent(binding: ItemHomeAccountBinding, entry: HomeListItem) {
        when (entry) {
            is HomeListItem.LocalAccount -> {
                // Recomputes from the entity at bind time, so a partial bind shows the current
                // code even if the stored item is older.
                val refreshed = HomeListMapper.localAccount(entry.entity)
                bindActiveCode(binding, refreshed.code, refreshed.totalSeconds)
            }
            is HomeListItem.OnlineShare -> {
                if (!entry.isInactive) {
                    bindActiveCode(
                        binding,
                        entry.code,
                        entry.otpPeriod,
                        entry.nextCodeTimestamp,
                    )
                }
            }
        }
    }

    private fun bindActiveCode(binding: ItemHomeAccountBinding, code: String, totalSeconds: Int, nextCodeTimestamp: Long? = null) {
        binding.statusBanner.visibility = View.GONE
        binding.tvCode.visibility = View.VISIBLE
        binding.timerRing.visibility = View.VISIBLE
        binding.tvCode.text = code
        // The listener is replaced on each bind, so the code turns the danger color while time is
        // low and the primary text color otherwise.
        binding.timerRing.setOnLowTimeChanged { isLowTime ->
            binding.tvCode.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isLowTime) R.color.theme_danger else R.color.text_primary,
                ),
            )
        }
        // Only online shares pass a timestamp; a missing or non-positive one falls back to
        // counting against the period alone.
        if (nextCodeTimestamp != null && nextCodeTimestamp > 0L) {
            binding.timerRing.bindNextCodeTimestamp(
                nextCodeTimestamp,
                totalSeconds,
            )
        } else {
            binding.timerRing.bindTotpPeriod(totalSeconds)
        }
    }

    private fun bindInactiveStatus(binding: ItemHomeAccountBinding, label: String) {
        // Clears the listener so the hidden timer stops recoloring the code view.
        binding.timerRing.setOnLowTimeChanged(null)
        binding.tvCode.visibility = View.GONE
        binding.timerRing.visibility = View.GONE
        binding.statusBanner.visibility = View.VISIBLE
        binding.tvStatusLabel.text = label
    }
}
