/*
 * Shows a loading dialog that cannot be cancelled, has no title and sits in a transparent window.
 * Its optional message is stored in the fragment arguments and applied once the view exists.
 * showLoadingDialog and hideLoadingDialog keep at most one such dialog per FragmentManager under
 * LoadingDialog.TAG. They look it up by tag first, then in a weak pending map that covers the gap
 * between show() and the transaction running. onCreate clears the pending entry, and the view
 * binding only lives between onCreateView and onDestroyView.
 */
package com.dravaza.ai.ui.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dravaza.ai.databinding.DialogLoadingBinding
import java.util.WeakHashMap

/**
 * 通用加载中弹窗。
 *
 * 设计要点:
 * - 无标题、透明背景、宽高自适应
 * - 不可取消
 * - 支持自定义提示文字
 *
 * 使用示例:
 * ```kotlin
 * val dialog = LoadingDialog.newInstance("正在加载…")
 * dialog.show(childFragmentManager, LoadingDialog.TAG)
 * // 加载完成后
 * dialog.dismissAllowingStateLoss()
 * ```
 */
class LoadingDialog : DialogFragment() {

    private var _binding: DialogLoadingBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView; code that may run outside that
     * span reads _binding directly instead, as updateMessage does.
     */
    private val binding: DialogLoadingBinding
        get() = _binding ?: error("ViewBinding is not available — Dialog view may be destroyed.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The show transaction has run by the time onCreate is called, so the tag lookup now finds
        // this dialog and the pending entry for its manager is no longer needed.
        pendingLoadingDialogs.remove(parentFragmentManager)
        // Back presses and outside touches do not close the dialog; only an explicit dismiss does.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, which is why this happens here
        // rather than after the view is inflated.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = arguments?.getString(ARG_MESSAGE)
        // A null or blank message such as "  " hides the text view instead of leaving empty space.
        if (message.isNullOrBlank()) {
            binding.tvLoadingMessage.visibility = View.GONE
        } else {
            binding.tvLoadingMessage.text = message
            binding.tvLoadingMessage.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The transparent window background lets only the inflated layout show, and
            // WRAP_CONTENT sizes the window to that layout.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; from here on updateMessage returns without doing anything.
        _binding = null
    }

    /**
     * 更新提示文字。
     */
    fun updateMessage(message: String?) {
        val binding = _binding ?: return
        if (message.isNullOrBlank()) {
            binding.tvLoadingMessage.visibility = View.GONE
        } else {
            binding.tvLoadingMessage.text = message
            binding.tvLoadingMessage.visibility = View.VISIBLE
        }
    }

    companion object {
        const val TAG = "LoadingDialog"
        private const val ARG_MESSAGE = "arg_message"

        /**
         * 工厂方法。
         *
         * @param message 提示文字，可为 null（null 时隐藏提示文字）
         */
        fun newInstance(message: String? = null): LoadingDialog {
            return LoadingDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                }
            }
        }
    }
}

/** Dialogs whose show transaction has not executed yet, so findFragmentByTag cannot see them. */
private val pendingLoadingDialogs = WeakHashMap<FragmentManager, LoadingDialog>()

/**
 * Shows the loading dialog under [LoadingDialog.TAG], or updates the message of the one already
 * shown there, and returns it.
 */
fun showLoadingDialog(fm: FragmentManager, message: String?): LoadingDialog {
    // If two calls come in the same frame, the first dialog is still pending, so the second call
    // reuses it instead of adding a second dialog.
    val shown = fm.findFragmentByTag(LoadingDialog.TAG) as? LoadingDialog ?: pendingLoadingDialogs[fm]
    if (shown != null) {
        shown.updateMessage(message)
        return shown
    }
    return LoadingDialog.newInstance(message).also {
        it.show(fm, LoadingDialog.TAG)
        pendingLoadingDialogs[fm] = it
    }
}

/** Dismisses the loading dialog shown under [LoadingDialog.TAG], if any. */
fun hideLoadingDialog(fm: FragmentManager) {
    // Removing the pending entry means a later show creates a fresh dialog even if this one's
    // transaction had not run yet. dismissAllowingStateLoss does not fail when state is already
    // saved.
    val dialog = fm.findFragmentByTag(LoadingDialog.TAG) as? LoadingDialog ?: pendingLoadingDialogs.remove(fm)
    dialog?.dismissAllowingStateLoss()
}
