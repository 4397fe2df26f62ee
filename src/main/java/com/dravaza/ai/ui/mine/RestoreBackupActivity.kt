/*
 * Collects a master password for restoring a backup, with an exit path that depends on how the
 * screen was opened. Each edit to the password field is passed to the view model. The activity
 * reacts to two view-model flows: a success event shows a toast and leaves, and non-blank error
 * messages are shown as toasts. A boolean intent extra, set by postLoginIntent, decides whether
 * the view model is told the post-login prompt was shown and where exit() leads.
 */
package com.dravaza.ai.ui.mine

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityRestoreBackupBinding
import com.dravaza.ai.ui.login.PostLoginNavigation
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestoreBackupActivity : Hilt_RestoreBackupActivity() {

    /**
     * Read from the intent on each access and defaults to false, so a launch without
     * postLoginIntent leaves through finish().
     */
    private val fromPostLogin: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_POST_LOGIN, false)

    override fun getViewBinding(inflater: LayoutInflater): ActivityRestoreBackupBinding {
        return ActivityRestoreBackupBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar {
        return binding.authTitleBar
    }

    override fun getBottomInsetView(): ConstraintLayout {
        return binding.rootLayout
    }

    override fun initView() {
        if (fromPostLogin) {
            viewModel.markPostLoginPromptShown()
        }
        binding.authTitleBar.setOnBackClickListener { exit() }
        // Registered with this activity as owner and enabled from the start, so system back goes
        // through exit() just like the title-bar button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exit()
            }
        })
        binding.etMasterPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty string.
                viewModel.onPasswordChanged(s?.toString().orEmpty())
            }
        })
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.successEvent.collect {
                        showToast(lang("restore_backup.success"))
                        exit()
                    }
                }
                launch {
                    // Null or blank messages are skipped, so no empty toast appears.
                    viewModel.errorMessage.collect { errorMessage ->
                        if (!errorMessage.isNullOrBlank()) {
                            showToast(errorMessage)
                        }
                    }
                }
            }
        }
    }

    // After a post-login prompt the user is sent home instead of back.
    internal fun exit() {
        // This is the same flag that triggered markPostLoginPromptShown in initView.
        if (fromPostLogin) {
            PostLoginNavigation.openHome(this)
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Private, so callers set it through postLoginIntent.
         */
        private const val EXTRA_FROM_POST_LOGIN = "extra_from_post_login"

        fun postLoginIntent(context: Context): Intent {
            return Intent(context, RestoreBackupActivity::class.java).putExtra(EXTRA_FROM_POST_LOGIN, true)
        }
    }
}
