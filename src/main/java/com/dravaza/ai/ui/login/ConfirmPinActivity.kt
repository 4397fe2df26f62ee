/*
 * Runs the PIN confirmation screen. It hands the first-entered PIN and any pending login from the
 * launching intent to the view model, then acts on the view model's events by finishing,
 * navigating after login or showing error toasts. Data flows from the intent through initData into
 * the view model and comes back through three flows collected in observeData.
 */
package com.dravaza.ai.ui.login

import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityLoginConfirmPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmPinActivity :
    Hilt_ConfirmPinActivity() {

    companion object {
        const val EXTRA_ORIGINAL_PIN = "extra_original_pin"
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityLoginConfirmPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initData() {
        // A missing extra becomes an empty string, so the view model never receives null.
        viewModel.setOriginalPin(intent.getStringExtra(EXTRA_ORIGINAL_PIN).orEmpty())
        // setPendingLogin runs only when both login data and a non-blank fallback account are
        // present.
        LoginSessionExtras.getLoginData(intent)?.let { loginData ->
            LoginSessionExtras.getFallbackAccount(intent)?.takeIf { it.isNotBlank() }?.let { fallbackAccount ->
                viewModel.setPendingLogin(loginData, fallbackAccount)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, such as after a dialog closes, so the keyboard reappears each
        // time.
        if (hasFocus) showPinSoftKeyboard()
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are not acted on
            // while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateBackEvent.collect { finish() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.postLoginNavigationEvent.collect { destination ->
                    PostLoginNavigation.start(this@ConfirmPinActivity, destination)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pinErrorEvent.collect { message -> showToast(message) }
            }
        }
    }
    private fun showPinSoftKeyboard() {
        val pinInput = binding.etPinInput
        // Posting defers the work until the view is attached, when focus and the keyboard request
        // can take effect.
        pinInput.post {
            pinInput.requestFocus()
            // Moves the cursor to the end of any existing text. Null text gives position 0.
            pinInput.setSelection(pinInput.text?.length ?: 0)
            WindowCompat.getInsetsController(window, pinInput)?.show(
                WindowInsetsCompat.Type.ime(),
            )
            // Asks for the keyboard a second time through InputMethodManager. The request is
            // skipped if the service is null or is not an InputMethodManager.
            getSystemService(INPUT_METHOD_SERVICE)
                ?.let { it as? InputMethodManager }
                ?.showSoftInput(pinInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
