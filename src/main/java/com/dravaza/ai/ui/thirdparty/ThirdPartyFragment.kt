/*
 * Shows the user's third-party apps in a RecyclerView, filled from the view model's app list and
 * fully re-bound whenever the set of expanded app ids changes. Row callbacks go straight to the
 * view model, which answers through flows that this fragment turns into activity launches or a
 * delete confirmation dialog. Only one swiped-open row is tracked at a time, and it is closed on
 * scroll, on touch, on pause, and before any navigation or dialog. The collectors use appAdapter,
 * so initView must assign it before they run.
 */
package com.dravaza.ai.ui.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.FragmentThirdPartyBinding
import com.dravaza.ai.ui.dialog.showDeleteThirdPartyRecordDialog
import com.dravaza.ai.ui.home.FloatingBottomNavInset
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
import com.dravaza.ai.ui.home.HomeBottomNavScrollInsetDecoration
import com.dravaza.ai.ui.home.HomeVerticalSpacingDecoration
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyEvent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThirdPartyFragment : Hilt_ThirdPartyFragment() {

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var appAdapter: ThirdPartyAppAdapter

    /**
     * The row whose swipe actions are currently open, or null, so that opening another row can
     * close this one first.
     */
    private var openedSwipeLayout: HomeAccountSwipeLayout? = null
    private lateinit var bottomNavScrollInsetDecoration: HomeBottomNavScrollInsetDecoration

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentThirdPartyBinding {
        return FragmentThirdPartyBinding.inflate(inflater, container, false)
    }

    override fun getTopInsetView(): TextView {
        return binding.tvTitle
    }

    override fun initView() {
        // isExpanded is passed as a function reference, so each row asks the view model at bind
        // time instead of holding its own copy of the state.
        appAdapter = ThirdPartyAppAdapter(
            isExpanded = viewModel::isExpanded,
            onNavigateToDetail = viewModel::navigateToAccountList,
            onToggleExpand = viewModel::onToggleExpandClick,
            onOpenAccount = viewModel::onOpenAccountClick,
            onDeleteApp = viewModel::onDeleteAppClick,
            onSwipeOpen = { layout ->
                if (openedSwipeLayout != layout) {
                    // The previous row is closed only when a different layout opens, so swiping
                    // the same row again leaves it open.
                    openedSwipeLayout?.close()
                }
                openedSwipeLayout = layout
            }
        )

        bottomNavScrollInsetDecoration = HomeBottomNavScrollInsetDecoration()
        binding.rvApps.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = appAdapter
            clipChildren = true
            clipToPadding = true
            // With no animator, the full rebind from notifyDataSetChanged and the list diffs apply
            // without change animations.
            itemAnimator = null
            addItemDecoration(HomeVerticalSpacingDecoration(spacingPx = 16.dp()))
            // The same decoration instance is handed to attachToRecyclerView below, which is why
            // it is kept in a field.
            addItemDecoration(bottomNavScrollInsetDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // RecyclerView also calls onScrolled with zero deltas after a layout change,
                    // and returning here keeps a relayout from closing an open row.
                    if (dy == 0) return
                    // 正在手势展开中滚动列表时不关闭当前手指正在拖的 swipe
                    if (openedSwipeLayout?.isSwipeGestureActive == true) return
                    closeOpenSwipe()
                }
            })
            // Returning false leaves the touch unconsumed, so scrolling and row clicks still go
            // through after the open row is closed.
            setOnTouchListener { _, _ ->
                if (openedSwipeLayout?.isOpen() == true) {
                    closeOpenSwipe()
                }
                false
            }
        }
        FloatingBottomNavInset.attachToRecyclerView(
            fragment = this,
            recyclerView = binding.rvApps,
            decoration = bottomNavScrollInsetDecoration,
            bottomNavId = R.id.bottomNavContainer
        )
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and restart when it starts again,
            // so nothing is collected while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.apps.collect { apps ->
                        appAdapter.submitList(apps)
                    }
                }
                launch {
                    // The emitted value is ignored, because rows read expansion through
                    // isExpanded. Any change therefore rebinds every row.
                    viewModel.expandedAppIds().collect {
                        appAdapter.notifyDataSetChanged()
                    }
                }
                launch {
                    // The open row is closed before leaving, so it is not still open when the user
                    // comes back.
                    viewModel.openAccountEvent.collect { nav ->
                        closeOpenSwipe()
                        startActivity(
                            ThirdPartyOpenAppContract.newIntent(
                                context = requireContext(),
                                args = nav
                            )
                        )
                    }
                }
                launch {
                    viewModel.accountListNavEvent.collect { nav ->
                        closeOpenSwipe()
                        startActivity(
                            ThirdPartyAccountListActivityContract.newIntent(
                                context = requireContext(),
                                appId = nav.appId,
                                appName = nav.appName,
                                appLogo = nav.appLogo,
                                appPortalUrl = nav.appPortalUrl,
                                accountCount = nav.accountCount,
                                successCount = nav.successCount,
                                lastVerifyTime = nav.lastVerifyTime
                            )
                        )
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is ThirdPartyEvent.ShowDeleteAppDialog -> {
                                closeOpenSwipe()
                                // The dialog's delete action passes the appId captured from this
                                // event to confirmDeleteApp.
                                showDeleteThirdPartyRecordDialog(
                                    onDelete = { viewModel.confirmDeleteApp(event.appId) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a launched activity reloads the list.
        viewModel.loadApps()
    }

    override fun onPause() {
        closeOpenSwipe()
        super.onPause()
    }

    /**
     * Clearing the reference means a later onSwipeOpen does not call close on a stale layout. It
     * does nothing when no row is open.
     */
    private fun closeOpenSwipe() {
        openedSwipeLayout?.close()
        openedSwipeLayout = null
    }

    /**
     * Multiplies by the screen density and truncates, so 16 at a density of 2.625 gives 42.0,
     * which becomes 42.
     */
    private fun Int.dp(): Int = (this * resources.displayMetrics.density).toInt()
}
