/*
 * Hosts a bottom navigation bar with three tabs and shows one fragment at a time in a single
 * container. Clicks go through switchTab, which ignores the current tab and, for the third-party
 * tab, checks the login state in a coroutine before calling showTab. showTab records currentTab,
 * replaces the fragment and restyles all three nav items. The starting tab comes from an intent
 * extra, with the same login check applied. Companion helpers build an intent that clears the task
 * and reopens this screen, optionally on a named tab.
 */
package com.dravaza.ai.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityHomeBinding
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.push.OneSignalInitializer
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.mine.MineFragment
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment
import com.dravaza.ai.ui.widget.IconFrameView
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.lang
import com.dravaza.ai.viewmodel.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Constant names double as intent extra values, because the initial tab is parsed with
     * Tab.valueOf, so renaming one changes which strings select it.
     */
    private enum class Tab { CODES, THIRD_PARTY, PROFILE }

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * switchTab compares clicks against this value to skip reselecting, so it must always match
     * the tab that is actually shown.
     */
    private var currentTab = Tab.CODES

    override fun getViewBinding(inflater: LayoutInflater): ActivityHomeBinding =
        ActivityHomeBinding.inflate(inflater)

    override fun isLightStatusBar(): Boolean = true
    override fun getTopInsetView() = null
    override fun getBottomInsetView(): ConstraintLayout = binding.bottomNavContainer
    override fun applyBottomInsetAsMargin(): Boolean = true

    override fun initView() {

        // Dp values are converted to pixels by multiplying by density; for example, at density 2.0
        // the 999f argument becomes 1998.
        val density = resources.displayMetrics.density
        ViewBackgroundUtils.setShape(
            binding.bottomNavContainer,
            getColor(R.color.ui_surface),
            getColor(R.color.ui_border),
            density,
            999f * density,
            null,
            null,
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            0.95f,
            0.8f
        )
        refreshNavLabels()

        // Runs on every initView call, with no check here for whether permission was already
        // granted.
        OneSignalInitializer.requestPushPermission()

        binding.navCodes.setOnClickListener { switchTab(Tab.CODES) }
        binding.navThirdParty.setOnClickListener { switchTab(Tab.THIRD_PARTY) }
        binding.navProfile.setOnClickListener { switchTab(Tab.PROFILE) }

        // Start with the tab named in the intent extra, defaulting to the codes tab.
        val initialTab = intent.getStringExtra(EXTRA_INITIAL_TAB)
            ?.let { runCatching { Tab.valueOf(it) }.getOrNull() }
            ?: Tab.CODES
        // Only the third-party tab needs a login. The check is a suspend call, so no fragment is
        // shown until the coroutine resumes.
        if (initialTab == Tab.THIRD_PARTY) {
            lifecycleScope.launch {
                val isLoggedIn = userPreferences.isLoggedIn()
                if (!isLoggedIn) {
                    // A logged-out user gets the codes tab, so the container is not left empty.
                    // The dialog callback then opens LoginActivity.
                    showTab(Tab.CODES)
                    this@HomeActivity.showLoginGuideDialog({
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    })
                } else {
                    showTab(initialTab)
                }
            }
        } else {
            showTab(initialTab)
        }
    }

    private fun refreshNavLabels() {
        binding.tvNavCodes.text = lang("home.my_codes")
        binding.tvNavThirdParty.text = lang("tab.third_party")
        binding.tvNavProfile.text = lang("tab.profile")
    }

    private fun switchTab(tab: Tab) {
        // showTab has no such guard, so this check is what stops a repeated click from rebuilding
        // the current fragment.
        if (tab == currentTab) return

        if (tab == Tab.THIRD_PARTY) {
            lifecycleScope.launch {
                val isLoggedIn = userPreferences.isLoggedIn()
                // When logged out, currentTab and the visible fragment stay unchanged, and only
                // the dialog appears.
                if (!isLoggedIn) {
                    this@HomeActivity.showLoginGuideDialog({
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    })
                } else {
                    showTab(tab)
                }
            }
            // Returning here keeps the unchecked showTab below from running before the login check
            // finishes.
            return
        }

        showTab(tab)
    }

    private fun showTab(tab: Tab) {
        currentTab = tab
        // A new fragment is created on every switch, and replace discards the old one, so a tab
        // does not keep its state after the user leaves it.
        val fragment: Fragment = when (tab) {
            Tab.CODES -> HomeContentFragment()
            Tab.THIRD_PARTY -> ThirdPartyFragment()
            Tab.PROFILE -> MineFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
        updateTabSelection(tab)
    }

    /**
     * All three items are restyled on each call, so exactly one appears selected and the previous
     * selection is cleared.
     */
    private fun updateTabSelection(selected: Tab) {
        styleNavTab(
            binding.navCodes,
            binding.tvNavCodes,
            binding.ivNavCodes,
            "tab_mfa_nor.png",
            "tab_mfa_sel.png",
            selected == Tab.CODES
        )
        styleNavTab(
            binding.navThirdParty,
            binding.tvNavThirdParty,
            binding.ivNavThirdParty,
            "tab_apps_nor.png",
            "tab_apps_sel.png",
            selected == Tab.THIRD_PARTY
        )
        styleNavTab(
            binding.navProfile,
            binding.tvNavProfile,
            binding.ivNavProfile,
            "tab_me_nor.png",
            "tab_me_sel.png",
            selected == Tab.PROFILE
        )
    }

    private fun styleNavTab(
        container: LinearLayout,
        label: TextView,
        icon: IconFrameView,
        normalIcon: String,
        selectedIcon: String,
        selected: Boolean
    ) {
        val density = resources.displayMetrics.density
        icon.setAssetImageName(
            if (selected) selectedIcon else normalIcon
        )
        // The selected tab gets a tinted shape and the primary text color. Unselected tabs lose
        // their background and use the muted color. Both states use bold, so font weight does not
        // mark the selection.
        if (selected) {
            ViewBackgroundUtils.setShape(
                container,
                getColor(R.color.theme_primary_tint_10),
                null,
                null,
                999f * density,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null
            )
            label.setTextColor(getColor(R.color.theme_primary))
            label.setTypeface(null, Typeface.BOLD)
        } else {
            container.background = null
            label.setTextColor(getColor(R.color.text_muted))
            label.setTypeface(null, Typeface.BOLD)
        }
    }

    companion object {
        const val EXTRA_INITIAL_TAB = "extra_initial_tab"
        /**
         * Must equal Tab.PROFILE.name for Tab.valueOf in initView to resolve it. Any other string
         * falls back to the codes tab.
         */
        const val TAB_PROFILE = "PROFILE"

        /** Builds an intent that opens HomeActivity as a fresh task, optionally on the given tab. */
        fun createRestartIntent(context: Context, initialTab: String? = null): Intent =
            Intent(context, HomeActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
                // The pair removes every activity already in the task, and NEW_TASK also lets a
                // non-activity context start this screen.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Leaving the extra out when the tab is null makes initView default to the codes
                // tab.
                if (initialTab != null) putExtra(EXTRA_INITIAL_TAB, initialTab)
            }

        /** Restarts the home screen as a fresh task, optionally on the given tab. */
        fun restart(context: Context, initialTab: String? = null) {
            context.startActivity(createRestartIntent(context, initialTab))
        }
    }
}
