/*
 * Lets the user pick one string from a list in a bottom sheet and returns its index through the
 * fragment-result API. showOptionPicker registers a one-shot listener on the activity's
 * supportFragmentManager under resultKey(tag). It then creates the sheet through newInstance,
 * which packs tag, title, options and selected index into the arguments. When a row is tapped, the
 * adapter callback posts that index under the same key via parentFragmentManager and dismisses the
 * sheet. The sheet container's background is cleared on show so the layout's own shape shows
 * through.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.databinding.DialogOptionPickerBinding
import com.dravaza.ai.ui.widget.AssetImageView
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds no state besides the binding; everything it shows comes from the arguments, so a recreated
 * sheet rebuilds the same list.
 */
class OptionPickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: DialogOptionPickerBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Binding unavailable")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            setOnShowListener {
                val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                sheet?.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOptionPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireArguments().getString(ARG_TITLE).orEmpty()
        // A missing option array yields an empty list and an empty RecyclerView.
        val options = requireArguments().getStringArray(ARG_OPTIONS)?.toList().orEmpty()
        // Defaults to 0 when absent; a value outside the options' range highlights no row.
        val selectedIndex = requireArguments().getInt(ARG_SELECTED_INDEX, 0)
        // Reads the throwing getter once into a local for the rest of the method.
        val binding = binding

        binding.tvSheetTitle.text = title
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        // The request tag is read only when a row is tapped; if it is missing, the key falls back
        // to the bare "option_picker_result_" prefix.
        binding.rvOptions.adapter = OptionAdapter(options, selectedIndex) { index ->
            val requestTag = requireArguments().getString(ARG_REQUEST_TAG).orEmpty()
            parentFragmentManager.setFragmentResult(
                resultKey(requestTag),
                bundleOf(RESULT_INDEX to index)
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class OptionAdapter(
        private val options: List<String>,
        private val selectedIndex: Int,
        private val onSelected: (Int) -> Unit
    ) : RecyclerView.Adapter<OptionAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.dravaza.ai.R.layout.item_option_picker, parent, false)
            return Holder(view)
        }

        /**
         * The index is read from bindingAdapterPosition at click time rather than captured from
         * position, so it follows the holder's current binding.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(options[position], position == selectedIndex) {
                onSelected(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount(): Int = options.size

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvOption: TextView = itemView.findViewById(com.dravaza.ai.R.id.tvOption)
            private val ivSelectedMark: AssetImageView =
                itemView.findViewById(com.dravaza.ai.R.id.ivSelectedMark)

            /**
             * Both branches set text color, mark visibility and background, since holders are
             * recycled and a row could otherwise keep a previous row's selected look.
             */
            fun bind(label: String, selected: Boolean, onClick: () -> Unit) {
                tvOption.text = label
                tvOption.setTextColor(
                    if (selected) {
                        itemView.context.getColor(com.dravaza.ai.R.color.theme_primary)
                    } else {
                        itemView.context.getColor(com.dravaza.ai.R.color.text_primary)
                    }
                )
                ivSelectedMark.visibility = if (selected) View.VISIBLE else View.GONE
                val radius = itemView.context.resources
                    .getDimension(com.dravaza.ai.R.dimen.shape_radius_md)
                if (selected) {
                    // Selected rows get ui_border with fillAlpha 0.8f behind them; unselected rows
                    // get a transparent fill with the same radius.
                    ViewBackgroundUtils.setShape(
                        view = itemView,
                        fillColor = itemView.context.getColor(com.dravaza.ai.R.color.ui_border),
                        cornerRadiusPx = radius,
                        fillAlpha = 0.8f
                    )
                } else {
                    ViewBackgroundUtils.setShape(
                        view = itemView,
                        fillColor = itemView.context.getColor(android.R.color.transparent),
                        cornerRadiusPx = radius
                    )
                }
                itemView.setOnClickListener { onClick() }
            }
        }
    }

    companion object {
        const val ARG_REQUEST_TAG = "arg_request_tag"
        const val ARG_TITLE = "arg_title"
        const val ARG_OPTIONS = "arg_options"
        const val ARG_SELECTED_INDEX = "arg_selected_index"
        const val RESULT_INDEX = "result_index"

        fun newInstance(
            tag: String,
            title: String,
            options: Array<String>,
            selectedIndex: Int
        ): OptionPickerBottomSheet {
            return OptionPickerBottomSheet().apply {
                arguments = bundleOf(
                    ARG_REQUEST_TAG to tag,
                    ARG_TITLE to title,
                    ARG_OPTIONS to options,
                    ARG_SELECTED_INDEX to selectedIndex
                )
            }
        }

        /**
         * For tag "language" the key is "option_picker_result_language", the exact key
         * showOptionPicker listens on.
         */
        fun resultKey(tag: String): String = "option_picker_result_$tag"
    }
}

/**
 * Shows an [OptionPickerBottomSheet] under [tag] unless one is already showing.
 * [onSelected] receives the chosen index, or [selectedIndex] when the result carries none.
 */
fun FragmentActivity.showOptionPicker(
    tag: String,
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
) {
    val resultKey = OptionPickerBottomSheet.resultKey(tag)
    // The listener is tied to this activity's lifecycle and clears itself on the first result, so
    // each call yields at most one callback; "result_index" matches RESULT_INDEX.
    supportFragmentManager.setFragmentResultListener(resultKey, this) { _, bundle ->
        supportFragmentManager.clearFragmentResultListener(resultKey)
        onSelected(bundle.getInt("result_index", selectedIndex))
    }

    // Returns only after the listener above is registered, so when the sheet survives activity
    // recreation, the new activity's callback still receives its result.
    if (supportFragmentManager.findFragmentByTag(tag) != null) return

    // options becomes an array because it is stored in the arguments Bundle as a String array.
    OptionPickerBottomSheet
        .newInstance(tag, title, options.toTypedArray(), selectedIndex)
        .show(supportFragmentManager, tag)
}
