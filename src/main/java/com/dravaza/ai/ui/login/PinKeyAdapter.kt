/*
 * Supplies the fixed twelve-key PIN pad. The adapter starts with the companion's key list as its
 * data and binds each key in one of three ways: a digit label, a delete icon, or a hidden
 * placeholder. Taps are forwarded to the two callbacks passed to the constructor.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravaza.ai.databinding.ItemPinKeyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class PinKeyAdapter(
    private val onDigitClick: (String) -> Unit,
    private val onDeleteClick: () -> Unit
) : BaseQuickAdapter<PinKey, DataBindingHolder<ItemPinKeyBinding>>(PIN_KEYS) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPinKeyBinding> {
        return DataBindingHolder(
            ItemPinKeyBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPinKeyBinding>,
        position: Int,
        item: PinKey?
    ) {
        val binding = holder.binding
        // Every branch sets all three views and the click listener because holders are recycled.
        // Without this, a holder last used for Blank would stay invisible and disabled when it is
        // reused for a digit.
        when (item) {
            is PinKey.Digit -> {
                binding.root.visibility = View.VISIBLE
                binding.root.isEnabled = true
                binding.tvNumber.visibility = View.VISIBLE
                binding.tvNumber.text = item.value
                binding.ivDelete.visibility = View.GONE
                // The lambda captures this key's value, so tapping the "7" cell calls
                // onDigitClick("7").
                binding.root.setOnClickListener { onDigitClick(item.value) }
            }

            PinKey.Delete -> {
                binding.root.visibility = View.VISIBLE
                binding.root.isEnabled = true
                binding.tvNumber.visibility = View.GONE
                binding.ivDelete.visibility = View.VISIBLE
                binding.root.setOnClickListener { onDeleteClick() }
            }

            PinKey.Blank -> {
                binding.root.visibility = View.INVISIBLE
                binding.root.isEnabled = false
                binding.tvNumber.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
                // The listener is cleared so a recycled blank cell can't fire the callback of the
                // key it showed before.
                binding.root.setOnClickListener(null)
            }

            null -> Unit
        }
    }

    private companion object {
        /**
         * This is the display order: digits 1 to 9, then Blank, 0 and Delete, for twelve entries
         * in all.
         */
        val PIN_KEYS: List<PinKey> = listOf(
            PinKey.Digit("1"),
            PinKey.Digit("2"),
            PinKey.Digit("3"),
            PinKey.Digit("4"),
            PinKey.Digit("5"),
            PinKey.Digit("6"),
            PinKey.Digit("7"),
            PinKey.Digit("8"),
            PinKey.Digit("9"),
            PinKey.Blank,
            PinKey.Digit("0"),
            PinKey.Delete
        )
    }
}
