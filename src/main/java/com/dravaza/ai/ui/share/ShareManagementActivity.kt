/*
 * Shows a paged list of share records filtered by four status tabs, with pull-to-refresh and
 * loading of further pages as the user scrolls. Row buttons pass remark, revoke and delete clicks
 * to the view model, which replies with one-shot events that open a confirmation dialog, show a
 * toast or close the screen. List contents, loading flags and the selected tab come back as
 * observed values. observeData reads the adapter, so initView must run first to create it.
 */
package com.dravaza.ai.ui.share

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityShareManagementBinding
import com.dravaza.ai.ui.dialog.showDeleteShareRecordDialog
import com.dravaza.ai.ui.dialog.showRevokeShareDialog
import com.dravaza.ai.ui.dialog.showShareRemarkDialog
import com.dravaza.ai.ui.home.HomeVerticalSpacingDecoration
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.share.ShareManagementEvent
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareManagementActivity : Hilt_ShareManagementActivity() {

    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ShareManagementAdapter

    /**
     * Pairs each tab view with the status code sent to onTabSelected and compared against
     * selectedTab; lazy so binding is first read when the tabs are used, not at construction.
     */
    private val tabViews: List<Pair<TextView, Int>> by lazy {
        listOf(
            binding.tabAll to 0,
            binding.tabActive to 1,
            binding.tabExpired to 2,
            binding.tabRevoked to 3
        )
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityShareManagementBinding.inflate(inflater)
    override fun isLightStatusBar() = true
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        adapter = ShareManagementAdapter(
            onRemark = viewModel::onRemarkClick,
            onRevoke = viewModel::onRevokeClick,
            onDelete = viewModel::onDeleteClick
        )
        binding.swipeRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(this@ShareManagementActivity, R.color.theme_primary))
            setOnRefreshListener { viewModel.refresh() }
        }
        binding.rvShares.apply {
            layoutManager = LinearLayoutManager(this@ShareManagementActivity)
            adapter = this@ShareManagementActivity.adapter
            // With no item animator, each list submitted by observeData is shown without change
            // animations.
            itemAnimator = null
            addItemDecoration(HomeVerticalSpacingDecoration(dp(8)))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Upward and purely horizontal scrolls never request another page.
                    if (dy <= 0) return
                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val total = lm.itemCount
                    val lastVisible = lm.findLastVisibleItemPosition()
                    // With 20 items and a threshold of 3, any scroll down that leaves position 17
                    // or later visible calls loadMore. This fires on every such scroll event, so
                    // loadMore can be called many times while the list end stays on screen.
                    if (total > 0 && lastVisible >= total - LOAD_MORE_THRESHOLD) {
                        viewModel.loadMore()
                    }
                }
            })
        }
        tabViews.forEach { (tv, status) ->
            tv.setOnClickListener { viewModel.onTabSelected(status) }
        }
        // Restyles the tabs whenever the selection changes, including changes made inside the view
        // model.
        viewModel.selectedTab.observe(this) { selected ->
            updateTabStyles(selected)
        }
        // 同步一次初始态
        updateTabStyles(viewModel.selectedTab.value ?: 0)
    }

    override fun observeData() {
        viewModel.items.observe(this) { adapter.submitList(it) }
        viewModel.isLoadingMore.observe(this) { loading ->
            binding.loadMoreProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.isRefreshing.observe(this) { refreshing ->
            binding.swipeRefresh.isRefreshing = refreshing
        }
        // repeatOnLifecycle cancels both collectors when the activity drops below STARTED and
        // starts them again on return. While stopped, nothing here shows dialogs or toasts.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is ShareManagementEvent.ShowRemarkDialog -> {
                                // The confirm callback reuses the shareId and receiverUserId
                                // carried by the event, so the saved remark goes to the row that
                                // opened the dialog.
                                showShareRemarkDialog(
                                    initialText = event.currentRemark,
                                ) { newRemark ->
                                    viewModel.confirmRemark(event.shareId, event.receiverUserId, newRemark)
                                }
                            }
                            is ShareManagementEvent.ShowRevokeDialog -> {
                                showRevokeShareDialog(onRevoke = { viewModel.confirmRevoke(event.shareId) })
                            }
                            is ShareManagementEvent.ShowDeleteDialog -> {
                                showDeleteShareRecordDialog { viewModel.confirmDelete(event.shareId) }
                            }
                            is ShareManagementEvent.Toast -> if (event.message.isNotBlank()) showToast(event.message)
                            ShareManagementEvent.Finish -> finish()
                        }
                    }
                }
                launch {
                    // A null error message shows nothing.
                    viewModel.errorMessage.collect { msg ->
                        if (msg != null) showToast(msg)
                    }
                }
            }
        }
    }

    /**
     * The tab whose status equals selected gets a solid text_primary pill. Every other tab gets a
     * thin border and a fill made from ui_border with alpha applied.
     */
    private fun updateTabStyles(selected: Int) {
        val radiusFull = resources.getDimension(R.dimen.shape_radius_full)
        tabViews.forEach { (tv, status) ->
            if (status == selected) {
                ViewBackgroundUtils.setShape(tv, fillColor = ContextCompat.getColor(this, R.color.text_primary), cornerRadiusPx = radiusFull)
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_on_theme))
            } else {
                ViewBackgroundUtils.setShape(
                    tv,
                    strokeColor = ViewBackgroundUtils.applyAlpha(ContextCompat.getColor(this, R.color.ui_border), 0.8f),
                    strokeWidthPx = resources.getDimension(R.dimen.shape_stroke_thin),
                    cornerRadiusPx = radiusFull,
                    fillColor = ViewBackgroundUtils.applyAlpha(
                        ContextCompat.getColor(this, R.color.ui_border),
                        0.6f
                    )
                )
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_muted))
            }
        }
    }

    /**
     * Multiplies by screen density and truncates, e.g. density 2.625 with value 3 gives 7.875,
     * which becomes 7.
     */
    private fun dp(value: Int) = (resources.displayMetrics.density * value).toInt()

    private companion object {
        // Number of positions from the list end at which scrolling down asks for the next page.
        const val LOAD_MORE_THRESHOLD = 3
    }
}
