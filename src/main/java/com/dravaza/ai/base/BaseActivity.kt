/*
 * Base class for ViewBinding activities that turns on edge-to-edge drawing, pads chosen views by
 * system bar insets, hides the keyboard on outside touches and manages a loading dialog. onCreate
 * fixes the order: window and bar setup, binding inflation and setContentView, then
 * onBindingCreated, inset listeners, initView, initData and observeData. Subclass hooks can
 * therefore rely on binding being ready. Inset listeners capture each view's original padding or
 * margin once and add the bar size on every pass, reusing the last non-zero navigation bar height.
 */
package com.dravaza.ai.base

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.dravaza.ai.ui.widget.showLoadingDialog
import com.dravaza.ai.utils.lang
import timber.log.Timber

/**
 * 所有 Activity 的基类。
 *
 * 职责：
 * - 通过 ViewBinding 管理 ContentView。
 * - 处理 edge-to-edge 插图，使沉浸式导航栏下内容不被遮挡。
 * - 提供 [showLoadingDialog] / [hideLoadingDialog] 供子类使用。
 * - 统一 lifecycle 回调约定。
 *
 * 子类实现模式:
 * ```kotlin
 * class LoginActivity : BaseActivity<ActivityLoginBinding>() {
 *     override fun getViewBinding(inflater: LayoutInflater) =
 *         ActivityLoginBinding.inflate(inflater)
 *
 *     override fun initView() { ... }
 *     override fun observeData() { ... }
 * }
 * ```
 *
 * @param VB 该 Activity 对应的 ViewBinding 类型。
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), KeyboardDismissOwner {

    /**
     * Delegates to the interface default; subclasses override it to opt out of hiding the keyboard
     * on outside touches.
     */
    override fun shouldHideKeyboardOnTouchOutside(): Boolean = super<KeyboardDismissOwner>.shouldHideKeyboardOnTouchOutside()

    // ─── ViewBinding ──────────────────────────────────────────────────────────

    private var _binding: VB? = null

    /**
     * 类型安全的 ViewBinding 访问器。
     * 仅在 onCreate 中创建之后、onDestroy 之前有效。
     */
    val binding: VB
        get() = checkNotNull(_binding) {
            "ViewBinding is not available — Activity may be destroyed."
        }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 启用 edge-to-edge：content 可延伸至导航栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The bar color setters are deprecated from API 35, so transparent colors are set only on
        // older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        // This property exists from API 29; false stops the system adding a contrast scrim behind
        // the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // The status bar icon shade comes from the subclass; navigation bar icons are always set
        // for a light background.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isLightStatusBar()
            isAppearanceLightNavigationBars = true
        }

        // The binding must exist before setupSystemBarInsets, because the default getBottomInsetView
        // reads binding.root.
        _binding = getViewBinding(layoutInflater)
        // binding is read right after assignment; before it, the getter would throw.
        setContentView(binding.root)

        Timber.tag(javaClass.simpleName).d("onCreate")
        onBindingCreated()
        setupSystemBarInsets()
        initView()
        initData()
        observeData()
    }

    private fun setupSystemBarInsets() {
        val topView = getTopInsetView()
        val bottomView = getBottomInsetView()

        // A view keeps only one insets listener, so when one view is both top and bottom target,
        // both paddings are set in a single listener; separate setup would let the bottom listener
        // replace the top one.
        if (topView != null && topView === bottomView) {
            // Original paddings are captured once outside the listener, so repeated insets passes
            // do not stack the bar sizes.
            val origTop = topView.paddingTop
            val origBottom = topView.paddingBottom
            // 记住最后一次非零的导航栏高度
            var lastValidNavBottom = 0
            ViewCompat.setOnApplyWindowInsetsListener(topView) { v, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // nav bottom 为 0 时沿用最后一次有效值
                if (navBars.bottom > 0) {
                    lastValidNavBottom = navBars.bottom
                }

                // Example: original padding 16 top and 0 bottom, status bar 24, navigation bar 48
                // gives top 40 and bottom 48; a later pass reporting navigation bottom 0 keeps
                // bottom at 48.
                val top = origTop + statusBars.top
                val bottom = origBottom + lastValidNavBottom

                v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
                // Insets are returned unconsumed so child views can still receive them.
                insets
            }
            return
        }

        if (topView != null) {
            val origTop = topView.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(topView) { v, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val top = origTop + statusBars.top
                v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
                insets
            }
        }

        if (bottomView != null) {
            // Both modes add the last non-zero navigation bar height to the value captured at
            // setup.
            if (applyBottomInsetAsMargin()) applyBottomInsetToMargin(bottomView)
            else applyBottomInsetToPadding(bottomView)
        }
    }

    private fun applyBottomInsetToPadding(view: android.view.View) {
        val origBottom = view.paddingBottom
        var lastValidNavBottom = 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (navBars.bottom > 0) lastValidNavBottom = navBars.bottom
            val bottom = origBottom + lastValidNavBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
    }

    private fun applyBottomInsetToMargin(view: android.view.View) {
        // If the view has no margin-capable layout params, no listener is set and the margin stays
        // unchanged.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val origBottomMargin = lp.bottomMargin
        var lastValidNavBottom = 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (navBars.bottom > 0) lastValidNavBottom = navBars.bottom
            // Layout params are read again on each pass since they may have been replaced after
            // setup.
            val lp = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return@setOnApplyWindowInsetsListener insets
            lp.bottomMargin = origBottomMargin + lastValidNavBottom
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            v.layoutParams = lp
            insets
        }
    }

    // ─── 子类覆写点 ───────────────────────────────────────────────────────────

    /**
     * 创建并返回 ViewBinding 实例。
     * 典型实现: `ActivityFooBinding.inflate(inflater)`
     */
    abstract fun getViewBinding(inflater: LayoutInflater): VB

    /**
     * 在 [setContentView] 之后、[initView] 之前被调用。
     * 用于 Binding 就绪后的早期初始化（非 View 操作时可在 onCreate 自行处理）。
     */
    protected open fun onBindingCreated() {}

    /** 初始化 UI 组件（设置点击监听器、RecyclerView 适配器等）。 */
    protected open fun initView() {}

    /** 加载初始数据（避免在构造函数中加载）。 */
    protected open fun initData() {}

    /** 订阅 ViewModel LiveData/Flow 并驱动 UI 更新。 */
    protected open fun observeData() {}

    /** 沉浸模式下底部 inset 应用的 View；默认为根布局，null 表示不处理。 */
    protected open fun getBottomInsetView(): View? = binding.root

    /** 顶部 inset 应用的 View；默认 null 表示不穿透。 */
    protected open fun getTopInsetView(): View? = null

    /** 底部间距是否通过 Margin 应用；默认通过 Padding 应用。 */
    protected open fun applyBottomInsetAsMargin(): Boolean = false

    /** 是否使用浅色状态栏图标（深色文字）。默认 true；深色背景页面重写返回 false。 */
    protected open fun isLightStatusBar(): Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, once per gesture; the event is still dispatched normally
        // afterwards.
        if (shouldHideKeyboardOnTouchOutside() && ev.action == MotionEvent.ACTION_DOWN) {
            hideKeyboardIfTouchOutsideCurrentInput(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboardIfTouchOutsideCurrentInput(ev: MotionEvent) {
        // Only a focused EditText is handled; with any other focused view, or none, the keyboard
        // is left alone.
        val focusedInput = currentFocus as? EditText ?: return
        val inputRect = Rect()
        focusedInput.getGlobalVisibleRect(inputRect)
        // A touch inside the focused field's visible bounds keeps both focus and keyboard.
        val touchedInsideInput = inputRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
        if (touchedInsideInput) return

        // Focus is cleared first, then the input method is asked to hide the keyboard for the
        // field's window.
        focusedInput.clearFocus()
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(focusedInput.windowToken, 0)
    }

    // ─── Loading Dialog ───────────────────────────────────────────────────────

    private var loadingDialog: com.dravaza.ai.ui.widget.LoadingDialog? = null

    /**
     * 显示 Loading 对话框。
     * @param message 可选的加载文字，为 null 时使用默认加载文字。
     */
    protected fun showLoadingDialog(message: String? = null) {
        // A null message falls back to the localized default loading text.
        loadingDialog = showLoadingDialog(supportFragmentManager, message ?: lang("common.loading_default"))
    }

    /** 隐藏 Loading 对话框。 */
    fun hideLoadingDialog() {
        // dismissAllowingStateLoss avoids the state-loss exception when hiding after the activity
        // has saved its state.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        com.dravaza.ai.ui.widget.hideLoadingDialog(supportFragmentManager)
    }

    // ─── Cleanup ──────────────────────────────────────────────────────────────

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy so the binding is not held past the activity's lifetime;
        // later binding reads throw.
        _binding = null
    }
}
