/*
 * Shows one received shared one-time code. It reads a ShareReceiveNavData from the launching
 * Intent, passes it to SharedOtpViewModel, and draws the view model's flows into the binding. The
 * progress timer sends its displayed seconds back to the view model, and a loop that runs only
 * while the screen is resumed asks for a refresh each second. A delete event closes the screen,
 * and copying puts the displayed code on the clipboard without its spaces.
 */
package com.dravaza.ai.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivitySharedOtpBinding
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SharedOtpActivity :
    Hilt_SharedOtpActivity() {

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivitySharedOtpBinding.inflate(inflater)

    override fun isLightStatusBar(): Boolean = true
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        // If the extra is missing, there is nothing to show, so the screen closes and
        // viewModel.load is never called.
        val data = readNavData() ?: run {
            finish()
            return
        }

        binding.authTitleBar.setTitleLangKey("share_detail.title")
        binding.authTitleBar.setOnBackClickListener { finish() }

        // Each change in the displayed seconds rewrites the hint and also reaches the view model,
        // so both follow the same countdown.
        binding.progressTimer.setOnDisplaySecondsChanged { seconds ->
            binding.tvRefreshHint.text = lang("otp_detail.refresh_in", seconds)
            viewModel.onCountdownSeconds(seconds)
        }

        binding.btnCopy.setOnClickListener { copyCode() }
        binding.btnDelete.setOnClickListener { viewModel.deleteRecord() }

        viewModel.load(data)
    }

    override fun observeData() {
        lifecycleScope.launch {
            // These collectors run only while the screen is at least STARTED, and they restart
            // from the current values each time it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navData.collect { navData ->
                        navData ?: return@collect
                        binding.tvAppValue.text = navData.appName
                        binding.tvExpiresValue.text =
                            ShareDisplayFormatter.formatExpireTime(navData.expireTime)
                    }
                }
                launch {
                    viewModel.timerBind.collect { bind ->
                        binding.progressTimer.bindServerRemainingSeconds(
                            bind.remainingSeconds,
                            bind.totalSeconds
                        )
                    }
                }
                launch {
                    // Any value from deleted closes the screen, and the emitted value itself is
                    // not read.
                    viewModel.deleted.collect { finish() }
                }
                launch {
                    viewModel.errorMessage.collect { msg ->
                        if (msg != null) {
                            showToast(msg)
                            // The error is cleared after the toast so the same message is not
                            // shown again when collection restarts.
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
        // Ask the view model to refresh once per second while the screen is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The first refresh runs at once on resume, then once every 1000 ms, and the loop
                // stops when the screen leaves RESUMED.
                while (isActive) {
                    viewModel.refreshOnInterval()
                    delay(1_000)
                }
            }
        }
    }

    private fun copyCode() {
        // For example, "123 456" is copied as "123456"; a blank code copies nothing and shows no
        // toast.
        val code = viewModel.codeDisplay.value.replace(" ", "")
        if (code.isBlank()) return
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("otp", code))
        showToast(lang("otp_detail.copied"))
    }

    /**
     * A missing extra, or one of another type, gives null through the safe cast.
     */
    @Suppress("DEPRECATION")
    private fun readNavData(): ShareReceiveNavData? =
        intent.getSerializableExtra(EXTRA_NAV_DATA) as? ShareReceiveNavData

    companion object {
        private const val EXTRA_NAV_DATA = "extra_nav_data"

        /**
         * This uses the same EXTRA_NAV_DATA key that readNavData looks up, so intents built here
         * can be read back by initView.
         */
        fun newIntent(context: Context, data: ShareReceiveNavData): Intent =
            Intent(context, SharedOtpActivity::class.java).apply {
                putExtra(EXTRA_NAV_DATA, data)
            }
    }
}
