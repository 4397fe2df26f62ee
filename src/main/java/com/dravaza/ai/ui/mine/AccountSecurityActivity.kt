/*
 * Account and security screen that wires the title bar's back button to finish and asks the view
 * model to reload its summary each time the screen resumes. It also turns the view model's
 * navigation events into activity launches. The binding and view model come from the
 * Hilt-generated superclass; this class only supplies the binding inflater and the views that
 * receive the top and bottom insets.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityAccountSecurityBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.AccountSecurityNavTarget
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSecurityActivity :
    Hilt_AccountSecurityActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityAccountSecurityBinding = ActivityAccountSecurityBinding.inflate(inflater)
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Running the load in onResume refreshes the summary when the user returns from any of the
        // screens launched below.
        viewModel.loadSummary()
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and is restarted when
            // it starts again, so no activity is launched while this screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { target ->
                    when (target) {
                        AccountSecurityNavTarget.LOGIN_METHODS ->
                            startActivity(Intent(this@AccountSecurityActivity, LoginMethodsActivity::class.java))
                        AccountSecurityNavTarget.PIN_MANAGEMENT ->
                            startActivity(Intent(this@AccountSecurityActivity, PinManagementActivity::class.java))
                        AccountSecurityNavTarget.BACKUP_RESTORE ->
                            startActivity(Intent(this@AccountSecurityActivity, BackupRestoreActivity::class.java))
                        AccountSecurityNavTarget.DELETE_ACCOUNT ->
                            startActivity(Intent(this@AccountSecurityActivity, DeleteAccountActivity::class.java))
                    }
                }
            }
        }
    }
}
