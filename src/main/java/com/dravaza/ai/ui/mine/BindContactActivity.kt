/*
 * Screen for binding, or changing, a phone number or an email address. One layout serves both
 * modes, chosen by two boolean extras. initView passes the flags to the view model, observes its
 * title and subtitle keys, and shows only the phone fields or only the email fields. observeData
 * shows the current-contact label and, while the screen is started, collects three event flows:
 * success events show a mode-specific toast and close the screen, toast messages are shown, and
 * region requests open the region picker, whose returned dial code is fed back to the view model.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityBindContactBinding
import com.dravaza.ai.ui.login.SelectRegionActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.BindContactNavEvent
import com.dravaza.ai.viewmodel.mine.BindContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 绑定联系方式页 / 修改绑定联系方式页（共用，通过 Intent extras 区分）
 *
 * Intent extras：
 * - "is_phone" Boolean  — true 绑定手机，false 绑定邮箱
 * - "is_change" Boolean — true 修改绑定，false 首次绑定
 */
@AndroidEntryPoint
class BindContactActivity : Hilt_BindContactActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityBindContactBinding =
        ActivityBindContactBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.root

    /**
     * The launcher is registered as a field initializer so that it exists before the activity is
     * started, as the Activity Result API requires.
     */
    private val selectRegionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val code = result.data?.getStringExtra("result_dial_code")
                // A cancelled picker, or a missing or blank code, leaves the current country code
                // unchanged.
                if (!code.isNullOrBlank()) viewModel.updateCountryCode(code)
            }
        }

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }

        val isPhone = intent.getBooleanExtra("is_phone", false)
        val isChange = intent.getBooleanExtra("is_change", false)

        // Both extras default to false, so a launch with no extras binds an email for the first
        // time.
        viewModel.configure(isPhoneExtra = isPhone, isChangeExtra = isChange)

        // 标题与副标题
        viewModel.titleKey.observe(this) { key ->
            binding.authTitleBar.setTitleLangKey(key)
        }
        // A blank key hides the subtitle row instead of showing empty text.
        viewModel.subtitleKey.observe(this) { key ->
            if (key.isNotBlank()) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = lang(key)
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }
        }

        // 手机 / 邮箱 视图切换
        binding.tvCountryCodeLabel.visibility = if (isPhone) View.VISIBLE else View.GONE
        binding.layoutCountryCode.visibility = if (isPhone) View.VISIBLE else View.GONE
        binding.tvPhoneLabel.visibility = if (isPhone) View.VISIBLE else View.GONE
        binding.etPhone.visibility = if (isPhone) View.VISIBLE else View.GONE

        binding.tvEmailLabel.visibility = if (isPhone) View.GONE else View.VISIBLE
        binding.etEmail.visibility = if (isPhone) View.GONE else View.VISIBLE

        // 当前绑定联系方式（仅修改绑定时显示）
        binding.tvCurrentContact.visibility = if (isChange) View.VISIBLE else View.GONE
    }

    override fun observeData() {
        // 观察当前绑定联系方式展示文本
        viewModel.currentContactLabel.observe(this) { label ->
            binding.tvCurrentContact.text = label
        }

        // 观察导航事件
        lifecycleScope.launch {
            // The collectors are cancelled when the screen stops and restarted when it starts
            // again, so no toast or navigation runs while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own coroutine because collect suspends until cancelled, so a
                // second collect in the same coroutine would never start.
                launch {
                    viewModel.navEvent.collect { event ->
                        val isPhone = intent.getBooleanExtra("is_phone", false)
                        when (event) {
                            is BindContactNavEvent.BindSuccess -> {
                                // The key depends on both event and mode; for example, a first
                                // phone bind shows "bind_contact.phone_success".
                                val msg = if (isPhone) lang("bind_contact.phone_success") else lang("bind_contact.email_success")
                                showToast(msg)
                                finish()
                            }
                            is BindContactNavEvent.ChangeSuccess -> {
                                val msg = if (isPhone) lang("change_contact.phone_success") else lang("change_contact.email_success")
                                showToast(msg)
                                finish()
                            }
                        }
                    }
                }

                launch {
                    viewModel.toastEvent.collect { message ->
                        showToast(message)
                    }
                }

                launch {
                    viewModel.navigateToSelectRegionEvent.collect {
                        // A null code becomes an empty string. The leading "+" is stripped, so
                        // "+44" is passed to the picker as "44".
                        val currentCode = viewModel.countryCode.value ?: ""
                        // This local intent shadows the activity's own intent inside this block.
                        val intent = Intent(this@BindContactActivity, SelectRegionActivity::class.java)
                            .putExtra("extra_current_dial_code", currentCode.removePrefix("+"))
                        selectRegionLauncher.launch(intent)
                    }
                }
            }
        }
    }
}
