/*
 * Shows whether a phone number and an email are linked as sign-in methods and lets the user link
 * or change each one. Every onResume asks the view model to reload, and its bound flags decide
 * whether a row gets a bound badge with a change action or a bind button. Subtitle updates are
 * applied only to bound rows. Bind and change taps come back from the view model as events that
 * open BindContactActivity.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityLoginMethodsBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginMethodsActivity : Hilt_LoginMethodsActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginMethodsBinding =
        ActivityLoginMethodsBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    /**
     * Because this also runs on returning from BindContactActivity, a newly linked contact shows
     * up without extra wiring.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadMethods()
    }

    override fun observeData() {
        viewModel.phoneBound.observe(this) { renderPhoneRow(it) }
        viewModel.emailBound.observe(this) { renderEmailRow(it) }
        // Ignored while the phone is unbound, so the not-bound label set by renderPhoneRow is not
        // overwritten.
        viewModel.phoneSubtitle.observe(this) { subtitle ->
            if (viewModel.phoneBound.value == true) {
                binding.rowPhone.setSubtitle(subtitle ?: "")
            }
        }
        viewModel.emailSubtitle.observe(this) { subtitle ->
            if (viewModel.emailBound.value == true) {
                binding.rowEmail.setSubtitle(subtitle ?: "")
            }
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts after each
            // stop, so no screen is opened from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bindContactEvent.collect { action ->
                    val intent = Intent(this@LoginMethodsActivity, BindContactActivity::class.java).apply {
                        putExtra("is_phone", action.isPhone)
                        putExtra("is_change", action.isChange)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Bound rows route taps to the change handler and unbound rows to the bind handler.
     */
    private fun renderPhoneRow(bound: Boolean) {
        if (bound) {
            binding.rowPhone.showBoundBadge(viewModel.boundLabel()) { viewModel.onChangePhoneClick() }
            // A null masked value gives an empty subtitle instead of failing.
            binding.rowPhone.setSubtitle(viewModel.maskedPhone.value ?: "")
        } else {
            binding.rowPhone.showBindButton(viewModel.bindButtonLabel()) { viewModel.onBindPhoneClick() }
            binding.rowPhone.setSubtitle(viewModel.notBoundLabel())
        }
    }

    private fun renderEmailRow(bound: Boolean) {
        if (bound) {
            binding.rowEmail.showBoundBadge(viewModel.boundLabel()) { viewModel.onChangeEmailClick() }
            binding.rowEmail.setSubtitle(viewModel.maskedEmail.value ?: "")
        } else {
            binding.rowEmail.showBindButton(viewModel.bindButtonLabel()) { viewModel.onBindEmailClick() }
            binding.rowEmail.setSubtitle(viewModel.notBoundLabel())
        }
    }
}
