/*
 * Runs the PIN step for a verify request whose id comes from the launching intent, closing at once
 * if that id is not positive. While the screen is started it reacts to view-model events: approval
 * opens the result screen, rejection tells the polling monitor the request is finished and then
 * closes, and an error shows a toast.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dravaza.ai.databinding.ActivityVerifyPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.verify.VerifyRequestPollingMonitor
import com.dravaza.ai.viewmodel.verify.VerifyPinEvent
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyPinActivity :
    Hilt_VerifyPinActivity() {

    @Inject
    lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    /**
     * Read from the intent again on every access, and never cached.
     */
    private val verifyId: Long
        get() = VerifyRequestExtras.readVerifyId(intent)

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityVerifyPinBinding.inflate(inflater)

    override fun isLightStatusBar(): Boolean = true

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initData() {
        // An id of zero or below, such as 0L or -1L, closes the screen at once.
        if (verifyId <= 0L) finish()
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and starts again when it
            // returns, so no events are handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is VerifyPinEvent.Approved -> {
                                // The result screen gets the same id plus the app name and portal
                                // URL from the event. This screen then finishes, so back does not
                                // return to the PIN step.
                                startActivity(
                                    Intent(this@VerifyPinActivity, VerifyResultActivity::class.java)
                                        .putExtra("extra_verify_id", verifyId)
                                        .putExtra("extra_app_name", event.nav.appName)
                                        .putExtra("extra_app_portal_url", event.nav.appPortalUrl)
                                )
                                finish()
                            }

                            VerifyPinEvent.Rejected -> finishAfterCompleted()
                            is VerifyPinEvent.Error -> showToast(event.message)
                        }
                    }
                }
            }
        }
    }

    // Back press rejects the pending request; the activity closes once the rejection event arrives.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.reject()
    }

    private fun finishAfterCompleted() {
        // Only the rejection path calls this helper, so the monitor is told this id is done before
        // the activity closes.
        verifyRequestPollingMonitor.onVerifyRequestFinished(verifyId)
        finish()
    }
}
