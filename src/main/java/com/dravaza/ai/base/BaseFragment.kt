package com.dravaza.ai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import timber.log.Timber

/**
 * Base Fragment that enforces a consistent ViewBinding framework.
 *
 * Subclasses are required to:
 *  - Provide a [getViewBinding] implementation to inflate the specific ViewBinding class.
 *  - Optionally override [initView], [initData] and [observeData].
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView; the binding getter throws in those windows
     * instead of returning a stale view.
     */
    private var _binding: VB? = null

    /**
     * Non-null binding instance; access is valid only between [onCreateView] and [onDestroyView].
     */
    protected val binding: VB
        get() = _binding ?: error(
            "ViewBinding is not available — Fragment view may be destroyed."
        )

    /** Return this view to receive status bar insets, or null to opt out. */
    protected open fun getTopInsetView(): View? = null

    /** Return this view to receive navigation bar insets, or null to opt out. */
    protected open fun getBottomInsetView(): View? = null

    /**
     * Inflate and return the ViewBinding for this fragment.
     * Typically: `YourBinding.inflate(inflater, container, false)`.
     */
    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before reading binding.root, because the getter throws while the field
        // is still null.
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(javaClass.simpleName).d("onViewCreated")
        // Order matters: the DataBinding lifecycle owner is wired first, then insets are set up,
        // then the subclass hooks run. So initView, initData and observeData can rely on both.
        onBindingCreated()
        setupSystemBarInsets()
        initView()
        initData()
        observeData()
    }

    private fun setupSystemBarInsets() {
        val topView = getTopInsetView()
        val bottomView = getBottomInsetView()

        // A view holds only one insets listener, and a second setOnApplyWindowInsetsListener call
        // replaces the first. So when one view takes both insets, a single listener must apply top
        // and bottom together.
        if (topView != null && topView === bottomView) {
            // Same view gets both status-bar and navigation-bar inset padding.
            // Track the last non-zero nav-bar height so a transient zero report
            // does not drop the bottom padding.
            val origTop = topView.paddingTop
            // Padding is captured once, outside the listener, so repeated inset dispatches do not
            // stack. With origTop 8 and status bar 24, every dispatch gives 32, not 32, then 56.
            val origBottom = topView.paddingBottom
            // Example: nav bar reports 48, then 0, so the padding stays 48 + origBottom. It stays
            // at 0 only until a non-zero height has ever arrived.
            var stableNavBottom = 0
            ViewCompat.setOnApplyWindowInsetsListener(topView) { v, insets ->
                val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                if (navBottom > 0) stableNavBottom = navBottom
                v.setPadding(v.paddingLeft, statusTop + origTop, v.paddingRight, stableNavBottom + origBottom)
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            topView?.let { v ->
                val origTop = v.paddingTop
                ViewCompat.setOnApplyWindowInsetsListener(v) { _, insets ->
                    val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    // Only the top edge changes here; the current bottom padding is kept as it is.
                    v.setPadding(v.paddingLeft, top + origTop, v.paddingRight, v.paddingBottom)
                    insets
                }
            }
            bottomView?.let { v ->
                val origBottom = v.paddingBottom
                var stableNavBottom = 0
                ViewCompat.setOnApplyWindowInsetsListener(v) { _, insets ->
                    val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    if (navBottom > 0) stableNavBottom = navBottom
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, stableNavBottom + origBottom)
                    insets
                }
            }
        }
    }

    /**
     * Called from [onViewCreated] once the binding has been created,
     * before [initView], [initData], and [observeData].
     * Useful for wiring DataBinding lifecycle owners without requiring subclasses to override [onViewCreated].
     */
    protected open fun onBindingCreated() {
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Subclasses should override this to perform view initialization
     * such as setting up RecyclerViews, Toolbar, or click listeners.
     */
    protected open fun initView() {
        /* Default is no-op. */
    }

    /**
     * Subclasses should override this to trigger initial data loading.
     */
    protected open fun initData() {
        /* Default is no-op. */
    }

    /**
     * Subclasses should override this to observe streams/LiveData/Flows.
     * Avoid collecting lifecycle-aware flows in [onViewCreated] without
     * respecting the view lifecycle (use viewLifecycleOwner).
     */
    protected open fun observeData() {
        /* Default is no-op. */
    }

    /**
     * super runs first; the binding is cleared only after the view teardown in Fragment has
     * finished.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear references to prevent memory leaks of the view tree.
        _binding = null
    }

    // endregion
}
