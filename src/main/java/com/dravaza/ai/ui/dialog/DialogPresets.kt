/*
 * Builds the app's ready-made dialog configurations from a few private button styles and localized
 * strings. Each preset calls LanguageManager.getString when invoked, so its text follows the
 * language active at that moment. Centre presets combine an icon asset, a DialogIconTheme, title,
 * description and one or two buttons; warning and danger presets also pass explicit icon
 * background and stroke colours. shareConfig returns a BottomSheetDialogConfig, not a
 * CenterDialogConfig. In CenterDialogFragment the primary button reports Confirm and the secondary
 * reports Cancel. Presets with no secondaryButton, such as masterPasswordWarning, shareInvalid and
 * biometricAuth, show a single button.
 */
package com.dravaza.ai.ui.dialog

import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager

/**
 * Holds no state; every preset call builds a new config object, so callers may change the result
 * without affecting later calls.
 */
object DialogPresets {

    // ==================== 工厂方法：常用按钮样式（参考此处样式风格编写新弹窗按钮）===================

    /** 绿色实心按钮（Backup / 确认） */
    private fun greenPrimaryButton(text: String) = DialogButtonConfig(
        text, R.color.theme_primary, R.color.text_on_theme
    )

    /** 深色实心按钮（Master Password） */
    private fun darkPrimaryButton(text: String) = DialogButtonConfig(
        text, R.color.text_primary, R.color.text_on_theme
    )

    /** 红色实心按钮（Delete） */
    private fun redPrimaryButton(text: String) = DialogButtonConfig(
        text, R.color.theme_danger, R.color.text_on_theme
    )

    /** 橙色实心按钮（Revoke） */
    private fun orangePrimaryButton(text: String) = DialogButtonConfig(
        text, R.color.theme_warning, R.color.text_on_theme
    )

    /** 轻背景次按钮（半透明背景，非主要操作） */
    private fun softSecondaryButton(text: String) = DialogButtonConfig(
        text, R.color.ui_border, R.color.text_primary, bgAlpha = 0.6f
    )

    /** 实心次按钮（Revoke 取消 / 通用取消） */
    private fun solidSecondaryButton(text: String) = DialogButtonConfig(
        text, R.color.ui_border, R.color.text_primary
    )

    /** 透明按钮（Biometric） */
    private fun textLinkButton(text: String) = DialogButtonConfig(
        text, android.R.color.transparent, R.color.theme_primary
    )

    /**
     * Used as the secondary button by deleteOtp, logout, loginGuide, deleteShareRecord and
     * deleteThirdPartyRecord, so tapping it reports Cancel. shareInvalid builds the same
     * "common.cancel" label as a soft primary button instead, so in CenterDialogFragment that tap
     * reports Confirm.
     */
    private fun cancelButton() = solidSecondaryButton(LanguageManager.getString("common.cancel"))

    // ==================== 居中预设（参考以下样式风格编写新弹窗）=================

    /** 游客合并：资产获取失败警告 */
    fun guestMergeFetchFailed() = CenterDialogConfig(
        iconName = "toast_warning.png",
        iconTheme = DialogIconTheme.ORANGE,
        title = LanguageManager.getString("guest_merge.fetch_failed_title"),
        description = LanguageManager.getString("guest_merge.fetch_failed_message"),
        primaryButton = greenPrimaryButton(LanguageManager.getString("guest_merge.fetch_failed_continue")),
        secondaryButton = solidSecondaryButton(LanguageManager.getString("guest_merge.fetch_failed_cancel")),
        iconBgColorRes = R.color.theme_warning_subtle,
        iconStrokeColorRes = R.color.theme_warning
    )

    /** Backup 恢复弹窗 */
    fun backupAvailable() = CenterDialogConfig(
        iconName = "ic_dialog_backup.png",
        iconTheme = DialogIconTheme.GREEN,
        title = LanguageManager.getString("dialog.backup.title"),
        description = LanguageManager.getString("dialog.backup.description"),
        primaryButton = greenPrimaryButton(LanguageManager.getString("dialog.backup.restore")),
        secondaryButton = softSecondaryButton(LanguageManager.getString("dialog.backup.later"))
    )

    /** Master Password 警告 */
    fun masterPasswordWarning() = CenterDialogConfig(
        iconName = "toast_warning.png",
        iconTheme = DialogIconTheme.ORANGE,
        title = LanguageManager.getString("dialog.master_pwd.title"),
        description = LanguageManager.getString("dialog.master_pwd.description"),
        primaryButton = darkPrimaryButton(LanguageManager.getString("dialog.master_pwd.understand")),
        iconBgColorRes = R.color.theme_warning_subtle,
        iconStrokeColorRes = R.color.theme_warning
    )

    /** 分享失效提示 */
    fun shareInvalid() = CenterDialogConfig(
        iconName = "toast_failed.png",
        iconTheme = DialogIconTheme.RED,
        title = LanguageManager.getString("dialog.share_invalid.title"),
        description = LanguageManager.getString("dialog.share_invalid.description"),
        primaryButton = softSecondaryButton(LanguageManager.getString("common.cancel")),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /** 删除 OTP 确认弹窗 */
    fun deleteOtp() = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = LanguageManager.getString("dialog.delete_otp.title"),
        description = LanguageManager.getString("dialog.delete_otp.description"),
        primaryButton = redPrimaryButton(LanguageManager.getString("dialog.delete_otp.confirm")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /** 撤销分享弹窗 */
    fun revokeShare() = CenterDialogConfig(
        iconName = "ic_dialog_revoke.png",
        iconTheme = DialogIconTheme.ORANGE,
        title = LanguageManager.getString("dialog.revoke.title"),
        description = LanguageManager.getString("dialog.revoke.description"),
        primaryButton = orangePrimaryButton(LanguageManager.getString("dialog.revoke.confirm")),
        secondaryButton = solidSecondaryButton(LanguageManager.getString("dialog.revoke.cancel")),
        iconBgColorRes = R.color.theme_warning_subtle,
        iconStrokeColorRes = R.color.theme_warning
    )

    /** 登出确认弹窗 */
    fun logout() = CenterDialogConfig(
        iconName = "ic_dialog_logout.png",
        iconTheme = DialogIconTheme.GRAY,
        title = LanguageManager.getString("dialog.logout.title"),
        description = LanguageManager.getString("profile.logout.confirm_message"),
        primaryButton = darkPrimaryButton(LanguageManager.getString("profile.logout")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.ui_border,
        iconStrokeColorRes = R.color.ui_border
    )

    /** 生物识别启用确认 */
    fun biometricAuth() = CenterDialogConfig(
        iconName = "ic_dialog_biometric.png",
        iconTheme = DialogIconTheme.GREEN,
        title = LanguageManager.getString("dialog.biometric.title"),
        description = LanguageManager.getString("dialog.biometric.description"),
        primaryButton = textLinkButton(LanguageManager.getString("dialog.biometric.enable"))
    )

    /** 登录引导弹窗 */
    fun loginGuide() = CenterDialogConfig(
        iconName = "ic_dialog_biometric.png",
        iconTheme = DialogIconTheme.GREEN,
        title = LanguageManager.getString("auth.login_guide.title"),
        description = "",
        primaryButton = greenPrimaryButton(LanguageManager.getString("auth.login_guide.confirm")),
        secondaryButton = cancelButton()
    )

    /** 底部弹窗：Share Config */
    fun shareConfig() = BottomSheetDialogConfig(
        title = LanguageManager.getString("dialog.share_config.title"),
        description = LanguageManager.getString("dialog.share_config.description"),
        buttonText = LanguageManager.getString("dialog.share_config.title")
    )

    /**
     * Receive maps to Confirm and ignore maps to Cancel, while a scrim tap or back press reports
     * Dismiss. A caller that treats ignoring and dismissing alike must handle both results. It
     * reuses the biometric icon asset with the green theme and passes no icon colours.
     */
    fun shareDetected() = CenterDialogConfig(
        iconName = "ic_dialog_biometric.png",
        iconTheme = DialogIconTheme.GREEN,
        title = LanguageManager.getString("share_detected.title"),
        description = LanguageManager.getString("share_detected.message"),
        primaryButton = greenPrimaryButton(LanguageManager.getString("share_detected.receive")),
        secondaryButton = solidSecondaryButton(LanguageManager.getString("share_detected.ignore"))
    )

    /**
     * Matches the red deletion styling of deleteOtp: red primary, solid cancel and danger icon
     * colours. Only the strings differ; the confirm label is the shared "common.delete" key.
     */
    fun deleteShareRecord() = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = LanguageManager.getString("share_detail.delete_title"),
        description = LanguageManager.getString("share_detail.delete_message"),
        primaryButton = redPrimaryButton(LanguageManager.getString("common.delete")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * Follows the same red deletion pattern as deleteOtp and deleteShareRecord, with all texts
     * taken from the "third_party.delete" keys. A confirm tap arrives as Confirm and the cancel
     * button as Cancel.
     */
    fun deleteThirdPartyRecord() = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = LanguageManager.getString("third_party.delete.title"),
        description = LanguageManager.getString("third_party.delete.description"),
        primaryButton = redPrimaryButton(LanguageManager.getString("third_party.delete.confirm")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )
}
