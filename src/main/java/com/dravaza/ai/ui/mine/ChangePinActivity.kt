/*
 * Hosts the PIN-change screen and turns the view model's events into navigation and toasts. The
 * navEvent flow either opens the reset-verification screen through a result launcher, which closes
 * this screen on an OK result, or shows a success toast and finishes. A separate toastEvent flow
 * shows plain messages. Both flows are collected only while the activity is at least started.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityChangePinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.ChangePinPageNavEvent
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePinActivity : Hilt_ChangePinActivity() {

    // Closes this screen once the reset flow reports success.
    private val verifyResetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangePinBinding =
        ActivityChangePinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.root

    override fun initView() {
        // Back from the title bar finishes the screen without setting a result.
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start, so events are not handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until its flow
                // ends, so collecting both in sequence would never reach the second.
                launch {
                    viewModel.navEvent.collect { event ->
                        when (event) {
                            is ChangePinPageNavEvent.NavigateToVerifyReset ->
                                verifyResetLauncher.launch(Intent(this@ChangePinActivity, VerifyResetPinActivity::class.java))
                            is ChangePinPageNavEvent.ChangeSuccess -> {
                                showToast(lang("change_pin.success"))
                                finish()
                            }
                        }
                    }
                }
                launch {
                    viewModel.toastEvent.collect { msg ->
                        showToast(msg)
                    }
                }
            }
        }
    }
}
