/*
 * Binds a list of ThirdPartyAccountItem values into inflated detail rows through BaseQuickAdapter.
 * Each row shows the login account and a localized usage line, built from the success count and a
 * formatted last-verify time. Its open and delete buttons forward the row's account to the two
 * callbacks passed in at construction.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravaza.ai.databinding.ItemThirdPartyAccountDetailBinding
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.lang
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class ThirdPartyAccountDetailAdapter(
    private val onOpenAccount: (ThirdPartyAccountItem) -> Unit,
    private val onDeleteAccount: (ThirdPartyAccountItem) -> Unit
) : BaseQuickAdapter<ThirdPartyAccountItem, DataBindingHolder<ItemThirdPartyAccountDetailBinding>>(ArrayList()) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemThirdPartyAccountDetailBinding> {
        return DataBindingHolder(
            ItemThirdPartyAccountDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemThirdPartyAccountDetailBinding>,
        position: Int,
        item: ThirdPartyAccountItem?
    ) {
        val binding = holder.binding
        // A null item returns before anything is set, so the row keeps whatever text and listeners
        // a recycled holder last had.
        val account = item ?: return
        binding.tvAccount.text = account.loginAccount
        binding.tvUsage.text = lang(
            binding.root.context,
            "third_party.account_usage",
            account.successCount,
            DateTimeDisplayFormatter.format(account.lastVerifyTime)
        )
        // Listeners are replaced on every bind and capture this account, so a recycled row reports
        // the item it now shows rather than the one it showed before.
        binding.btnOpenApp.setOnClickListener { onOpenAccount(account) }
        binding.btnDelete.setOnClickListener { onDeleteAccount(account) }
        binding.executePendingBindings()
    }
}
