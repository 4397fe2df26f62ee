/*
 * Shows the home list of local OTP accounts and received online shares, filters it by the search
 * text, and passes row actions to the view model or to other screens. initView builds the adapter
 * with its callbacks and sets up the list and the search field. observeData collects the view
 * model flows while the view is STARTED and feeds the results to the adapter. openedSwipeLayout is
 * shared state: at most one row stays open, and scrolling, touching the list, typing or a focus
 * change closes it. Every resume starts a TOTP time sync and a refresh of received shares.
 */
package com.dravaza.ai.ui.home

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.FragmentHomeContentBinding
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.ui.dialog.showDeleteOtpDialog
import com.dravaza.ai.ui.dialog.showDeleteShareRecordDialog
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.dialog.showShareConfigSheet
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.otp.AddOtpActivity
import com.dravaza.ai.ui.otp.ChallengeCodeActivity
import com.dravaza.ai.ui.otp.OtpDetailActivity
import com.dravaza.ai.ui.share.ShareManagementActivity
import com.dravaza.ai.ui.share.ShareResultActivity
import com.dravaza.ai.ui.share.SharedOtpActivity
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.HomeContentNavTarget
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 首页内容页。
 */
@AndroidEntryPoint
class HomeContentFragment :
    Hilt_HomeContentFragment() {

    /**
     * Assigned in initView. The search listener, observeData and closeOpenSwipe callers all read
     * it, so touching it before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var accountAdapter: HomeAccountAdapter
    /**
     * Supplied by Hilt injection and used only in onResume to start a time sync.
     */
    @Inject
    lateinit var totpTimeSync: TotpTimeSync
    /** 当前列表中拉开的唯一行，点空白区域时收回 */
    private var openedSwipeLayout: HomeAccountSwipeLayout? = null
    /** 底部导航透明占位 */
    private lateinit var bottomNavScrollInsetDecoration: HomeBottomNavScrollInsetDecoration

    override fun getTopInsetView(): ConstraintLayout = binding.clTitle

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeContentBinding =
        FragmentHomeContentBinding.inflate(inflater, container, false)

    override fun initView() {
        // 列表只负责回调用户操作，不在 Adapter 里直接处理业务数据。
        accountAdapter = HomeAccountAdapter(
            onShare = { item ->
                closeOpenSwipe()
                showShareConfigSheet(item.title) { config ->
                    viewModel.createShare(item.entity, config.shareMode, config.expireType)
                }
            },
            onEdit = { item ->
                closeOpenSwipe()
                startActivity(
                    Intent(requireContext(), OtpDetailActivity::class.java)
                        .putExtra("extra_otp_id", item.entity.id)
                )
            },
            onChallenge = { item ->
                closeOpenSwipe()
                startActivity(
                    ChallengeCodeActivity.newIntent(requireContext(), item.entity.id)
                )
            },
            onDelete = { item ->
                closeOpenSwipe()
                showDeleteOtpDialog {
                    // The deletion runs only when the dialog invokes its callback, never directly
                    // from the row action.
                    viewModel.deleteAccount(item.entity.id)
                }
            },
            onDeleteOnlineShare = { item ->
                closeOpenSwipe()
                showDeleteShareRecordDialog {
                    // Removes a received online share by its shareId, not by the local entity id
                    // used for deleting an OTP.
                    viewModel.deleteReceivedShare(item.shareId)
                }
            },
            // OTP 标题点击：与 onEdit 相同行为，进入详情
            onLocalItemClick = { item ->
                closeOpenSwipe()
                startActivity(
                    Intent(requireContext(), OtpDetailActivity::class.java)
                        .putExtra("extra_otp_id", item.entity.id)
                )
            },
            onOnlineItemClick = { item ->
                closeOpenSwipe()
                startActivity(SharedOtpActivity.newIntent(requireContext(), item.toNavData()))
            },
            onSwipeOpen = { layout ->
                if (layout != openedSwipeLayout) {
                    // A different row opening closes the previous one first. Reopening the same
                    // row keeps it, so only one row is ever open.
                    openedSwipeLayout?.close()
                }
                openedSwipeLayout = layout
            }
        )

        // Kept in a field because applyFloatingBottomNavScrollInset hands this same instance to
        // FloatingBottomNavInset after it is added to the list.
        bottomNavScrollInsetDecoration = HomeBottomNavScrollInsetDecoration()

        binding.rvAccounts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = accountAdapter
            clipChildren = true
            clipToPadding = true
            // 卡片间距只由 Decoration 统一处理。
            addItemDecoration(
                HomeVerticalSpacingDecoration(dp(12))
            )
            // 首页底部悬浮导航不占布局高，需在列表末尾留底边距
            addItemDecoration(bottomNavScrollInsetDecoration)
            // With no item animator, item updates from submitHomeItems, patchOnlineShares and the
            // per-second refresh are applied without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A vertical scroll closes the open row, except while that row's own swipe
                    // gesture is in progress. Otherwise a swipe that also nudges the list would
                    // close the row being dragged.
                    if (dy != 0 && openedSwipeLayout?.isSwipeGestureActive != true) {
                        closeOpenSwipe()
                    }
                }
            })
            // Any touch on the list closes an open row before the touch is handled further.
            setOnTouchListener { _, _ ->
                if (openedSwipeLayout?.isOpen() == true) {
                    closeOpenSwipe()
                }
                // Returning false leaves the event unconsumed, so list scrolling and row clicks
                // still receive it.
                false
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                closeOpenSwipe()
                // A null Editable is filtered as an empty string.
                accountAdapter.filter(s?.toString().orEmpty())
            }
        })
        // The focus flag is ignored, so gaining and losing focus both close the open row.
        binding.etSearch.setOnFocusChangeListener { _, _ -> closeOpenSwipe() }
        applyFloatingBottomNavScrollInset()
    }

    /**
     * 给 [R.id.bottomNavContainer] 对应的悬浮导航预留列表底部可见内边距。
     */
    private fun applyFloatingBottomNavScrollInset() {
        // Binds the bottom inset decoration of rvAccounts to the floating view with id
        // bottomNavContainer.
        FloatingBottomNavInset.attachToRecyclerView(
            fragment = this,
            recyclerView = binding.rvAccounts,
            decoration = bottomNavScrollInsetDecoration,
            bottomNavId = R.id.bottomNavContainer
        )
    }



    override fun onResume() {
        super.onResume()
        // Runs in the view lifecycle scope, so a sync still pending is cancelled when the view is
        // destroyed. A new sync starts on each resume.
        viewLifecycleOwner.lifecycleScope.launch {
            totpTimeSync.ensureSynced()
        }
        viewModel.refreshReceivedSharesIfLoggedIn()
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // All collectors are cancelled when the view drops below STARTED and restarted when it
            // returns. Each flow gets its own launch, so one collection never blocks another.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.homeItems.collect { items ->
                        accountAdapter.submitHomeItems(items)
                        updateEmptyState(items.isEmpty())
                    }
                }
                launch {
                    viewModel.onlineSharePatches.collect {
                        accountAdapter.patchOnlineShares(it)
                    }
                }
                launch {
                    viewModel.navEvent.collect { target ->
                        when (target) {
                            // ADD_OTP always opens the add screen on the "scan" tab.
                            HomeContentNavTarget.ADD_OTP -> openAddOtp("scan")
                            HomeContentNavTarget.SHARE_MANAGEMENT ->
                                startActivity(Intent(requireContext(), ShareManagementActivity::class.java))

                            HomeContentNavTarget.SHOW_LOGIN_DIALOG ->
                                showLoginGuideDialog({
                                    // The login screen opens only from the guide dialog's
                                    // callback, not as soon as SHOW_LOGIN_DIALOG arrives.
                                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                                })
                        }
                    }
                }
                launch {
                    viewModel.shareCreated.collect { data ->
                        startActivity(ShareResultActivity.newIntent(requireContext(), data))
                    }
                }
                launch {
                    // Null messages are skipped, so only non-null errors show a toast.
                    viewModel.errorMessage.collect { msg ->
                        msg?.let { requireContext().showToast(it) }
                    }
                }
                // 每秒刷新列表中的动态内容
                launch {
                    // The loop runs only while STARTED, because repeatOnLifecycle cancels it on
                    // stop. Each pass waits 1000 ms after refreshing, so the period is one second
                    // plus the refresh time.
                    while (isActive) {
                        accountAdapter.refreshDynamicContent()
                        delay(1000L)
                    }
                }
            }
        }
    }

    /**
     * - 空数据：展示空白占位
     * - 非空数据：展示搜索 + 列表
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // true shows only the placeholder. false hides it and shows the search field, search icon
        // and list together.
        binding.emptyState.root.isVisible = isEmpty
        binding.etSearch.isVisible = isEmpty.not()
        binding.ivSearch.isVisible = isEmpty.not()
        binding.rvAccounts.isVisible = isEmpty.not()
    }

    /**
     * Clears the reference after closing, so a later onSwipeOpen on any row is handled as a new
     * row.
     */
    private fun closeOpenSwipe() {
        openedSwipeLayout?.close()
        openedSwipeLayout = null
    }

    /**
     * Converts dp to pixels and truncates. For example, density 2.75 × 12 = 33.0 gives 33, and
     * density 1.33 × 12 = 15.96 gives 15.
     */
    private fun dp(value: Int): Int = (resources.displayMetrics.density * value).toInt()

    /**
     * tab is sent to AddOtpActivity in the extra "extra_initial_tab".
     */
    private fun openAddOtp(tab: String) {
        startActivity(
            Intent(requireContext(), AddOtpActivity::class.java)
                .putExtra("extra_initial_tab", tab)
        )
    }
}
