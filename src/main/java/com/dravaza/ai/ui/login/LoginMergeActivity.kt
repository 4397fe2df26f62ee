package com.dravaza.ai.ui.login

import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravaza.ai.databinding.ActivityLoginMergeBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * After login, offers to merge the OTP accounts kept as a guest into the signed-in account, then
 * moves on to restoring a backup or to home. The buttons are bound in the layout.
 */
@AndroidEntryPoint
class LoginMergeActivity : Hilt_LoginMergeActivity() {

    private val adapter = GuestMergeOtpAdapter()

    override fun getViewBinding(inflater: LayoutInflater) = ActivityLoginMergeBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.rvGuestOtps.layoutManager = LinearLayoutManager(this)
        binding.rvGuestOtps.adapter = adapter
        // System back acts like the title bar's back: a skip that still moves on.
        onBackPressedDispatcher.addCallback(this) { viewModel.navigateBack() }
    }

    override fun observeData() {
        viewModel.otpItems.observe(this) { adapter.submitList(it) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.navigateHomeEvent.collect { PostLoginNavigation.openHome(this@LoginMergeActivity) } }
                launch {
                    viewModel.navigateRestoreBackupEvent.collect {
                        PostLoginNavigation.openRestoreBackup(this@LoginMergeActivity)
                    }
                }
                launch { viewModel.toastEvent.collect { showToast(it) } }
            }
        }
    }
}
