/*
 * Shows a centered dialog for editing remark text, seeded from an argument and reporting back
 * through the parent FragmentManager. The companion show() builds the arguments and skips creation
 * when a fragment with that tag already exists. onViewCreated styles the card, input and scrim and
 * wires the buttons. Each button or scrim tap posts an InputDialogResult under
 * "input_dialog_result_" plus the tag, then dismisses.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogInputCenterBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.ViewBackgroundUtils

/**
 * 居中输入弹框（备注编辑等）。弹框背景透明。
 */
class InputCenterDialogFragment : DialogFragment() {

    private var _binding: DialogInputCenterBinding? = null
    private val binding: DialogInputCenterBinding
        get() = _binding ?: throw IllegalStateException("ViewBinding is not available")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses can still close the dialog, but that path bypasses dismissWithResult, so no
        // result is posted for it.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before the window gets its content, which DialogFragment sets
        // only after onCreateDialog returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInputCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radiusPx = resources.getDimensionPixelSize(R.dimen.shape_radius_md).toFloat()

        ViewBackgroundUtils.setShape(
            view = binding.dialogCard,
            fillColor = requireContext().getColor(R.color.ui_surface),
            cornerRadiusPx = radiusPx
        )

        ViewBackgroundUtils.setShape(
            view = binding.etInput,
            fillColor = ViewBackgroundUtils.applyAlpha(requireContext().getColor(R.color.ui_border), 0.8f),
            cornerRadiusPx = radiusPx
        )

        // Keeps the RGB of ui_scrim and forces alpha 0x66 (102 of 255, about 40%); for example,
        // 0xFF202020 becomes 0x66202020.
        binding.dialogScrim.setBackgroundColor(
            (requireContext().getColor(R.color.ui_scrim) and 0x00FFFFFF) or 0x66000000
        )
        // Because onStart stretches the window to full screen, taps outside the card land on this
        // scrim and post Cancel.
        binding.dialogScrim.setOnClickListener {
            dismissWithResult(InputDialogResult.Cancel)
        }

        binding.tvDialogTitle.text = LanguageManager.getString("share_management.btn_remark")
        binding.etInput.hint = LanguageManager.getString("share_management.remark_placeholder")
        binding.btnCancel.text = LanguageManager.getString("common.cancel")
        binding.btnConfirm.text = LanguageManager.getString("common.confirm")

        // orEmpty turns a missing text into an empty field; requireArguments() throws if no
        // arguments were set, which show() always does.
        val initial = requireArguments().getString(ARG_INITIAL_TEXT).orEmpty()
        binding.etInput.setText(initial)
        // Moves the cursor to the end of the text, for example offset 5 for "hello", or 0 when the
        // field is empty.
        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)

        binding.btnCancel.setOnClickListener {
            dismissWithResult(InputDialogResult.Cancel)
        }
        binding.btnConfirm.setOnClickListener {
            // The text is passed as typed, so an empty string is a valid Confirm value.
            dismissWithResult(InputDialogResult.Confirm(binding.etInput.text?.toString().orEmpty()))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), which shows the dialog. The transparent, full-screen window
        // leaves dimming to the scrim view and rounded corners to the card.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun dismissWithResult(result: InputDialogResult) {
        parentFragmentManager.setFragmentResult(
            resultKey(),
            bundleOf(RESULT_EXTRA to result)
        )
        dismiss()
    }

    private fun resultKey(): String = RESULT_KEY + (tag ?: TAG)

    companion object {
        const val TAG = "InputCenterDialog"
        const val RESULT_KEY = "input_dialog_result_"
        const val RESULT_EXTRA = "input_dialog_result_extra"

        private const val ARG_INITIAL_TEXT = "arg_initial_text"

        fun show(fragmentManager: FragmentManager, tag: String, initialText: String) {
            // The tag also becomes the result-key suffix, so callers listen on RESULT_KEY plus
            // that same tag.
            if (fragmentManager.findFragmentByTag(tag) != null) return
            InputCenterDialogFragment().apply {
                arguments = bundleOf(ARG_INITIAL_TEXT to initialText)
            }.show(fragmentManager, tag)
        }
    }
}
