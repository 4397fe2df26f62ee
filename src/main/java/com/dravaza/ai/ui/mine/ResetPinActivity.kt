/*
 * Shows the reset-PIN screen and turns the view model's navigation events into a launch of the
 * verification screen. Events are collected only while the screen is started, and the chosen
 * verify method is passed on by name. The screen closes itself when verification reports RESULT_OK
 * or when the title bar's back button is pressed.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityResetPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.ChangePinNavTarget
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPinActivity : Hilt_ResetPinActivity() {

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Any other result code, such as a cancel, leaves this screen open.
     */
    private val verifyResetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 验证页返回 RESULT_OK 时关闭当前页
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityResetPinBinding =
        ActivityResetPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start, so no verification
            // screen is launched from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { target ->
                    when (target) {
                        is ChangePinNavTarget.SendCode -> {
                            // The method travels as its name string under "verify_method", so the
                            // verification screen must read that same key.
                            val intent = Intent(this@ResetPinActivity, VerifyResetPinActivity::class.java)
                                .putExtra("verify_method", target.method.name)
                            verifyResetLauncher.launch(intent)
                        }
                    }
                }
            }
        }
    }
}
