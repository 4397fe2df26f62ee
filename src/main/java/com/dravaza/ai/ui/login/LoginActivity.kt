/*
 * Runs the login screen by turning the view model's state and one-shot events into UI actions: a
 * loading dialog, error toasts, opening the PIN screen or a post-login destination, region
 * selection, an agreement dialog and browser pages. observeData starts one collector per flow.
 * Each collector runs while the activity is at least STARTED, is cancelled below that and starts
 * again on return. The region picker's result goes back to the view model through
 * selectRegionLauncher. Accepting the agreement sets agreementAccepted and then calls verify
 * again.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.databinding.ActivityLoginBinding
import com.dravaza.ai.ui.dialog.showLoginAgreementDialog
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppUrlLauncher
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginUiState
import com.dravaza.ai.viewmodel.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, as the result API requires. A cancelled result or a blank dial code leaves the
     * current country code as it is.
     */
    private val selectRegionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val dialCode = result.data?.getStringExtra("result_dial_code")
            if (!dialCode.isNullOrBlank()) {
                viewModel.updateCountryCode(dialCode)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityLoginBinding.inflate(inflater)
    /**
     * The title bar receives the top inset and the root view the bottom inset.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginState.collect { state ->
                    when (state) {
                        is LoginUiState.Idle -> hideLoadingDialog()
                        is LoginUiState.Loading -> showLoadingDialog()
                        is LoginUiState.Error -> {
                            hideLoadingDialog()
                            showToast(state.message)
                            // Clearing the error right after the toast keeps a later re-collection
                            // of loginState from showing the same message again.
                            viewModel.resetState()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToPinEvent.collect { session ->
                    startActivity(
                        Intent(this@LoginActivity, LoginPinActivity::class.java).also {
                            // The login data and fallback account travel to the PIN screen as
                            // intent extras written by LoginSessionExtras.
                            LoginSessionExtras.put(it, session.loginData, session.fallbackAccount)
                        }
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.postLoginNavigationEvent.collect { destination ->
                    PostLoginNavigation.start(this@LoginActivity, destination)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToSelectRegionEvent.collect {
                    // If no country code is set yet, an empty string is sent, so the picker always
                    // receives the extra.
                    val currentCode = viewModel.countryCode.value ?: ""
                    selectRegionLauncher.launch(
                        Intent(this@LoginActivity, SelectRegionActivity::class.java).apply {
                            putExtra("extra_current_dial_code", currentCode)
                        }
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showAgreementDialogEvent.collect {
                    // onAgree sets the accepted flag before calling verify, so that call runs with
                    // the agreement accepted. The terms and privacy callbacks go through the view
                    // model, whose open events are handled by the two collectors below.
                    showLoginAgreementDialog(
                        onAgree = {
                            viewModel.agreementAccepted.value = true
                            viewModel.verify()
                        },
                        onTermsClick = { viewModel.onTermsClick() },
                        onPrivacyClick = { viewModel.onPrivacyClick() }
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openTermsEvent.collect {
                    // The URL is read from ConfigManager at each event rather than once, so each
                    // open uses the configuration current at that moment.
                    AppUrlLauncher.openInBrowser(
                        this@LoginActivity,
                        ConfigManager.get().userAgreementUrl
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openPrivacyEvent.collect {
                    AppUrlLauncher.openInBrowser(
                        this@LoginActivity,
                        ConfigManager.get().privacyPolicyUrl
                    )
                }
            }
        }
    }
}
