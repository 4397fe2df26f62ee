/*
 * Shows one OTP account's details, identified by a positive id passed in the launching intent, and
 * lets the user rename it, copy its code or delete it. initView checks the id, asks the view model
 * to load it, and only then wires the listeners. observeData copies the loaded entity into the
 * views while the screen is started and closes the screen when a deletion is reported. While
 * resumed, it also calls refreshCode once a second. Name edits go back to the view model only when
 * a field loses focus.
 */
package com.dravaza.ai.ui.otp

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityOtpDetailBinding
import com.dravaza.ai.ui.dialog.showDeleteOtpDialog
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpDetailActivity : Hilt_OtpDetailActivity() {

    companion object {
        const val EXTRA_OTP_ID = "extra_otp_id"
    }

    // Set while the fields are filled in from the entity, so their listeners ignore the change.
    private var editingAppName = false
    private var editingAccount = false

    override fun getViewBinding(inflater: LayoutInflater) = ActivityOtpDetailBinding.inflate(inflater)

    override fun isLightStatusBar(): Boolean = true

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        // A missing extra yields -1, and any id of zero or below is treated as invalid, so the
        // screen closes before anything is loaded.
        val id = intent.getLongExtra(EXTRA_OTP_ID, -1)
        if (id <= 0L) {
            finish()
            return
        }
        viewModel.load(id)

        binding.authTitleBar.setOnBackClickListener { finish() }
        // The timer reports its remaining seconds, and each change rewrites the hint text.
        binding.progressTimer.setOnDisplaySecondsChanged { sec ->
            binding.tvRefreshHint.text = lang("otp_detail.refresh_in", sec)
        }

        binding.btnCopy.setOnClickListener { copyCode() }
        binding.btnShare.setOnClickListener {
            showToast(lang("dialog.share_config.title"))
        }
        binding.btnDelete.setOnClickListener {
            showDeleteOtpDialog { viewModel.deleteAccount() }
        }

        binding.etAppName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (editingAppName) return
            }
        })
        // Saving on focus loss sends one update per edit, not one per keystroke. The flag check
        // skips the save while the entity is being written into the field.
        binding.etAppName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !editingAppName) {
                viewModel.updateAppName(binding.etAppName.text?.toString().orEmpty())
            }
        }
        binding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !editingAccount) {
                viewModel.updateAccountName(binding.etAccount.text?.toString().orEmpty())
            }
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.account.collect { entity ->
                        entity ?: return@collect
                        binding.authTitleBar.setTitle(entity.appName)
                        editingAppName = true
                        editingAccount = true
                        binding.etAppName.setText(entity.appName)
                        binding.etAccount.setText(entity.account)
                        editingAppName = false
                        editingAccount = false

                        // An otpType of 2 shows HOTP and any other value shows TOTP. A period of
                        // 30 shows "30s" and sets the timer's cycle to the same value.
                        binding.tvTypeValue.text = if (entity.otpType == 2) "HOTP" else "TOTP"
                        binding.tvCycleValue.text = "${entity.period}s"
                        binding.progressTimer.bindTotpPeriod(entity.period)
                    }
                }
                launch {
                    // Any emission on deleted closes the screen, whatever value it carries.
                    viewModel.deleted.collect { finish() }
                }
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels this loop on pause and restarts it on resume, so
            // refreshCode runs only while the screen is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    viewModel.refreshCode()
                    delay(1000)
                }
            }
        }
    }

    private fun copyCode() {
        // Spaces are stripped, so a display of "123 456" is copied as "123456".
        val code = viewModel.codeDisplay.value.replace(" ", "")
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", code))
        showToast(lang("otp_detail.copied"))
    }
}
