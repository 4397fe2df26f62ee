/*
 * Shows one pending verification request with approve and reject buttons, and routes the view
 * model's events to the next screen or back to the polling monitor. The activity registers itself
 * as a host with the injected VerifyRequestPollingMonitor when its view is set up and unregisters
 * when destroyed; while registered, the monitor can push another request through
 * displayNextRequest or end the session through closeVerifySession. Events are collected only
 * while the screen is at least STARTED: NavigateToPin opens VerifyPinActivity with the request
 * copied into intent extras, Rejected and Expired report the current verify id to the monitor, and
 * Error only shows a toast.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityVerifyRequestBinding
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.verify.VerifyAuthHost
import com.dravaza.ai.verify.VerifyRequestPollingMonitor
import com.dravaza.ai.viewmodel.verify.AuthRequestEvent
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyRequestActivity : Hilt_VerifyRequestActivity(), VerifyAuthHost {

    @Inject
    lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityVerifyRequestBinding.inflate(inflater)

    override fun isLightStatusBar() = true

    override fun getTopInsetView(): TextView = binding.tvScreenTitle

    override fun getBottomInsetView(): View = binding.root

    override fun initData() {
        // A verify id of zero or below means there is no request to show, so the screen closes.
        if (viewModel.currentVerifyId() <= 0L) {
            finish()
        }
    }

    override fun initView() {
        // Registration lets the monitor call displayNextRequest or closeVerifySession on this
        // activity; it is undone in onDestroy.
        verifyRequestPollingMonitor.registerAuthHost(this)
        binding.btnApprove.setOnClickListener { viewModel.approve() }
        binding.btnReject.setOnClickListener { viewModel.reject() }
    }

    override fun observeData() {
        viewModel.appTitle.observe(this) { binding.tvAppTitle.text = it }
        viewModel.appLogo.observe(this) { logo ->
            bindAppLogo(logo)
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the screen drops below STARTED and
            // restarts it on return, so events are not handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is AuthRequestEvent.NavigateToPin -> {
                                val intent = Intent(this@VerifyRequestActivity, VerifyPinActivity::class.java)
                                // The event payload is rebuilt field by field as a
                                // VerifyRequestResModel, because VerifyRequestExtras writes extras
                                // only from that type.
                                event.nav.let {
                                    VerifyRequestExtras.putRequest(
                                        intent,
                                        VerifyRequestResModel(
                                            verifyId = it.verifyId,
                                            appName = it.appName,
                                            appLogo = it.appLogo,
                                            expireTime = it.expireTime,
                                            appPortalUrl = it.appPortalUrl,
                                            timeoutInterval = it.timeoutInterval,
                                            loginAccount = it.loginAccount
                                        )
                                    )
                                }
                                startActivity(intent)
                            }
                            // A rejection does not finish the activity here; it reports the
                            // current id to the monitor.
                            AuthRequestEvent.Rejected -> onCurrentRequestFinished()
                            is AuthRequestEvent.Expired -> {
                                showToast(event.message)
                                onCurrentRequestFinished()
                            }
                            is AuthRequestEvent.Error -> showToast(event.message)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the monitor from calling this host once it is
        // torn down.
        verifyRequestPollingMonitor.unregisterAuthHost(this)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is turned into a rejection, and super is not called, so the back press alone never
        // closes the screen.
        viewModel.reject()
    }

    override fun displayNextRequest(request: VerifyRequestResModel) {
        // The same screen is reused for the next request by handing that request to the view
        // model.
        viewModel.applyRequest(request)
    }

    override fun closeVerifySession() {
        finish()
    }

    fun onCurrentRequestFinished() {
        // The id is read when the event is handled, so it reports whichever request the view model
        // holds at that moment.
        verifyRequestPollingMonitor.onVerifyRequestFinished(viewModel.currentVerifyId())
    }

    private fun bindAppLogo(logo: String?) {
        binding.ivAppLogo.load(logo)
    }
}
