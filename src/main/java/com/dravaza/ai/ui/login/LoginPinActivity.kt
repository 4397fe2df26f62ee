/*
 * Collects a PIN during login and hands it, with the login session from the launching intent, to
 * ConfirmPinActivity. The screen closes at once if its intent carries no session, and raises the
 * soft keyboard on the PIN field whenever its window gains focus. It reacts to three view-model
 * event streams: going back, a completed PIN and PIN errors shown as toasts. Each stream is
 * collected only while the activity is at least STARTED.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityLoginPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginPinActivity : Hilt_LoginPinActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginPinBinding =
        ActivityLoginPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initData() {
        // Without both a parsable login model and a non-blank fallback account, there is nothing
        // to pass to the confirm step, so the screen closes.
        if (!LoginSessionExtras.hasLoginSession(intent)) {
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus comes after the window is attached, and comes again when returning from
        // another screen, so the keyboard reappears each time.
        if (hasFocus) showPinSoftKeyboard()
    }

    override fun observeData() {
        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on return, so no event is acted on while the activity is stopped.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.navigateBackEvent.collect { finish() } }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pinCompleteEvent.collect { pin ->
                    val intent = Intent(this@LoginPinActivity, ConfirmPinActivity::class.java)
                    intent.putExtra("extra_original_pin", pin)
                    // copyTo writes nothing unless the source holds both session extras, so the
                    // confirm screen gets the same session this screen was checked for.
                    LoginSessionExtras.copyTo(intent, this@LoginPinActivity.intent)
                    startActivity(intent)
                }
            }
        }

        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.pinErrorEvent.collect { message -> showToast(message) } }
        }
    }

    private fun showPinSoftKeyboard() {
        val input = binding.etPinInput
        // Posting defers the work until the view has been laid out, so the focus and keyboard
        // requests apply to a view that is on screen.
        input.post {
            input.requestFocus()
            // Places the cursor after any text; a null text gives position 0.
            input.setSelection(input.text?.length ?: 0)
            WindowCompat.getInsetsController(window, input)
                ?.show(WindowInsetsCompat.Type.ime())
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
