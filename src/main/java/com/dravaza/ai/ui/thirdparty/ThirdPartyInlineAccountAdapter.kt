/*
 * Shows a list of account rows, each with an open button, optionally followed by one trailing
 * "more" row. Callers pass the list, the more flag and both click callbacks together through bind,
 * which replaces all state and redraws the whole list. Item count, view types and positions are
 * all derived from that state.
 */
package com.dravaza.ai.ui.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravaza.ai.databinding.ItemThirdPartyAccountMoreBinding
import com.dravaza.ai.databinding.ItemThirdPartyAccountRowBinding

class ThirdPartyInlineAccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var accounts: List<ThirdPartyAccountItem> = emptyList()
    private var showMore: Boolean = false
    private var onOpenAccount: (ThirdPartyAccountItem) -> Unit = {}
    private var onMoreClick: () -> Unit = {}

    fun bind(
        accounts: List<ThirdPartyAccountItem>,
        showMore: Boolean,
        onOpenAccount: (ThirdPartyAccountItem) -> Unit,
        onMoreClick: () -> Unit
    ) {
        this.accounts = accounts
        this.showMore = showMore
        this.onOpenAccount = onOpenAccount
        this.onMoreClick = onMoreClick
        // Full refresh, since every field can change at once and no diff is computed.
        notifyDataSetChanged()
    }

    /**
     * The more row adds one slot: 2 accounts with showMore give 3 items.
     */
    override fun getItemCount(): Int = accounts.size + if (showMore) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The more row sits at index accounts.size, just past the last account, e.g. position 2
        // for two accounts.
        return if (showMore && position == accounts.size) VIEW_TYPE_MORE else VIEW_TYPE_ACCOUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_MORE) {
            MoreViewHolder(ItemThirdPartyAccountMoreBinding.inflate(inflater, parent, false))
        } else {
            AccountViewHolder(ItemThirdPartyAccountRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountViewHolder -> {
                val item = accounts[position]
                holder.binding.tvAccount.text = item.loginAccount
                // The listener is reset on every bind so a recycled row opens the item it now
                // shows.
                holder.binding.btnOpen.setOnClickListener { onOpenAccount(item) }
            }
            is MoreViewHolder -> {
                holder.binding.btnMore.setOnClickListener { onMoreClick() }
            }
        }
    }

    private class AccountViewHolder(
        val binding: ItemThirdPartyAccountRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class MoreViewHolder(
        val binding: ItemThirdPartyAccountMoreBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val VIEW_TYPE_ACCOUNT = 0
        const val VIEW_TYPE_MORE = 1
    }
}
