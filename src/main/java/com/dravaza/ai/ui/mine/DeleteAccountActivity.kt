/*
 * Screen for deleting the account: each edit of the confirmation field is sent to the view model,
 * and two view-model flows are collected while the screen is at least started. A deletion event
 * shows a success toast, restarts the home screen on the profile tab and closes the task's
 * activities; error messages appear as toasts.
 */
package com.dravaza.ai.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityDeleteAccountBinding
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    override fun getViewBinding(inflater: LayoutInflater) = ActivityDeleteAccountBinding.inflate(inflater)

    override fun getTopInsetView() = binding.authTitleBar

    override fun getBottomInsetView() = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.etConfirmWord.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // A null text is sent as an empty string, so the view model always gets a
                    // non-null value.
                    viewModel.onConfirmWordChanged(s?.toString().orEmpty())
                }
            },
        )
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return; each flow gets its own child
            // coroutine because a collect call suspends until its flow ends.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.deletedEvent.collect {
                        showToast(lang("delete_account.success"))
                        HomeActivity.restart(this@DeleteAccountActivity, "PROFILE")
                        // Finishes this activity and those below it in the task after the restart
                        // call.
                        finishAffinity()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (!message.isNullOrBlank()) {
                            showToast(message)
                        }
                    }
                }
            }
        }
    }
}
