/*
 * Serves as a navigation hub for PIN management. While the page is at least STARTED, it listens to
 * the view model's navigation events and opens the change-PIN or reset-PIN page for each one. The
 * title bar's back button closes the page.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityPinManagementBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.PinManagementNavTarget
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * PIN 管理入口页。
 *
 * 页面本身只做导航，跳转到修改或重置 PIN 的页面。
 */
@AndroidEntryPoint
class PinManagementActivity : Hilt_PinManagementActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityPinManagementBinding =
        ActivityPinManagementBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends for as long as the flow keeps emitting, so it runs in its own
                // child coroutine inside the lifecycle block.
                launch {
                    viewModel.navEvent.collect { target ->
                        when (target) {
                            PinManagementNavTarget.CHANGE_PIN -> {
                                // Opening the next page does not finish this one, so pressing back
                                // there returns here.
                                startActivity(Intent(this@PinManagementActivity, ChangePinActivity::class.java))
                            }

                            PinManagementNavTarget.RESET_PIN -> {
                                startActivity(Intent(this@PinManagementActivity, ResetPinActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
    }
}
