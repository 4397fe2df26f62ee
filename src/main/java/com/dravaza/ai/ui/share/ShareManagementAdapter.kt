/*
 * Renders a list of share entries as RecyclerView rows, styles each row by its numeric status, and
 * sends button taps back through the three callbacks passed to the constructor. The ListAdapter
 * holds the current list. onCreateViewHolder inflates a row, onBindViewHolder hands the item at
 * that position to ViewHolder.bind, and bind sets the texts, button visibility, status colors and
 * click listeners. For diffing, a row keeps its identity through shareId, and any inequality
 * between old and new item causes a rebind.
 */
package com.dravaza.ai.ui.share

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ItemShareManagementBinding
import com.dravaza.ai.utils.setShape
import com.dravaza.ai.viewmodel.share.ShareManagementItemUi

/**
 * The callbacks get the item that was bound when the button was tapped; the adapter changes no
 * data itself, so any change must come back as a new list through submitList.
 */
class ShareManagementAdapter(
    private val onRemark: (ShareManagementItemUi) -> Unit,
    private val onRevoke: (ShareManagementItemUi) -> Unit,
    private val onDelete: (ShareManagementItemUi) -> Unit,
) : ListAdapter<ShareManagementItemUi, ShareManagementAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Declared inner so bind can reach the adapter's onRemark, onRevoke and onDelete callbacks.
     */
    inner class ViewHolder(private val binding: ItemShareManagementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShareManagementItemUi) {
            val ctx = binding.root.context
            // getDimension returns the radius already converted to pixels as a float, so it goes
            // straight to setShape.
            val btnRadius = ctx.resources.getDimension(R.dimen.shape_radius_md)
            binding.btnRemark.setShape(color = ctx.getColor(R.color.ui_border), radius = btnRadius)
            binding.btnRevoke.setShape(color = ctx.getColor(R.color.theme_danger_subtle), radius = btnRadius)
            binding.btnDelete.setShape(color = ctx.getColor(R.color.ui_border), radius = btnRadius)

            binding.tvAppName.text = item.appName
            binding.tvStatusBadge.text = item.statusLabel
            binding.tvRecipientValue.text = item.recipientLabel
            // The action row is hidden only when both remark and revoke are hidden; for example,
            // remark false and revoke true still shows the row, holding just the revoke button,
            // while delete visibility is set apart from this row.
            binding.actionRowActive.isVisible = item.showRemarkAction || item.showRevokeAction
            binding.btnRemark.isVisible = item.showRemarkAction
            binding.btnRevoke.isVisible = item.showRevokeAction
            binding.btnDelete.isVisible = item.showDeleteAction

            // Each of status 1, 2 and 3 sets the icon asset, icon background, badge colors and app
            // name color; any other value sets none of these, so a recycled row keeps the styling
            // from its previous bind.
            when (item.status) {
                1 -> {
                    binding.ivStatusIcon.setAssetImageName("ic_swipe_share.png")
                    applyIconBackground(
                        fillColor = ctx.getColor(R.color.theme_primary_tint_10),
                        strokeColor = Color.TRANSPARENT,
                    )
                    applyBadgeStyle(
                        backgroundColor = ctx.getColor(R.color.theme_primary_tint_10),
                        textColor = ctx.getColor(R.color.theme_primary),
                    )
                    binding.tvAppName.setTextColor(ctx.getColor(R.color.text_primary))
                }

                2 -> {
                    binding.ivStatusIcon.setAssetImageName("ic_cycle.png")
                    applyIconBackground(
                        fillColor = ctx.getColor(R.color.ui_border),
                        strokeColor = Color.TRANSPARENT,
                    )
                    applyBadgeStyle(
                        backgroundColor = ctx.getColor(R.color.ui_border),
                        textColor = ctx.getColor(R.color.text_muted),
                    )
                    binding.tvAppName.setTextColor(ctx.getColor(R.color.text_secondary))
                }

                3 -> {
                    binding.ivStatusIcon.setAssetImageName("forbidden_tip.png")
                    applyIconBackground(
                        fillColor = ctx.getColor(R.color.theme_danger_subtle),
                        strokeColor = Color.TRANSPARENT,
                    )
                    applyBadgeStyle(
                        backgroundColor = ctx.getColor(R.color.theme_danger_subtle),
                        textColor = ctx.getColor(R.color.theme_danger),
                    )
                    binding.tvAppName.setTextColor(ctx.getColor(R.color.text_primary))
                }
            }

            // Listeners are replaced on every bind so they capture the current item, and a
            // recycled holder never reports the item it showed before.
            binding.btnRemark.setOnClickListener { onRemark(item) }
            binding.btnRevoke.setOnClickListener { onRevoke(item) }
            binding.btnDelete.setOnClickListener { onDelete(item) }
        }

        /**
         * The corner radius is 14dp converted by screen density, for example 14 × 2.75 = 38.5 px.
         */
        private fun applyIconBackground(fillColor: Int, strokeColor: Int) {
            binding.ivStatusIcon.setShape(
                color = fillColor,
                strokeColor = strokeColor,
                strokeWidth = 0f,
                radius = 14f * binding.root.resources.displayMetrics.density,
            )
        }

        /**
         * Uses the same 14dp radius as the icon, and also sets the badge text color so that each
         * status branch restyles the badge completely.
         */
        private fun applyBadgeStyle(backgroundColor: Int, textColor: Int) {
            binding.tvStatusBadge.setShape(
                color = backgroundColor,
                strokeColor = Color.TRANSPARENT,
                strokeWidth = 0f,
                radius = 14f * binding.root.resources.displayMetrics.density,
            )
            binding.tvStatusBadge.setTextColor(textColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShareManagementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        binding.executePendingBindings()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list snapshot that submitList last applied.
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShareManagementItemUi>() {
            override fun areItemsTheSame(
                oldItem: ShareManagementItemUi,
                newItem: ShareManagementItemUi,
            ): Boolean {
                // Items with the same shareId count as the same row, so a changed entry is updated
                // in place instead of removed and inserted.
                return oldItem.shareId == newItem.shareId
            }

            override fun areContentsTheSame(
                oldItem: ShareManagementItemUi,
                newItem: ShareManagementItemUi,
            ): Boolean {
                // Compares with the item type's equals; when it returns true, the row is not
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
