/*
 * Screen for changing the master password: it passes the current text of each of three password
 * fields to the view model and reacts to the view model's success and error streams. initView
 * wires the back button and the text watchers. observeData collects both streams only while the
 * activity is at least STARTED. On success it shows a localized toast and closes the screen.
 */
package com.dravaza.ai.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityChangeMasterPasswordBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeMasterPasswordActivity :
    Hilt_ChangeMasterPasswordActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangeMasterPasswordBinding {
        return ActivityChangeMasterPasswordBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        // Each field gets its own watcher, so the view model receives that field's whole current
        // text after every edit, not just the change.
        binding.etCurrentPassword.addTextChangedListener(watcher { viewModel.onCurrentPasswordChanged(it) })
        binding.etNewPassword.addTextChangedListener(watcher { viewModel.onNewPasswordChanged(it) })
        binding.etConfirmPassword.addTextChangedListener(watcher { viewModel.onConfirmPasswordChanged(it) })
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and relaunched when it starts
            // again, so no toast is shown while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.successEvent.collect {
                        showToast(lang("change_master_password.success"))
                        finish()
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

    private fun watcher(onChanged: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable becomes an empty string, so the callback always receives a non-null
        // value; the other two callbacks do nothing.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }
}
