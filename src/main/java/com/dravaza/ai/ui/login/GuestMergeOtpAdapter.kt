/*
 * Shows OTP accounts as rows of app name and account using data binding. The list starts as an
 * empty ArrayList and is filled through BaseQuickAdapter's data methods.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.databinding.ItemGuestMergeOtpBinding

/** Read-only list of the guest's local OTP accounts offered for merging into the signed-in account. */
class GuestMergeOtpAdapter :
    BaseQuickAdapter<OtpAccountEntity, DataBindingHolder<ItemGuestMergeOtpBinding>>(ArrayList()) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGuestMergeOtpBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return DataBindingHolder(
            ItemGuestMergeOtpBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGuestMergeOtpBinding>,
        position: Int,
        item: OtpAccountEntity?
    ) {
        // A null item returns early, so the recycled row keeps whatever text it last showed.
        val otp = item ?: return
        holder.binding.tvAppName.text = otp.appName
        holder.binding.tvAccount.text = otp.account
        // Flushes pending data-binding updates now rather than on the next frame.
        holder.binding.executePendingBindings()
    }
}
