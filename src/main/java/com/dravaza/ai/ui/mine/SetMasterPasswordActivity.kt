/*
 * Screen for setting a master password: the two text fields send their full text to the view model
 * on every edit, and the activity only reacts to what the view model emits. The binding and
 * viewModel come from the superclass. Success shows a toast, returns RESULT_OK to the caller and
 * closes the screen. Error messages are shown as toasts.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivitySetMasterPasswordBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetMasterPasswordActivity :
    Hilt_SetMasterPasswordActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivitySetMasterPasswordBinding {
        return ActivitySetMasterPasswordBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout? = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        // Each edit sends the whole current text, not a change, so the view model always holds the
        // latest value of both fields.
        binding.etMasterPassword.addTextChangedListener(textWatcher { viewModel.onMasterPasswordChanged(it) })
        binding.etConfirmPassword.addTextChangedListener(textWatcher { viewModel.onConfirmPasswordChanged(it) })
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts when it returns,
            // so events are not handled while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect keeps suspending; run one
                // after the other, the second would never start.
                launch {
                    viewModel.successEvent.collect {
                        showToast(lang("master_password.success"))
                        setResult(Activity.RESULT_OK)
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

    private fun textWatcher(onChanged: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string.
                onChanged(s?.toString().orEmpty())
            }
        }
    }
}
