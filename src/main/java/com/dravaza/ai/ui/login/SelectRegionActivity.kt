/*
 * Shows a list of regions with dial codes and lets the user pick one, either finishing with the
 * chosen dial code and country name as the result or just closing. User input from the search box,
 * the alphabet index bar and list scrolling is forwarded to SelectRegionViewModel. The view
 * model's LiveData and flows drive the list contents, a loading dialog, toasts and one-shot events
 * for navigation and scrolling. A sticky section header is recomputed after list updates, scrolls
 * and query changes, and is hidden while a search is active. The lateinit adapter is created in
 * initView and read by the observers and updateStickyHeader, so initView must run before either.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.databinding.ActivitySelectRegionBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectRegionActivity : Hilt_SelectRegionActivity() {

    // ─── Adapter ──────────────────────────────────────────────────────────────

    private lateinit var adapter: RegionAdapter

    // ─── ViewBinding ──────────────────────────────────────────────────────────

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun getViewBinding(inflater: LayoutInflater): ActivitySelectRegionBinding =
        ActivitySelectRegionBinding.inflate(inflater)

    // ─── Initialization ───────────────────────────────────────────────────────

    override fun initView() {
        // Set up RecyclerView
        adapter = RegionAdapter(viewModel)
        binding.rvCountries.apply {
            layoutManager = LinearLayoutManager(this@SelectRegionActivity)
            // The qualified reference is required because inside apply a bare adapter names
            // RecyclerView's own property, which would turn this into a self-assignment.
            adapter = this@SelectRegionActivity.adapter
        }

        // Search bar "Search" IME action
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) true
            else false
        }

        // Alphabet index bar touch → ViewModel
        binding.alphabetIndex.onLetterSelected = { letter ->
            viewModel.onIndexLetterTouched(letter)
        }

        // RecyclerView scroll → sticky header update + ViewModel
        binding.rvCountries.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll frame. The header is refreshed each time, but the view model
            // hears about a position only when a row is visible; an empty list yields NO_POSITION
            // and skips the call.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateStickyHeader()
                val firstVisiblePos =
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                if (firstVisiblePos != RecyclerView.NO_POSITION) {
                    viewModel.onListScrolled(firstVisiblePos)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the transition to idle is reported, not dragging or settling, so the view
                // model learns when scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.onListScrollIdle()
                }
            }
        })
    }

    override fun initData() {
        // The intent may pass the currently selected dial code.
        val preselected = intent.getStringExtra(EXTRA_CURRENT_DIAL_CODE) ?: ""
        // A missing extra is passed on as an empty string, so the view model always receives a
        // non-null value.
        viewModel.setSelectedDialCode(preselected)
    }

    override fun observeData() {
        // 1. Filtered items → submit to adapter + update sticky header
        viewModel.filteredItems.observe(this) { items ->
            adapter.submitList(items)
            // Defer sticky header update until after the list is laid out
            binding.rvCountries.post { updateStickyHeader() }
        }

        // 2. Search query changes → ViewModel + header update
        viewModel.searchQuery.observe(this) { query ->
            viewModel.onSearchQueryChanged(query ?: "")
            // updateStickyHeader reads searchQuery.value, which already holds this new query, so
            // the header hides as soon as the query becomes non-blank.
            updateStickyHeader()
        }

        // 3. Loading state
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted on start, so these
            // events are not handled while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collect { loading ->
                    if (loading) showLoadingDialog() else hideLoadingDialog()
                }
            }
        }

        // 4. Error messages
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorMessage.collect { msg ->
                    if (!msg.isNullOrBlank()) {
                        showToast(msg)
                        // Null or blank messages are skipped, so the value emitted after clearing
                        // shows no toast.
                        viewModel.clearError()
                    }
                }
            }
        }

        // 5. Navigate back
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateBackEvent.collect {
                    // No result is set here, so the caller gets the default cancelled result
                    // rather than a dial code.
                    finish()
                }
            }
        }

        // 6. Region selected → return result to calling activity
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The event is destructured into its first two components. The result must be set
                // before finish so the caller receives RESULT_OK with both extras.
                viewModel.regionSelectedEvent.collect { (dialCode, countryName) ->
                    setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtra(RESULT_DIAL_CODE, dialCode)
                            putExtra(RESULT_COUNTRY_NAME, countryName)
                        }
                    )
                    finish()
                }
            }
        }

        // 7. Scroll to position
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scrollToPositionEvent.collect { position ->
                    // Use post to ensure the list is laid out before scrolling
                    binding.rvCountries.post {
                        val lm = binding.rvCountries.layoutManager as? LinearLayoutManager
                            ?: return@post
                        // An offset of 0 puts the target row flush with the top. The header update
                        // that follows then reads the new first visible row.
                        lm.scrollToPositionWithOffset(position, 0)
                        updateStickyHeader()
                    }
                }
            }
        }
    }

    // ─── Sticky Header ───────────────────────────────────────────────────────

    /**
     * Delegate all sticky header logic to [RegionStickyHeaderHelper].
     * Hides the header entirely when a search is active.
     */
    fun updateStickyHeader() {
        // A query made only of whitespace counts as not searching, so the header stays visible.
        val isSearching = viewModel.searchQuery.value.orEmpty().isNotBlank()
        if (isSearching) {
            binding.tvStickyHeader.visibility = android.view.View.GONE
            return
        }
        // Header text and visibility are derived from the adapter's current items, so this is only
        // meaningful after submitList has applied a list.
        RegionStickyHeaderHelper.update(binding, adapter.items)
    }

    // ─── Companion ────────────────────────────────────────────────────────────

    companion object {
        /** Optional intent extra: currently selected dial code. */
        const val EXTRA_CURRENT_DIAL_CODE = "extra_current_dial_code"

        /** Result intent extras returned to the calling activity. */
        const val RESULT_DIAL_CODE = "result_dial_code"
        /**
         * The calling activity reads the chosen values from the result intent under these keys.
         */
        const val RESULT_COUNTRY_NAME = "result_country_name"
    }
}
