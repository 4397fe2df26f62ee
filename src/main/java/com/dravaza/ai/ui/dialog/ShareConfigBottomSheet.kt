/*
 * Shows a bottom sheet where the user picks share mode 1 or 2 and, for mode 1 only, a validity
 * period, then posts a ShareConfigResult to the parent fragment manager and dismisses. Arguments
 * set by newInstance supply the request tag and app name. onViewCreated draws the backgrounds,
 * fills localized text and wires the listeners, then calls updateModeUi to match the initial mode.
 * The click listeners change shareMode and selectedExpireIndex, and the generate button reads
 * both. The binding is only valid between onCreateView and onDestroyView.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogShareConfigBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareConfigBottomSheet : BottomSheetDialogFragment() {

    private var _binding: DialogShareConfigBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding ?: error("Binding unavailable")

    /**
     * Mode 1 shows the validity selector and sends an expire type. Mode 2 hides it and sends null.
     * The sheet starts in mode 1.
     */
    private var shareMode = 1
    /**
     * Indexes both expireTypes and expireLabelKeys, so it must stay in 0..4. The picker callback
     * is the only place that changes it.
     */
    private var selectedExpireIndex = 0
    /**
     * Matched to expireLabelKeys by position. For example, index 2 gives expire type 3 and the
     * 24-hours label key.
     */
    private val expireTypes = intArrayOf(1, 2, 3, 4, 5)
    private val expireLabelKeys = arrayOf(
        "share_config.validity_10_minutes",
        "share_config.validity_1_hour",
        "share_config.validity_24_hours",
        "share_config.validity_7_days",
        "share_created.validity_permanent",
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            setOnShowListener {
                // Clears the Material container's own background so that the rounded shape drawn
                // on sheetRoot shows through at its corners.
                val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogShareConfigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments bundle was set. orEmpty turns a missing key into
        // an empty string.
        val appName = requireArguments().getString(ARG_APP_NAME).orEmpty()
        val requestTag = requireArguments().getString(ARG_REQUEST_TAG).orEmpty()
        applySheetBackground()
        bindTexts(appName)
        bindShareModeSegment()
        bindValiditySection()
        // Runs after the binders so the tabs and visibility match the current shareMode.
        updateModeUi()

        binding.btnGenerateShareLink.setOnClickListener {
            // Callers must listen on the same fragment manager using resultKey with the same tag.
            // For example, tag "a" gives "share_config_result_a". In mode 1 with index 3,
            // expireType is 4.
            parentFragmentManager.setFragmentResult(
                resultKey(requestTag),
                bundleOf(
                    RESULT_CONFIG to ShareConfigResult(
                        shareMode = shareMode,
                        expireType = if (shareMode == 1) expireTypes[selectedExpireIndex] else null,
                    ),
                ),
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds none after its view is destroyed.
        _binding = null
    }

    private fun applySheetBackground() {
        val sheetRadius = resources.getDimension(R.dimen.shape_radius_md)
        // Rounds only the top two corners and leaves the bottom corners square.
        ViewBackgroundUtils.setShape(
            binding.sheetRoot,
            requireContext().getColor(R.color.ui_surface),
            null, null, null, null, null, null,
            topLeftRadiusPx = sheetRadius,
            topRightRadiusPx = sheetRadius,
            bottomLeftRadiusPx = 0f,
            bottomRightRadiusPx = 0f,
        )
        ViewBackgroundUtils.setShape(
            binding.dragHandle,
            requireContext().getColor(R.color.ui_divider),
            null, null, resources.getDimension(R.dimen.shape_radius_full), null, null, null,
        )
    }

    private fun bindTexts(appName: String) {
        binding.tvSheetTitle.text = LanguageManager.getString("share_config.title")
        binding.tvShareModeLabel.text = LanguageManager.getString("share_config.share_mode")
        binding.tvModeOnline.text = LanguageManager.getString("share_config.share_mode_online")
        binding.tvModeOffline.text = LanguageManager.getString("share_config.share_mode_offline")
        binding.tvValidityLabel.text = LanguageManager.getString("share_config.validity")
        binding.tvOfflineValidityHint.text = LanguageManager.getString("share_config.offline_hint")
        binding.btnGenerateShareLink.text = LanguageManager.getString("share_config.generate_link")
        binding.tvSheetDescription.text = buildDescription(appName)
        binding.tvValidityValue.text = expireLabel(selectedExpireIndex)
    }

    /**
     * Formats the subtitle with appName, then bolds and recolors the first place the name appears.
     * If the name is not found, start is -1 and the text stays plain. An empty name gives start 0
     * and end 0, so the span covers nothing.
     */
    private fun buildDescription(appName: String): CharSequence {
        val full = LanguageManager.getString("share_config.subtitle", appName)
        return SpannableString(full).apply {
            val start = full.indexOf(appName)
            val end = if (start >= 0) start + appName.length else start
            if (start >= 0 && end <= full.length) {
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.text_primary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun bindShareModeSegment() {
        val trackRadius = resources.getDimension(R.dimen.shape_radius_md)
        resources.getDimension(R.dimen.shape_radius_sm)
        ViewBackgroundUtils.setShape(
            binding.segmentShareMode,
            requireContext().getColor(R.color.ui_border),
            null, null, trackRadius, null, null, null,
            fillAlpha = 0.55f,
        )
        // Switching modes keeps selectedExpireIndex, so returning to mode 1 restores the earlier
        // choice.
        binding.tvModeOnline.setOnClickListener {
            shareMode = 1
            updateModeUi()
        }
        binding.tvModeOffline.setOnClickListener {
            shareMode = 2
            updateModeUi()
        }
    }

    private fun bindValiditySection() {
        val selectorRadius = resources.getDimension(R.dimen.shape_radius_md)
        ViewBackgroundUtils.setShape(
            binding.validitySelector,
            requireContext().getColor(R.color.ui_border),
            null, null, selectorRadius, null, null, null,
            fillAlpha = 0.55f,
        )
        binding.validitySelector.setOnClickListener {
            // Ignores taps outside mode 1. The selector is also hidden then.
            if (shareMode != 1) return@setOnClickListener
            val tag = requireArguments().getString(ARG_REQUEST_TAG).orEmpty()
            // The picker's tag adds "-validity" to the request tag. Its callback stores the chosen
            // index and refreshes the shown label.
            requireActivity().showOptionPicker(
                tag = "$tag-validity",
                title = LanguageManager.getString("share_config.validity_title"),
                options = expireLabelKeys.map { LanguageManager.getString(it) },
                selectedIndex = selectedExpireIndex,
            ) { index ->
                selectedExpireIndex = index
                binding.tvValidityValue.text = expireLabel(index)
            }
        }
    }

    /**
     * Restyles both tabs on every call, so the previously selected tab loses its highlight.
     */
    private fun updateModeUi() {
        val radius = resources.getDimension(R.dimen.shape_radius_sm)
        val onlineSelected = shareMode == 1
        updateSegmentTab(
            selectedView = if (onlineSelected) binding.tvModeOnline else binding.tvModeOffline,
            unselectedView = if (onlineSelected) binding.tvModeOffline else binding.tvModeOnline,
            radius = radius,
        )
        binding.tvValidityLabel.visibility = if (onlineSelected) View.VISIBLE else View.GONE
        binding.validitySelector.visibility = if (onlineSelected) View.VISIBLE else View.GONE
        binding.tvOfflineValidityHint.visibility = if (onlineSelected) View.GONE else View.VISIBLE
    }

    /**
     * Gives the selected tab a surface fill, passing the border color and display density as well.
     * The unselected tab gets color 0, a fully transparent fill, with the same radius. Text colors
     * are set only when the views are TextViews.
     */
    private fun updateSegmentTab(selectedView: View, unselectedView: View, radius: Float) {
        ViewBackgroundUtils.setShape(
            selectedView,
            requireContext().getColor(R.color.ui_surface),
            requireContext().getColor(R.color.ui_border),
            resources.displayMetrics.density,
            radius, null, null, null,
        )
        ViewBackgroundUtils.setShape(
            unselectedView,
            0,
            null, null, radius, null, null, null,
        )
        (selectedView as? android.widget.TextView)?.setTextColor(requireContext().getColor(R.color.text_primary))
        (unselectedView as? android.widget.TextView)?.setTextColor(requireContext().getColor(R.color.text_secondary))
    }

    /**
     * index must be in 0..4, otherwise the array access throws.
     */
    private fun expireLabel(index: Int): String {
        return LanguageManager.getString(expireLabelKeys[index])
    }

    companion object {
        const val ARG_APP_NAME = "arg_app_name"
        const val ARG_REQUEST_TAG = "arg_request_tag"
        const val RESULT_CONFIG = "result_config"

        /** Builds the fragment-result key for a given request tag. */
        fun resultKey(tag: String) = "share_config_result_$tag"

        /**
         * Puts both values into the arguments, which onViewCreated and the validity listener later
         * read.
         */
        fun newInstance(tag: String, appName: String): ShareConfigBottomSheet {
            return ShareConfigBottomSheet().apply {
                arguments = bundleOf(ARG_REQUEST_TAG to tag, ARG_APP_NAME to appName)
            }
        }
    }
}
