/*
 * Reads a verification method from the launching intent, hands it to the view model, and reacts to
 * the view model's two event streams while the activity is at least STARTED. A reset success shows
 * a toast and finishes with RESULT_OK; toast events are shown as they arrive.
 */
package com.dravaza.ai.ui.mine

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityVerifyResetPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.VerifyResetPinNavEvent
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyResetPinActivity :
    Hilt_VerifyResetPinActivity() {

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityVerifyResetPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.root

    override fun initView() {
        // This is null when the extra is absent, and that null is passed to setMethod unchanged.
        val method = intent.getStringExtra("verify_method")
        viewModel.setMethod(method)
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collectors are cancelled on stop and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navEvent.collect { event ->
                        when (event) {
                            is VerifyResetPinNavEvent.ResetSuccess -> {
                                showToast(
                                    lang(this@VerifyResetPinActivity, "reset_pin.success")
                                )
                                // The result is set before finishing so the caller receives
                                // RESULT_OK.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }
                }
                // This needs its own child coroutine because collect suspends, so a second collect
                // placed after the first would never start.
                launch {
                    viewModel.toastEvent.collect { msg ->
                        showToast(msg)
                    }
                }
            }
        }
    }
}
