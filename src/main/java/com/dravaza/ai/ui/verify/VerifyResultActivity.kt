/*
 * Shows the outcome of a verify request, naming the requesting app from an intent extra and
 * offering a return button and a close button. Return opens the return URI that
 * VerifyRequestExtras reads from the intent, if there is one, and then finishes. Close and back
 * finish directly. Every exit goes through finishWithCompleted, which reports the verify id to the
 * polling monitor once and then closes the screen.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dravaza.ai.databinding.ActivityVerifyResultBinding
import com.dravaza.ai.utils.lang
import com.dravaza.ai.verify.VerifyRequestPollingMonitor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VerifyResultActivity : Hilt_VerifyResultActivity() {

    @Inject
    lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    /**
     * Set on the first finish so the monitor is notified only once, even if back and a button both
     * fire before the activity is gone.
     */
    private var hasFinishedVerify = false

    override fun getViewBinding(inflater: LayoutInflater) = ActivityVerifyResultBinding.inflate(inflater)

    override fun isLightStatusBar() = true

    override fun getTopInsetView(): TextView = binding.tvScreenTitle

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        // A missing extra gives an empty app name instead of null, so the lang templates still get
        // a string.
        val appName = intent.getStringExtra(EXTRA_APP_NAME).orEmpty()
        val returnUri = VerifyRequestExtras.readReturnUri(intent)

        binding.tvMessage.text = lang("verify_result.message", appName)
        binding.btnReturn.setButtonText(lang("verify_result.return_to", appName))
        binding.btnReturn.setOnClickListener {
            openRedirectOrFinish(returnUri)
        }
        binding.btnClose.setOnClickListener {
            finishWithCompleted()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithCompleted()
    }

    private fun openRedirectOrFinish(returnUri: String?) {
        if (!returnUri.isNullOrBlank()) {
            // If no activity can handle the URI, the exception is swallowed and the screen still
            // finishes below.
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(returnUri)))
            }
        }
        finishWithCompleted()
    }

    private fun finishWithCompleted() {
        if (hasFinishedVerify) return
        hasFinishedVerify = true
        // An intent without a verify id reports 0 to the monitor.
        verifyRequestPollingMonitor.onVerifyRequestFinished(intent.getLongExtra(EXTRA_VERIFY_ID, 0L))
        super.finish()
    }

    companion object {
        const val EXTRA_APP_NAME = "extra_app_name"
        const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"
        const val EXTRA_VERIFY_ID = "extra_verify_id"
    }
}
