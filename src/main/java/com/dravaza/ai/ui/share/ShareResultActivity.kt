/*
 * Shows the result of creating a share: app name, account, share code, mode, validity, a link or
 * asset URI, and a QR code, all from a ShareCreatedNavData passed as an intent extra by newIntent.
 * initView reads that data once, chooses the online layout when shareMode is 1 and the other
 * layout otherwise, fills the views, and connects the copy buttons to copyText. copyText writes to
 * the system clipboard and shows a toast. The remaining overrides give the base activity its view
 * binding, status bar style and inset views.
 */
package com.dravaza.ai.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityShareResultBinding
import com.dravaza.ai.model.ShareCreatedNavData
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.QrCodeEncoder
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import androidx.core.widget.NestedScrollView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareResultActivity : Hilt_ShareResultActivity() {

    companion object {
        private const val EXTRA_NAV_DATA = "extra_nav_data"

        /**
         * The extra is read back with getSerializableExtra in readNavData under the same private
         * key.
         */
        fun newIntent(context: Context, data: ShareCreatedNavData): Intent {
            return Intent(context, ShareResultActivity::class.java).apply {
                putExtra(EXTRA_NAV_DATA, data)
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityShareResultBinding {
        return ActivityShareResultBinding.inflate(layoutInflater)
    }

    override fun isLightStatusBar(): Boolean = true

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): NestedScrollView = binding.scrollContent

    override fun initView() {
        // A missing extra, or one of another type, finishes the screen and returns before any view
        // is filled.
        val data = readNavData() ?: run {
            finish()
            return
        }
        // Only shareMode 1 takes the online branch; every other value takes the same non-online
        // path.
        val isOnline = data.shareMode == 1
        binding.authTitleBar.setTitleLangKey("share_created.title")
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.tvAppName.text = data.appName
        binding.tvAccount.text = data.account
        binding.tvShareCode.text = ShareDisplayFormatter.formatShareCode(data.result.shareCode)
        binding.tvModeValue.text = ShareDisplayFormatter.shareModeLabel(data.shareMode)
        // When the label for expireType is blank, the formatted expireTime is shown instead.
        binding.tvValidityValue.text = ShareDisplayFormatter.expireTypeLabel(data.expireType)
            .ifBlank { ShareDisplayFormatter.formatExpireTime(data.result.expireTime) }
        binding.rowShareCode.isVisible = isOnline
        binding.dividerShareCode.isVisible = isOnline
        // The link row is always visible; it shows the formatted share link when online and
        // plainOtpAssetUri, or an empty string, otherwise.
        binding.rowShareLink.isVisible = true
        binding.tvShareLink.text = if (isOnline) {
            ShareDisplayFormatter.formatShareLink(data.result.shareLink)
        } else {
            data.plainOtpAssetUri.orEmpty()
        }
        binding.dividerMeta.isVisible = isOnline
        binding.tvValidityLabel.isVisible = isOnline
        binding.tvValidityValue.isVisible = isOnline

        // The QR bitmap is encoded at the pixel size of a dimension resource.
        val qrSizePx = resources.getDimensionPixelSize(R.dimen.share_result_qr_size)
        binding.ivQrCode.setImageBitmap(
            QrCodeEncoder.encode(
                content = ShareDisplayFormatter.qrContentForCreated(data),
                sizePx = qrSizePx,
            ),
        )

        // Copies the raw shareCode, not the formatted text on screen; a null code becomes an empty
        // string, which copyText ignores.
        binding.btnCopyShareCode.setOnClickListener {
            copyText(data.result.shareCode.orEmpty())
        }
        binding.btnCopyShareLink.setOnClickListener {
            // Follows the same branch as the displayed text but copies the unformatted shareLink.
            val text = if (isOnline) {
                data.result.shareLink.orEmpty()
            } else {
                data.plainOtpAssetUri.orEmpty()
            }
            copyText(text)
        }
    }

    private fun readNavData(): ShareCreatedNavData? {
        return intent.getSerializableExtra(EXTRA_NAV_DATA) as? ShareCreatedNavData
    }

    private fun copyText(text: String) {
        // Blank text leaves the clipboard unchanged and shows no toast.
        if (text.isBlank()) return
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // "share" is the clip's label; the text is the clip's content.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text))
        showToast(lang("otp_detail.copied"))
    }
}
