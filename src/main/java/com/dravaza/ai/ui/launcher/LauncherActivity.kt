/*
 * Acts as the splash screen: it refreshes the remote config, starts a background time sync,
 * restores the cached token, and then picks the next screen from the stored login state before
 * closing itself. A user who is logged in and has a token but no PIN goes to PIN setup, with a
 * session rebuilt from preferences. A user who has a PIN and a pending guest-merge prompt goes to
 * the merge screen. Every other case goes to Home through its restart intent.
 */
package com.dravaza.ai.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dravaza.ai.databinding.ActivitySplashBinding
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.repository.ConfigRepository
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.LoginSessionExtras
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    private lateinit var binding: ActivitySplashBinding

    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var guestMergeRepository: GuestMergeRepository
    @Inject lateinit var networkInterceptor: NetworkInterceptor
    @Inject lateinit var totpTimeSync: TotpTimeSync
    @Inject lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {
            // 拉取配置并同步资源（失败不阻塞）
            runCatching { configRepository.fetchConfigAndSyncResources() }
            // Started as a child coroutine, so routing does not wait for the sync to finish.
            launch { totpTimeSync.ensureSynced() }
            networkInterceptor.restoreCachedToken()

            val loggedIn = userPreferences.isLoggedIn()
            val hasToken = !userPreferences.getStoredToken().isNullOrBlank()
            val target = if (loggedIn && hasToken) {
                // This can only be true when a PIN exists, and the missing-PIN branch below is
                // checked first, so PIN setup always takes priority over the merge prompt.
                val needMerge = userPreferences.currentUserHasPin() && guestMergeRepository.shouldShowMergePrompt()
                when {
                    !userPreferences.currentUserHasPin() -> LoginPinActivity::class.java
                    needMerge -> LoginMergeActivity::class.java
                    else -> HomeActivity::class.java
                }
            } else {
                // A missing login or a blank token still leads to Home; no login screen is chosen
                // here.
                HomeActivity::class.java
            }
            val intent = if (target == HomeActivity::class.java) {
                HomeActivity.createRestartIntent(this@LauncherActivity)
            } else {
                Intent(this@LauncherActivity, target).also {
                    // PIN setup reads the login data from its extras; hand it the stored session.
                    if (target == LoginPinActivity::class.java) {
                        val userId = userPreferences.getCurrentUserId().orEmpty()
                        val username = userPreferences.getStoredUsername() ?: userId
                        // A user ID that is empty or not numeric becomes 0, and a missing username
                        // falls back to the user ID string.
                        val loginData = LoginResModel(userId = userId.toLongOrNull() ?: 0, account = username, token = userPreferences.getStoredToken())
                        LoginSessionExtras.put(it, loginData, username)
                    }
                }
            }
            startActivity(intent)
            // Finishing removes the splash screen, so pressing back from the target screen does
            // not return here.
            finish()
        }
    }
}
