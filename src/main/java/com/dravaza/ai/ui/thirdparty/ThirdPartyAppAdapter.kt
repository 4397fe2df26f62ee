/*
 * Renders each ThirdPartyAppGroup as a swipe-to-delete card whose header opens the detail view and
 * whose nested list shows the group's accounts. Expansion state is not kept here: it is read by
 * app id through isExpanded on each bind, and onToggleExpand only reports the tap. The owner must
 * therefore change that state and rebind the item before the arrow and the account list update.
 * The nested list's adapter is created once per card view and then reused through the
 * RecyclerView's tag.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravaza.ai.databinding.ItemThirdPartyAppBinding
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.lang
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class ThirdPartyAppAdapter(
    private val isExpanded: (String) -> Boolean,
    private val onNavigateToDetail: (ThirdPartyAppGroup) -> Unit,
    private val onToggleExpand: (ThirdPartyAppGroup) -> Unit,
    private val onOpenAccount: (ThirdPartyAppGroup, ThirdPartyAccountItem) -> Unit,
    private val onDeleteApp: (ThirdPartyAppGroup) -> Unit,
    private val onSwipeOpen: (HomeAccountSwipeLayout) -> Unit
) : BaseQuickAdapter<ThirdPartyAppGroup, DataBindingHolder<ItemThirdPartyAppBinding>>(ArrayList()) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemThirdPartyAppBinding> {
        return DataBindingHolder(
            ItemThirdPartyAppBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemThirdPartyAppBinding>,
        position: Int,
        item: ThirdPartyAppGroup?
    ) {
        val binding = holder.binding
        val group = item ?: return
        val expanded = isExpanded(group.appId)
        val expandable = group.isExpandable

        // Closing without animation first keeps a recycled card that was left swiped open from
        // showing its delete action on a different group.
        binding.swipeLayout.close(false)
        binding.swipeLayout.swipeMode = HomeAccountSwipeLayout.SwipeMode.DELETE_ONLY
        binding.swipeLayout.onDeleteClick = {
            onDeleteApp(group)
        }
        binding.swipeLayout.onSwipeOpened = onSwipeOpen

        binding.tvAppName.text = group.appName
        binding.ivAppLogo.loadAppLogo(group.appLogo)
        binding.tvAccountCount.text = accountCountLabel(binding.root.context, group.accountCount)
        binding.btnNavigateDetail.visibility = if (group.isMultiAccount) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.headerRow.isClickable = true
        binding.headerRow.isFocusable = true
        binding.headerRow.setOnClickListener {
            onNavigateToDetail(group)
        }

        // The panel is hidden only when the group has no accounts at all; an expandable but
        // collapsed group still shows its shortened list.
        binding.panelAccounts.visibility = if (group.accounts.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.btnCollapseToggle.visibility = if (expandable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (expandable) {
            binding.btnCollapseToggle.rotation = if (expanded) 180f else 0f
            binding.btnCollapseToggle.setOnClickListener {
                onToggleExpand(group)
            }
        } else {
            // Clearing the listener stops a recycled card that was expandable from still toggling
            // after it is bound to a group that is not.
            binding.btnCollapseToggle.setOnClickListener(null)
        }

        // Example: with five accounts, a collapsed expandable group shows the first
        // COLLAPSED_ACCOUNT_COUNT of them, while an expanded group or a non-expandable group shows
        // all five.
        val visibleAccounts = when {
            !expandable -> group.accounts
            expanded -> group.accounts
            else -> group.accounts.take(ThirdPartyAppGroup.COLLAPSED_ACCOUNT_COUNT)
        }

        // The more entry is requested only for an expanded group. Both inline callbacks are
        // rebuilt here so that they refer to this group and not to one bound earlier.
        getOrCreateAccountAdapter(binding).bind(
            accounts = visibleAccounts,
            showMore = expandable && expanded,
            onOpenAccount = { account -> onOpenAccount(group, account) },
            onMoreClick = { onNavigateToDetail(group) }
        )

        val lastVerified = group.lastVerifyTime
        // The text below is still set when the time is null or blank; only the view's visibility
        // hides it.
        binding.tvLastVerified.visibility = if (lastVerified.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvLastVerified.text = lang(
            binding.root.context,
            "third_party.last_verified",
            DateTimeDisplayFormatter.format(lastVerified)
        )
        binding.executePendingBindings()
    }

    private fun getOrCreateAccountAdapter(binding: ItemThirdPartyAppBinding): ThirdPartyInlineAccountAdapter {
        // The tag caches the nested adapter, so the layout manager and adapter are attached once
        // per card view rather than on every bind; later binds only push new data into it.
        val existing = binding.rvAccounts.tag as? ThirdPartyInlineAccountAdapter
        if (existing != null) {
            return existing
        }
        val adapter = ThirdPartyInlineAccountAdapter()
        binding.rvAccounts.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvAccounts.adapter = adapter
        binding.rvAccounts.itemAnimator = null
        binding.rvAccounts.tag = adapter
        return adapter
    }

    private fun accountCountLabel(context: Context, count: Int): String {
        // Example: a count of 1 picks the singular key, while 0 or 3 pick the plural one; either
        // way the count is passed as the format argument.
        val key = if (count == 1) {
            "third_party.account_count_one"
        } else {
            "third_party.account_count"
        }
        return lang(context, key, count)
    }
}
