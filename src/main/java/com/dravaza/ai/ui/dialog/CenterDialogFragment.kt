/*
 * Shows a full-screen centred dialog styled from the `config` field, which must be set before the
 * view is created. onViewCreated reads that config once to paint the card, the scrim, the icon,
 * the texts and the buttons. Every exit reports a DialogResult to the parent FragmentManager under
 * a key built from RESULT_KEY and the fragment's tag, so the caller must listen on that same key.
 * onStart stretches a transparent window over the screen so the layout's own scrim acts as the
 * backdrop. The binding exists only between onCreateView and onDestroyView.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogBaseCenterBinding
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.google.android.material.button.MaterialButton

class CenterDialogFragment : DialogFragment() {

    private var _binding: DialogBaseCenterBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView has cleared
     * _binding, so use it only while the view exists.
     */
    private val binding get() = checkNotNull(_binding) { "ViewBinding is not available — dialog view may be destroyed." }

    /**
     * Read once in onViewCreated; when it is null, no view is styled and no button gets a click
     * listener.
     */
    var config: CenterDialogConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets back press and outside touches cancel the dialog, which runs onCancel and reports
        // Dismiss.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature only works before the dialog's content is set, so it is called here,
        // before onCreateView's view is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogBaseCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val c = config ?: return
        val res = resources

        // The same radius is reused for the button corners in configureButton, so card and buttons
        // stay matched.
        val radiusMd = res.getDimensionPixelSize(R.dimen.shape_radius_md).toFloat()
        ViewBackgroundUtils.setShape(
            binding.dialogCard,
            requireContext().getColor(R.color.ui_surface),
            null,
            null,
            radiusMd,
            null,
            null,
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            null
        )

        // Keep the scrim's RGB and replace its alpha channel with the configured alpha
        val baseColor = requireContext().getColor(c.scrimColorRes)
        // Example: a base colour of 0xFF202020 with scrimAlpha 0x80 gives 0x80202020. Only the low
        // 8 bits of scrimAlpha survive the shift into an Int, so values should stay in 0..255.
        binding.dialogScrim.setBackgroundColor((baseColor and 0x00FFFFFF) or (c.scrimAlpha shl 24))
        // A scrim tap calls dismiss(), not cancel, so onCancel does not run and Dismiss is
        // reported only once.
        binding.dialogScrim.setOnClickListener {
            setResult(DialogResult.Dismiss)
            dismiss()
        }

        binding.ivDialogIcon.setAssetImageName(c.iconName)
        val stroke = res.getDimension(c.iconStrokeWidthRes)
        // Fill and stroke alphas are passed apart from the colours, so a resource colour can be
        // reused at different strengths.
        ViewBackgroundUtils.setShape(
            binding.ivDialogIcon,
            requireContext().getColor(c.iconBgColorRes),
            requireContext().getColor(c.iconStrokeColorRes),
            stroke,
            null,
            null,
            null,
            null,
            1,
            fillAlpha = c.iconBgAlpha,
            strokeAlpha = c.iconStrokeAlpha
        )
        // Clips the icon image to the outline of the shaped background just set; invalidateOutline
        // makes the view recompute that outline after the background change.
        binding.ivDialogIcon.clipToOutline = true
        binding.ivDialogIcon.invalidateOutline()

        binding.tvDialogTitle.text = c.title
        binding.tvDialogDescription.text = c.description
        // Links inside a description are clickable only when it is a Spanned. The transparent
        // highlight removes the coloured box drawn on tap.
        if (c.description is Spanned) {
            binding.tvDialogDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDialogDescription.highlightColor = Color.TRANSPARENT
        }

        configureButton(binding.btnPrimary, c.primaryButton)
        // The primary button always reports Confirm, whatever its label or colour.
        binding.btnPrimary.setOnClickListener {
            setResult(DialogResult.Confirm)
            dismiss()
        }

        val secondary = c.secondaryButton
        // Visibility is set in both branches so the layout's default never decides whether the
        // second button shows.
        if (secondary != null) {
            binding.btnSecondary.isVisible = true
            configureButton(binding.btnSecondary, secondary)
            binding.btnSecondary.setOnClickListener {
                setResult(DialogResult.Cancel)
                dismiss()
            }
        } else {
            binding.btnSecondary.isVisible = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. A transparent background removes the default dialog frame,
        // and MATCH_PARENT lets the scrim cover the full screen instead of wrapping the card.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Back press and outside touch reach here and report the same Dismiss result as a scrim tap.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setResult(DialogResult.Dismiss)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment can outlive its
        // view.
        _binding = null
    }

    /**
     * The tint uses the resource colour passed through ViewBackgroundUtils.applyAlpha with the
     * optional bgAlpha.
     */
    private fun configureButton(button: MaterialButton, cfg: DialogButtonConfig) {
        button.text = cfg.text
        button.setTextColor(requireContext().getColor(cfg.textColorRes))

        val baseColor = requireContext().getColor(cfg.bgColorRes)
        val bgColor = ViewBackgroundUtils.applyAlpha(baseColor, cfg.bgAlpha)

        button.backgroundTintList = ColorStateList.valueOf(bgColor)
        button.cornerRadius = resources.getDimensionPixelSize(R.dimen.shape_radius_md)
    }

    /**
     * Example: with tag "deleteOtp" the key is "center_dialog_result_deleteOtp"; with no tag it is
     * "center_dialog_result_CenterDialog".
     */
    private fun setResult(result: DialogResult) {
        val key = RESULT_KEY + (tag ?: TAG)
        parentFragmentManager.setFragmentResult(key, Bundle().apply {
            putSerializable(RESULT_EXTRA, result)
        })
    }

    companion object {
        const val TAG = "CenterDialog"
        const val RESULT_KEY = "center_dialog_result_"
        const val RESULT_EXTRA = "dialog_result"
    }
}
