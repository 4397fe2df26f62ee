/*
 * Shows the accounts saved for one third-party app, plus a summary line, and sends user actions to
 * the view model. initView builds the list adapter, whose open and delete callbacks call straight
 * into the view model. observeData then collects four view-model streams while the screen is
 * started: the account list goes to the adapter, the summary fills the two text views,
 * open-account navigation starts an activity, and other events either finish the screen or show a
 * delete dialog. Confirming that dialog calls back into the view model.
 */
package com.dravaza.ai.ui.thirdparty

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityThirdPartyAccountsBinding
import com.dravaza.ai.ui.dialog.showDeleteThirdPartyRecordDialog
import com.dravaza.ai.ui.home.HomeVerticalSpacingDecoration
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.lang
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListEvent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThirdPartyAccountListActivity : Hilt_ThirdPartyAccountListActivity() {

    /**
     * Keys for intent extras describing the app. The sender and any reader must use these exact
     * strings.
     */
    companion object {
        const val EXTRA_APP_ID = "extra_app_id"
        const val EXTRA_APP_NAME = "extra_app_name"
        const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"
        const val EXTRA_APP_LOGO = "extra_app_logo"
        const val EXTRA_ACCOUNT_COUNT = "extra_account_count"
        const val EXTRA_SUCCESS_COUNT = "extra_success_count"
        const val EXTRA_LAST_VERIFY_TIME = "extra_last_verify_time"
    }

    /**
     * Set in initView. The accounts collector calls submitList on it, so initView must run before
     * those emissions arrive, or reading it throws.
     */
    internal lateinit var adapter: ThirdPartyAccountDetailAdapter

    override fun getViewBinding(inflater: LayoutInflater): ActivityThirdPartyAccountsBinding = ActivityThirdPartyAccountsBinding.inflate(inflater)

    override fun isLightStatusBar(): Boolean = true

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        binding.authTitleBar.setTitle(viewModel.appName)
        adapter = ThirdPartyAccountDetailAdapter(
            viewModel::onOpenAccountClick,
            viewModel::onDeleteAccountClick,
        )
        // submitList calls diff and update the list. With no item animator, those updates show
        // without change animations.
        binding.rvAccounts.apply {
            layoutManager = LinearLayoutManager(this@ThirdPartyAccountListActivity)
            adapter = this@ThirdPartyAccountListActivity.adapter
            itemAnimator = null
            // Puts 16dp of vertical spacing between account cards, converted to pixels by dp.
            addItemDecoration(HomeVerticalSpacingDecoration(dp(16)))
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and starts again on return, so
            // hidden views are not updated. Each stream gets its own launch because collect
            // suspends and would block any collector placed after it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.accounts.collect { accounts -> adapter.submitList(accounts) } }
                launch {
                    viewModel.summary.collect { summary ->
                        binding.tvSummaryStats.text = buildSummaryStats(summary.accountCount, summary.totalSuccessCount)
                        // Fills the localized last-used template with the formatted last verify
                        // time.
                        binding.tvLastUsed.text = lang(
                            this@ThirdPartyAccountListActivity,
                            "third_party.last_used",
                            DateTimeDisplayFormatter.format(summary.lastVerifyTime),
                        )
                    }
                }
                launch {
                    viewModel.openAccountEvent.collect { nav ->
                        startActivity(ThirdPartyOpenAppContract.newIntent(this@ThirdPartyAccountListActivity, nav))
                    }
                }
                launch {
                    viewModel.event.collect {
                        when (it) {
                            ThirdPartyAccountListEvent.Finish -> finish()
                            is ThirdPartyAccountListEvent.ShowDeleteAccountDialog -> {
                                // The callback keeps the bindId of this event, so a confirmation
                                // deletes the account the dialog was opened for. Dismissing the
                                // dialog does nothing.
                                showDeleteThirdPartyRecordDialog {
                                    viewModel.confirmDeleteAccount(it.bindId)
                                }
                            }
                            is ThirdPartyAccountListEvent.ShowDeleteAppDialog -> {
                                // Same dialog, but confirming removes the whole app record rather
                                // than one account.
                                showDeleteThirdPartyRecordDialog {
                                    viewModel.confirmDeleteApp()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels, and toInt truncates. For example, 16dp at density 2.75 gives 44.0,
     * which becomes 44px.
     */
    private fun dp(value: Int): Int = (resources.displayMetrics.density * value).toInt()

    /**
     * Builds the localized summary and colours the two counts. Example: if accountText is "3
     * accounts" and usedPrefix is "5 used", the full text is "3 accounts · 5 used". Digit "3" is
     * found at 0 and spans 0 to 1. The search for "5" starts at 10 + 3 = 13 and finds it at 13. If
     * a count's digits are missing from the text, that count is left uncoloured.
     */
    internal fun buildSummaryStats(accountCount: Int, successCount: Int): CharSequence {
        val accountText = lang(this, "third_party.summary_accounts", accountCount, successCount)
        val usedPrefix = lang(this, "third_party.summary_used", successCount)
        val separator = " · "
        val fullText = "$accountText$separator$usedPrefix"
        val textBuilder = SpannableStringBuilder(fullText)
        val primaryColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_primary))

        val accountCountText = accountCount.toString()
        val accountStart = accountText.indexOf(accountCountText)
        if (accountStart >= 0) {
            textBuilder.setSpan(
                primaryColor,
                accountStart,
                accountStart + accountCountText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        val usedCountText = successCount.toString()
        // Search only the "used" part so the accounts part is not highlighted again
        val usedStart = fullText.indexOf(usedCountText, accountText.length + separator.length)
        if (usedStart >= 0) {
            // A new span object is needed here. Calling setSpan again with primaryColor would move
            // the first span off the account count instead of adding a second one.
            textBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_primary)),
                usedStart,
                usedStart + usedCountText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // SpannableStringBuilder is a CharSequence, so the colour spans survive when it is set as
        // TextView text.
        return textBuilder
    }
}
