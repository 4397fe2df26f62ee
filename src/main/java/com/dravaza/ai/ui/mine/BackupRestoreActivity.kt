/*
 * Backup and restore settings screen that inflates its layout through view binding and reacts to
 * one-shot events from BackupRestoreViewModel. While the activity is at least STARTED, it runs
 * separate collectors for closing, launching master-password setup for a result, opening restore
 * or password change, showing the frequency picker, and toasting sync success or error text.
 * Status is reloaded on every resume, so coming back from any launched screen refreshes the view
 * model.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityBackupRestoreBinding
import com.dravaza.ai.ui.dialog.showOptionPicker
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.BackupRestoreNavTarget
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackupRestoreActivity : Hilt_BackupRestoreActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityBackupRestoreBinding {
        return ActivityBackupRestoreBinding.inflate(inflater)
    }

    override fun getTopInsetView() = binding.authTitleBar
    override fun getBottomInsetView() = binding.rootLayout

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is STARTED; the view model only learns whether setup returned RESULT_OK, so any
     * other code, such as backing out, counts as false.
     */
    private val setMasterPasswordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onSetMasterPasswordFinished(result.resultCode == Activity.RESULT_OK)
    }

    override fun observeData() {
        lifecycleScope.launch {
            // The collectors are cancelled on stop and restarted on start, so events are not
            // handled while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.navigateBackEvent.collect { finish() } }

                launch {
                    viewModel.navigateToSetMasterPassword.collect {
                        setMasterPasswordLauncher.launch(
                            Intent(this@BackupRestoreActivity, SetMasterPasswordActivity::class.java)
                        )
                    }
                }

                launch {
                    viewModel.navEvent.collect { target ->
                        when (target) {
                            BackupRestoreNavTarget.RESTORE ->
                                startActivity(Intent(this@BackupRestoreActivity, RestoreBackupActivity::class.java))
                            BackupRestoreNavTarget.CHANGE_PASSWORD ->
                                startActivity(Intent(this@BackupRestoreActivity, ChangeMasterPasswordActivity::class.java))
                            BackupRestoreNavTarget.FREQUENCY_PICKER -> showFrequencyPicker()
                        }
                    }
                }

                launch {
                    viewModel.syncSuccessEvent.collect {
                        showToast(
                            lang(this@BackupRestoreActivity, "backup_restore.sync_success")
                        )
                    }
                }

                launch {
                    // Null or blank messages are skipped, so clearing the error value shows no
                    // toast.
                    viewModel.errorMessage.collect { if (!it.isNullOrBlank()) showToast(it) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadStatus()
    }

    /** 非系统弹窗式选择 */
    private fun showFrequencyPicker() {
        // The preselected row comes from the view model's current frequency mapped by
        // BackupFrequencyHelper.pickerIndex, and the tapped index is passed back to the view model
        // as is.
        showOptionPicker(
            tag = PICKER_TAG_FREQUENCY,
            title = lang(this, "backup_restore.auto_backup_sheet_title"),
            options = BackupFrequencyHelper.pickerOptions(),
            selectedIndex = BackupFrequencyHelper.pickerIndex(viewModel.currentFrequency())
        ) { index -> viewModel.onFrequencySelected(index) }
    }

    companion object {
        private const val PICKER_TAG_FREQUENCY = "backup_frequency"
    }
}
