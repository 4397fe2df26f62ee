/*
 * Shows a single-button bottom sheet whose title, description and button label come from a
 * BottomSheetDialogConfig kept in the fragment arguments. onCreateDialog clears the Material sheet
 * container's background. onViewCreated then paints a top-rounded surface on the root and binds
 * the config. A button tap posts DialogResult.Confirm to the parent FragmentManager before
 * dismissing. The view binding is usable only between onCreateView and onDestroyView.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogBaseBottomSheetBinding
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 可复用、可配置的底部弹窗基类。
 *
 * 使用示例（单按钮 Sheet）：
 * ```kotlin
 * GenericBottomSheetDialog().apply {
 *     config = BottomSheetDialogConfig(
 *         title = "升级 VIP",
 *         description = "解锁更多功能...",
 *         buttonText = "立即升级",
 *     )
 * }.show(parentFragmentManager, GenericBottomSheetDialog.TAG)
 * ```
 *
 * 结果监听：
 * ```kotlin
 * parentFragmentManager.setFragmentResultListener(
 *     GenericBottomSheetDialog.RESULT_KEY + GenericBottomSheetDialog.TAG,
 *     this,
 * ) { _, bundle ->
 *     when (bundle.getSerializable(GenericBottomSheetDialog.RESULT_EXTRA) as DialogResult) {
 *         is DialogResult.Confirm -> doAction()
 *         else -> { }
 *     }
 * }
 * ```
 */
class GenericBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Backing field for the binding; it is non-null only while the view exists, so the view
     * hierarchy is not held after onDestroyView.
     */
    private var _binding: DialogBaseBottomSheetBinding? = null
    /**
     * Throws instead of returning null, so touching views after onDestroyView fails at once rather
     * than silently.
     */
    private val binding: DialogBaseBottomSheetBinding
        get() = _binding
            ?: throw IllegalStateException("ViewBinding is not available – dialog view may be destroyed.")

    /**
     * 由调用方在 show() 之前设置，配置内容
     *
     * Kept in the arguments, so a sheet recreated after rotation or process death shows it again.
     */
    var config: BottomSheetDialogConfig?
        get() = arguments?.getSerializableCompat(ARG_CONFIG)
        set(value) { arguments = bundleOf(ARG_CONFIG to value) }

    /**
     * The container is looked up in the show listener, once the sheet's content is installed, and
     * the safe call leaves it alone if absent. Without the transparent container, its default
     * background would show around the root's rounded top corners.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // 将 design_bottom_sheet 背景设为透明，由子布局自定义圆角
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBaseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no config, the sheet keeps the layout's default texts and the button gets no click
        // listener, so no result can be posted.
        val cfg = config ?: return
        val res = resources

        // 顶部两个圆角，底部直角，填充 ui_surface
        val radiusPx = res.getDimensionPixelSize(R.dimen.shape_radius_md).toFloat()
        ViewBackgroundUtils.setShape(
            view = binding.root,
            fillColor = requireContext().getColor(R.color.ui_surface),
            topLeftRadiusPx = radiusPx,
            topRightRadiusPx = radiusPx,
            bottomLeftRadiusPx = 0f,
            bottomRightRadiusPx = 0f
        )

        // 标题
        binding.tvSheetTitle.text = cfg.title

        // 描述
        binding.tvSheetDescription.text = cfg.description

        // 按钮
        binding.btnSheetAction.text = cfg.buttonText
        binding.btnSheetAction.setTextColor(
            requireContext().getColor(R.color.text_on_theme)
        )
        // A single-color tint list, so the button shows theme_primary in every state, pressed or
        // not.
        binding.btnSheetAction.backgroundTintList =
            ColorStateList.valueOf(
                requireContext().getColor(R.color.theme_primary)
            )
        binding.btnSheetAction.cornerRadius =
            res.getDimensionPixelSize(R.dimen.shape_radius_md)

        // The result is posted before dismiss(), while the fragment is still attached, which
        // parentFragmentManager requires.
        binding.btnSheetAction.setOnClickListener {
            setResult(DialogResult.Confirm)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // ── 结果传递 ─────────────────────────────────────────────────────────

    private fun setResult(result: DialogResult) {
        // The key ends with the tag passed to show(), falling back to TAG. For show(fm, "upgrade")
        // it is "bottom_sheet_result_upgrade", so a listener must use that same tag.
        val key = RESULT_KEY + (tag ?: TAG)
        val bundle = Bundle().apply { putSerializable(RESULT_EXTRA, result) }
        parentFragmentManager.setFragmentResult(key, bundle)
    }

    companion object {
        const val TAG = "GenericBottomSheet"
        const val RESULT_KEY = "bottom_sheet_result_"
        const val RESULT_EXTRA = "dialog_result"
        private const val ARG_CONFIG = "config"
    }
}
