/*
 * Shows a screen where the user enters a numeric challenge, asks the view model to generate a code
 * from it, and can reset to enter another. initView reads the OTP id from the launching intent,
 * loads it, then sets up the input filters, the text watcher and the button. observeData copies
 * the view model's flows into the views while the screen is at least started. The button's action
 * depends on the current isGenerated value, so one button switches between generate and reset.
 */
package com.dravaza.ai.ui.otp

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityChallengeCodeBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeCodeActivity : Hilt_ChallengeCodeActivity() {

    companion object {
        private const val EXTRA_OTP_ID = "extra_otp_id"

        /**
         * Builds the launching intent with the id attached; initView closes the screen if the id
         * is zero or less.
         */
        fun newIntent(context: Context, otpId: Long): Intent {
            return Intent(context, ChallengeCodeActivity::class.java)
                .putExtra(EXTRA_OTP_ID, otpId)
        }
    }

    override fun isLightStatusBar() = true

    override fun getViewBinding(inflater: LayoutInflater) = ActivityChallengeCodeBinding.inflate(inflater)
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        // A missing extra reads as -1, so the screen finishes before the view model is touched.
        val otpId = intent.getLongExtra(EXTRA_OTP_ID, -1L)
        if (otpId <= 0L) {
            finish()
            return
        }

        viewModel.load(otpId)

        binding.authTitleBar.setOnBackClickListener { finish() }

        // At most 10 characters, digits only
        binding.etChallenge.filters = arrayOf(
            InputFilter.LengthFilter(10),
            InputFilter { src, start, end, _, _, _ ->
                val filtered = src.subSequence(start, end).filter { it.isDigit() }
                // Returning null keeps the typed text unchanged; otherwise only its digits are
                // inserted, so pasting "12a3" inserts "123".
                if (filtered.length == end - start) null else filtered
            },
        )
        binding.etChallenge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the full current text, or an empty string when the text is null.
                viewModel.setChallengeInput(s?.toString().orEmpty())
            }
        })

        binding.btnAction.setOnClickListener {
            if (viewModel.isGenerated.value) {
                viewModel.reset()
                // setText also fires the watcher above, so the view model receives an empty input
                // after a reset.
                binding.etChallenge.setText("")
            } else {
                viewModel.generate()
            }
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // The collectors are cancelled when the screen stops and are started again when it
            // returns to started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null account leaves the labels with their previous text.
                    viewModel.account.collect { entity ->
                        entity ?: return@collect
                        binding.tvAppName.text = entity.appName
                        binding.tvAccount.text = entity.account
                    }
                }
                launch {
                    viewModel.isGenerated.collect { generated ->
                        binding.inputSection.visibility = if (generated) View.GONE else View.VISIBLE
                        binding.resultSection.visibility = if (generated) View.VISIBLE else View.GONE
                        // The label key follows the state, so the button reads as reset once a
                        // code has been generated.
                        binding.btnAction.text = lang(
                            if (generated) "challenge.reset_button" else "challenge.generate_button"
                        )
                    }
                }
                launch {
                    viewModel.generatedCode.collect { code ->
                        binding.tvGeneratedCode.text = code.orEmpty()
                    }
                }
                launch {
                    viewModel.fieldError.collect { error ->
                        binding.tvFieldError.text = error.orEmpty()
                        // An empty or blank error hides the error field instead of leaving an
                        // empty gap.
                        binding.tvFieldError.visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
                    }
                }
                launch {
                    viewModel.errorMessage.collect { msg ->
                        if (msg != null) {
                            showToast(msg)
                            // Clears the message after showing it, so a later collection does not
                            // show the same toast again.
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }
}
