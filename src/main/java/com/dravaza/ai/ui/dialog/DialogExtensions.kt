/*
 * Extension functions that show centered confirm dialogs, one text-input dialog and one bottom
 * sheet from a Fragment or FragmentActivity, and turn each fragment-result Bundle into a plain
 * callback. Each function builds a CenterDialogFragment from a DialogPresets config, registers a
 * result listener, then shows the dialog. The listener key is "center_dialog_result_" plus the
 * same tag passed to show, so the tag and key must change together. Fragment variants use
 * childFragmentManager and viewLifecycleOwner, and activity variants use supportFragmentManager
 * and the activity. Results are read back through getSerializableCompat.
 */
package com.dravaza.ai.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import java.io.Serializable

/**
 * 统一的对话框工具类
 * 提供常用对话框的快捷显示方法
 */

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
    // On API 33 and above the typed getSerializable overload is used, which is why T is reified
    // (T::class.java). Older versions fall back to the untyped call with a safe cast, so a value
    // of the wrong type yields null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

/**
 * 访客数据合并时拉取数据失败，用户确认后继续
 */
fun FragmentActivity.showGuestMergeFetchFailedDialog(onContinue: () -> Unit) {
    val config = DialogPresets.guestMergeFetchFailed()
    // The config is assigned as a property after construction, not passed as a constructor
    // argument.
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_guest_merge_fetch_failed"

    // The listener is registered before show so it exists when the dialog publishes its result.
    // Registering again under the same key replaces the earlier listener. Only Confirm calls
    // onContinue, so Cancel, Dismiss or a null result do nothing.
    supportFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        this
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) onContinue()
    }

    dialog.show(supportFragmentManager, tag)
}

/**
 * 发现云端备份，提示可以恢复
 * @param onRestore 用户确认恢复
 * @param onLater   用户稍后再说
 */
fun Fragment.showBackupDialog(
    onRestore: () -> Unit,
    onLater: () -> Unit    = {}
) {
    val config = DialogPresets.backupAvailable()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag    = "dialog_backup"

    // viewLifecycleOwner throws if the fragment has no view, so this must be called between
    // onCreateView and onDestroyView. The listener is removed when that view lifecycle is
    // destroyed.
    childFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        viewLifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // The else branch absorbs Dismiss and a missing result, so neither onRestore nor onLater
        // runs for them.
        when (result) {
            is DialogResult.Confirm -> onRestore()
            is DialogResult.Cancel  -> onLater()
            else -> {}
        }
    }
    dialog.show(childFragmentManager, tag)
}

/**
 * 主密码安全提醒
 * @param onUnderstood 用户理解并继续
 */
fun Fragment.showMasterPasswordWarning(onUnderstood: () -> Unit) {
    val config = DialogPresets.masterPasswordWarning()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag    = "dialog_master_pwd"

    childFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        viewLifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Only Confirm reaches onUnderstood, so closing the dialog any other way leaves the caller
        // without a callback.
        if (result is DialogResult.Confirm) onUnderstood()
    }
    dialog.show(childFragmentManager, tag)
}

/**
 * 提示分享无效
 */
fun Fragment.showShareInvalidDialog(onClose: () -> Unit = {}) {
    val config = DialogPresets.shareInvalid()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_share_invalid"

    childFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        viewLifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Despite its name, onClose runs only on Confirm, not on dismissal.
        if (result is DialogResult.Confirm) onClose()
    }
    dialog.show(childFragmentManager, tag)
}

/**
 * 确认删除 OTP 条目
 */
fun Fragment.showDeleteOtpDialog(onDelete: () -> Unit) {
    // Fragment entry point; the activity overload below shares the same internal builder,
    // differing only in manager and lifecycle owner.
    showDeleteOtpDialogInternal(childFragmentManager, viewLifecycleOwner, onDelete)
}

fun FragmentActivity.showDeleteOtpDialog(onDelete: () -> Unit) {
    showDeleteOtpDialogInternal(supportFragmentManager, this, onDelete)
}

/**
 * Shared body for both overloads. Only Confirm triggers onDelete.
 */
private fun showDeleteOtpDialogInternal(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onDelete: () -> Unit
) {
    val config = DialogPresets.deleteOtp()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_delete_otp"

    fragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        lifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) onDelete()
    }
    dialog.show(fragmentManager, tag)
}

/**
 * 确认撤销分享授权
 */
fun Fragment.showRevokeShareDialog(
    onRevoke: () -> Unit,
    onKeep: () -> Unit    = {}
) {
    // Delegates with the child manager; the activity overload below passes supportFragmentManager
    // and the activity itself.
    showRevokeShareDialogInternal(childFragmentManager, viewLifecycleOwner, onRevoke, onKeep)
}

fun FragmentActivity.showRevokeShareDialog(
    onRevoke: () -> Unit,
    onKeep: () -> Unit = {}
) {
    showRevokeShareDialogInternal(supportFragmentManager, this, onRevoke, onKeep)
}

private fun showRevokeShareDialogInternal(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onRevoke: () -> Unit,
    onKeep: () -> Unit
) {
    val config = DialogPresets.revokeShare()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag    = "dialog_revoke"

    fragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        lifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm revokes and Cancel keeps. Dismiss or null calls neither callback.
        when (result) {
            is DialogResult.Confirm -> onRevoke()
            is DialogResult.Cancel  -> onKeep()
            else -> {}
        }
    }
    dialog.show(fragmentManager, tag)
}

/**
 * 确认删除单条分享记录
 */
fun FragmentActivity.showDeleteShareRecordDialog(onDelete: () -> Unit) {
    showDeleteShareRecordDialogInternal(supportFragmentManager, this, onDelete)
}

fun Fragment.showDeleteShareRecordDialog(onDelete: () -> Unit) {
    showDeleteShareRecordDialogInternal(childFragmentManager, viewLifecycleOwner, onDelete)
}

private fun showDeleteShareRecordDialogInternal(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onDelete: () -> Unit
) {
    val config = DialogPresets.deleteShareRecord()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_delete_share_record"

    // Same confirm-only pattern as the OTP delete dialog, with its own tag so the two keys never
    // collide.
    fragmentManager.setFragmentResultListener("center_dialog_result_$tag", lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) onDelete()
    }
    dialog.show(fragmentManager, tag)
}

/**
 * 确认删除单条第三方记录
 */
fun FragmentActivity.showDeleteThirdPartyRecordDialog(onDelete: () -> Unit) {
    showDeleteThirdPartyRecordDialogInternal(supportFragmentManager, this, onDelete)
}

fun Fragment.showDeleteThirdPartyRecordDialog(onDelete: () -> Unit) {
    showDeleteThirdPartyRecordDialogInternal(childFragmentManager, viewLifecycleOwner, onDelete)
}

private fun showDeleteThirdPartyRecordDialogInternal(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onDelete: () -> Unit
) {
    val config = DialogPresets.deleteThirdPartyRecord()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_delete_third_party_record"

    // Confirm-only again; the distinct tag keeps this listener separate from the share-record one.
    fragmentManager.setFragmentResultListener("center_dialog_result_$tag", lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) onDelete()
    }
    dialog.show(fragmentManager, tag)
}

/**
 * 编辑分享备注（文本输入弹窗）
 */
fun FragmentActivity.showShareRemarkDialog(
    initialText: String,
    onConfirm: (String) -> Unit
) {
    val tag = "dialog_share_remark"
    val resultKey = "input_dialog_result_$tag"
    // The input dialog uses its own key prefix "input_dialog_result_" and extra name, not the
    // center-dialog ones. The listener clears itself on the first result, so onConfirm runs at
    // most once per call.
    supportFragmentManager.setFragmentResultListener(resultKey, this) { _, bundle ->
        supportFragmentManager.clearFragmentResultListener(resultKey)
        val result = bundle.getSerializableCompat<InputDialogResult>("input_dialog_result_extra")
        if (result is InputDialogResult.Confirm) onConfirm(result.text)
    }
    // The initial text is handed to the dialog through its companion show, which also receives the
    // tag that forms the result key.
    InputCenterDialogFragment.show(supportFragmentManager, tag, initialText)
}

fun Fragment.showLogoutDialog(onLogout: () -> Unit) {
    val config = DialogPresets.logout()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_logout"

    childFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        viewLifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm-only: cancelling or dismissing the dialog leaves the session untouched.
        if (result is DialogResult.Confirm) onLogout()
    }
    dialog.show(childFragmentManager, tag)
}

fun Fragment.showBiometricAuthDialog(onEnable: () -> Unit) {
    val config = DialogPresets.biometricAuth()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag    = "dialog_biometric"

    childFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        viewLifecycleOwner
    ) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // onEnable runs only on Confirm; other outcomes are ignored.
        if (result is DialogResult.Confirm) onEnable()
    }
    dialog.show(childFragmentManager, tag)
}

fun Fragment.showLoginGuideDialog(
    onLogin: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    showLoginGuideDialogInternal(childFragmentManager, viewLifecycleOwner, onLogin, onDismiss)
}

fun FragmentActivity.showLoginGuideDialog(
    onLogin: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    showLoginGuideDialogInternal(supportFragmentManager, this, onLogin, onDismiss)
}

private fun showLoginGuideDialogInternal(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onLogin: () -> Unit,
    onDismiss: () -> Unit
) {
    val config = DialogPresets.loginGuide()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_login_guide"

    // Every outcome other than Confirm, including a null result and any other DialogResult subtype
    // via else, ends in onDismiss. The caller therefore always gets exactly one of the two
    // callbacks per result.
    fragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        lifecycleOwner
    ) { _, bundle ->
        when (bundle.getSerializableCompat<DialogResult>("dialog_result")) {
            is DialogResult.Confirm -> onLogin()
            is DialogResult.Cancel,
            is DialogResult.Dismiss, null -> onDismiss()
            else -> onDismiss()
        }
    }
    dialog.show(fragmentManager, tag)
}

/**
 * Only an activity variant exists for this dialog.
 */
fun FragmentActivity.showShareDetectedDialog(
    onReceive: () -> Unit,
    onIgnore: () -> Unit = {}
) {
    showShareDetectedDialogInternal(supportFragmentManager, this, onReceive, onIgnore)
}

private fun showShareDetectedDialogInternal(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onReceive: () -> Unit,
    onIgnore: () -> Unit
) {
    val config = DialogPresets.shareDetected()
    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_share_detected"

    // Cancel and Dismiss both map to onIgnore, while a null result calls nothing.
    fragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        lifecycleOwner
    ) { _, bundle ->
        when (bundle.getSerializableCompat<DialogResult>("dialog_result")) {
            is DialogResult.Confirm -> onReceive()
            is DialogResult.Cancel, is DialogResult.Dismiss -> onIgnore()
            else -> {}
        }
    }
    dialog.show(fragmentManager, tag)
}

fun FragmentActivity.showLoginAgreementDialog(
    onAgree: () -> Unit,
    onDisagree: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {}
) {
    // The message is assembled from four localized strings in order: prefix, terms label, joining
    // word, privacy label.
    val prefix = LanguageManager.getString("login_input.terms_prefix")
    val terms = LanguageManager.getString("login_input.user_agreement")
    val and = LanguageManager.getString("login_input.terms_and")
    val privacy = LanguageManager.getString("login_input.privacy_policy")

    val fullText = prefix + terms + and + privacy
    val span = SpannableString(fullText)
    val secondaryColor = getColor(com.dravaza.ai.R.color.text_secondary)
    val linkColor = getColor(com.dravaza.ai.R.color.theme_primary)

    // The whole text first gets the secondary color. The link ranges are then overlaid with the
    // theme color, so only the two labels stand out.
    span.setSpan(ForegroundColorSpan(secondaryColor), 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun applyLink(target: String, onClick: () -> Unit) {
        val start = fullText.indexOf(target)
        if (start < 0) return
        val end = start + target.length
        span.setSpan(ForegroundColorSpan(linkColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            // Overriding without calling super skips ClickableSpan's default link color and
            // underline. The visible color comes from the ForegroundColorSpan set just above.
            override fun updateDrawState(ds: TextPaint) { ds.isUnderlineText = false }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Terms is linked before privacy; each link takes the first match in the text.
    applyLink(terms, onTermsClick)
    applyLink(privacy, onPrivacyClick)

    // Built inline rather than from DialogPresets so the message can be the styled span instead of
    // plain text. The two DialogButtonConfig values are the confirm and cancel buttons.
    val config = CenterDialogConfig(
        "toast_warning.png",
        DialogIconTheme.GREEN,
        "同意服务条款",
        span,
        DialogButtonConfig("同意", R.color.theme_primary, R.color.text_on_theme),
        DialogButtonConfig("不同意", R.color.ui_border, R.color.text_primary)
    )

    val dialog = CenterDialogFragment().apply { this.config = config }
    val tag = "dialog_login_agreement"
    // Confirm calls onAgree, Cancel or Dismiss calls onDisagree, and a null result does nothing.
    supportFragmentManager.setFragmentResultListener(
        "center_dialog_result_$tag",
        this
    ) { _, bundle ->
        when (bundle.getSerializableCompat<DialogResult>("dialog_result")) {
            is DialogResult.Confirm -> onAgree()
            is DialogResult.Cancel, is DialogResult.Dismiss -> onDisagree()
            else -> {}
        }
    }
    dialog.show(supportFragmentManager, tag)
}

/**
 * 显示分享配置底部弹窗，确认后回调配置结果
 */
fun Fragment.showShareConfigSheet(
    appName: String,
    onGenerate: (ShareConfigResult) -> Unit
) {
    val tag = "dialog_share_config"
    // The key comes from ShareConfigBottomSheet.resultKey rather than a local prefix, so it stays
    // aligned with what the sheet uses.
    val resultKey = ShareConfigBottomSheet.resultKey(tag)
    childFragmentManager.setFragmentResultListener(resultKey, viewLifecycleOwner) { _, bundle ->
        childFragmentManager.clearFragmentResultListener(resultKey)
        // A missing config returns without calling onGenerate, but the listener has already been
        // cleared, so later results for this key go unheard.
        val config = bundle.getSerializableCompat<ShareConfigResult>("result_config") ?: return@setFragmentResultListener
        onGenerate(config)
    }
    // If a sheet with this tag is already showing, no second one is created. The listener above is
    // still re-registered first, so that existing sheet's result goes to the newest onGenerate.
    if (childFragmentManager.findFragmentByTag(tag) != null) return
    ShareConfigBottomSheet.newInstance(tag, appName).show(childFragmentManager, tag)
}
