/*
 * Shows the region picker as two row kinds: letter headers and groups of countries. onItemViewType
 * maps each item's class to a type id, and addItemType supplies an inflate and bind pair for each
 * id. Header rows get margins computed at bind time. Each group row is rebuilt on every bind by
 * inflating one child row per country into its container. Every row binds the shared
 * SelectRegionViewModel, which handles its data-binding expressions.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ItemRegionCountryRowBinding
import com.dravaza.ai.databinding.ItemRegionGroupBinding
import com.dravaza.ai.databinding.ItemRegionHeaderBinding
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class RegionAdapter(
    private val viewModel: SelectRegionViewModel
) : BaseMultiItemAdapter<RegionItem>() {

    /**
     * The type ids only have to match between the addItemType registrations and onItemViewType.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_GROUP = 1
    }

    init {
        addItemType(
            TYPE_HEADER,
            object : OnMultiItemAdapterListener<RegionItem, DataBindingHolder<ItemRegionHeaderBinding>> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemRegionHeaderBinding> {
                    return DataBindingHolder(
                        ItemRegionHeaderBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemRegionHeaderBinding>,
                    position: Int,
                    item: RegionItem?
                ) {
                    // An item of the wrong type leaves the holder as it is.
                    val header = item as? RegionItem.LetterHeader ?: return
                    holder.binding.header = header
                    holder.binding.executePendingBindings()
                    val resources = holder.binding.root.resources
                    // Only the header flagged isFirst gets a zero top margin, so the list starts
                    // flush. Later headers get the section spacing above them.
                    val topMargin = if (header.isFirst) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.spacing_section_top)
                    }
                    val bottomMargin =
                        resources.getDimensionPixelSize(R.dimen.spacing_header_bottom)
                    (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.topMargin = topMargin
                        this.bottomMargin = bottomMargin
                        holder.binding.root.layoutParams = this
                    }
                }
            }
        )

        addItemType(
            TYPE_GROUP,
            object : OnMultiItemAdapterListener<RegionItem, DataBindingHolder<ItemRegionGroupBinding>> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemRegionGroupBinding> {
                    return DataBindingHolder(
                        ItemRegionGroupBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemRegionGroupBinding>,
                    position: Int,
                    item: RegionItem?
                ) {
                    val group = item as? RegionItem.CountryGroup ?: return
                    holder.binding.apply {
                        // The view model is set before executePendingBindings so the group
                        // layout's expressions are evaluated right away rather than on the next
                        // frame.
                        viewModel = this@RegionAdapter.viewModel
                        executePendingBindings()
                        // The container still holds rows from whatever group this recycled holder
                        // showed before, so it is emptied before new rows are inflated.
                        countryContainer.removeAllViews()
                        val inflater = LayoutInflater.from(countryContainer.context)
                        // Inflating with attachToParent true adds each row to the container
                        // directly. An empty country list leaves the group with no rows.
                        group.countries.forEachIndexed { index, country ->
                            val rowBinding = ItemRegionCountryRowBinding.inflate(
                                inflater,
                                countryContainer,
                                true
                            )
                            rowBinding.country = country
                            rowBinding.viewModel = this@RegionAdapter.viewModel
                            // There are dividers between rows only. With three countries,
                            // lastIndex is 2, so indices 0 and 1 show a divider and index 2 does
                            // not.
                            rowBinding.showDivider = index < group.countries.lastIndex
                            rowBinding.executePendingBindings()
                        }
                    }
                }
            }
        )

        // The when needs no else branch because RegionItem is sealed and only these two subclasses
        // are list rows.
        onItemViewType { position, list ->
            when (list[position]) {
                is RegionItem.LetterHeader -> TYPE_HEADER
                is RegionItem.CountryGroup -> TYPE_GROUP
            }
        }
    }
}
