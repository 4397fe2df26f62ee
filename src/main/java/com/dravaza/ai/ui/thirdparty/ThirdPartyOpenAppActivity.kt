/*
 * Shows an approve-or-reject screen for letting a third-party app open with the signed-in account,
 * using data and actions from ThirdPartyOpenAppViewModel. initData closes the screen when the app
 * id or login account is blank. initView fills in the app details and sends button taps to the
 * view model. observeData turns the view model's loading, error and event flows into a dialog,
 * toasts and navigation. An Approved event hands off to the other app and a Finish event only
 * closes the screen.
 */
package com.dravaza.ai.ui.thirdparty

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityThirdPartyOpenAppBinding
import com.dravaza.ai.utils.AppUrlLauncher
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppEvent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThirdPartyOpenAppActivity : Hilt_ThirdPartyOpenAppActivity() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityThirdPartyOpenAppBinding {
        return ActivityThirdPartyOpenAppBinding.inflate(inflater)
    }

    override fun isLightStatusBar(): Boolean = true

    override fun getTopInsetView(): TextView = binding.tvScreenTitle

    override fun getBottomInsetView(): View = binding.root

    override fun initData() {
        if (viewModel.appId.isBlank() || viewModel.loginAccount.isBlank()) {
            finish()
        }
    }

    override fun initView() {
        binding.tvAppName.text = viewModel.appName
        binding.tvLoginAccount.text = viewModel.loginAccount
        // A null portal URL shows as empty text instead of failing.
        binding.tvOfficialWebsite.text = viewModel.appPortalUrl.orEmpty()
        binding.tvTime.text = DateTimeDisplayFormatter.formatDateOnly(viewModel.lastVerifyTime)
        bindAppLogo(viewModel.appLogo)

        binding.btnApprove.setOnClickListener {
            viewModel.approve()
        }
        binding.btnReject.setOnClickListener {
            viewModel.reject()
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // The inner collectors run only while the activity is at least STARTED. They are
            // cancelled when it stops and started again when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect { loading ->
                        if (loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (!message.isNullOrBlank()) {
                            showToast(message)
                            // The error is cleared once it has been shown. A later blank or null
                            // value is skipped by the check above, so no empty toast appears.
                            viewModel.clearError()
                        }
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is ThirdPartyOpenAppEvent.Approved -> {
                                // Both the scheme URL and the fallback URL come from the event.
                                // The screen then closes so it does not stay behind the launched
                                // app.
                                AppUrlLauncher.launchSchemeOrBrowser(
                                    this@ThirdPartyOpenAppActivity,
                                    event.schemeUrl,
                                    event.fallbackUrl
                                )
                                finish()
                            }
                            ThirdPartyOpenAppEvent.Finish -> finish()
                        }
                    }
                }
            }
        }
    }

    // Leaving the screen with back counts as rejecting the request.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The call does not go to super, so the request is always sent to reject.
        viewModel.reject()
    }

    private fun bindAppLogo(logo: String?) {
        binding.ivAppLogo.loadAppLogo(logo)
    }
}
