/*
 * Wraps a row whose child with id accountContent slides horizontally to reveal action buttons
 * placed behind it. Touch handling starts in onInterceptTouchEvent, which takes over a mainly
 * horizontal drag, and continues in onTouchEvent, which moves the content within limits set by
 * swipeMode. On release, snapToNearest animates the content to fully open on one side or back to
 * closed. swipeMode also decides which buttons are visible, and button clicks are forwarded to the
 * callback properties.
 */
package com.dravaza.ai.ui.home

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.dravaza.ai.R
import kotlin.math.roundToInt

/**
 * Wrapper: swipe phải = Share | swipe trái = Edit + Delete
 */
class HomeAccountSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * LOCAL_ACCOUNT allows swiping both ways, DELETE_ONLY allows only a left swipe showing Delete,
     * and DISABLED turns swiping off.
     */
    enum class SwipeMode {
        LOCAL_ACCOUNT,
        DELETE_ONLY,
        DISABLED,
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val density = resources.displayMetrics.density

    private var contentView: View? = null

    private var downRawX = 0f
    private var downRawY = 0f
    private var startTranslationX = 0f

    /**
     * Reveal limits are converted from dp to px once, at construction; at density 2, share is 184
     * px, edit-delete is 392 px and delete-only is 136 px.
     */
    private val shareRevealWidth = (92 * density).roundToInt()
    private val editDeleteRevealWidth = (196 * density).roundToInt()
    private val deleteOnlyRevealWidth = (68 * density).roundToInt()

    var isSwipeEnabled = true
    /**
     * True while a horizontal drag is being handled, and cleared on up or cancel, so callers can
     * tell a swipe from a tap.
     */
    var isSwipeGestureActive: Boolean = false
        private set
    var swipeMode: SwipeMode = SwipeMode.LOCAL_ACCOUNT
        set(value) {
            // Assigning a mode also overwrites isSwipeEnabled and refreshes button visibility, so
            // any earlier manual change to isSwipeEnabled is lost.
            field = value
            isSwipeEnabled = value != SwipeMode.DISABLED
            applySwipeModeUi()
        }

    var onShareClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null
    var onChallengeClick: (() -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null
    /** Goi khi item nay mo ra sau khi tha tay */
    var onSwipeOpened: ((HomeAccountSwipeLayout) -> Unit)? = null

    init {
        clipChildren = true
        clipToPadding = true
    }

    /**
     * Clips drawing to this view's bounds, so content shifted by translationX cannot draw outside
     * the row.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipRect(0, 0, width, height)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookups run after inflation because the child views only exist then; a missing id
        // leaves that view null and its action is skipped.
        contentView = findViewById(R.id.accountContent)
        findViewById<View>(R.id.btnShare)?.setOnClickListener { onShareClick?.invoke() }
        findViewById<View>(R.id.btnEdit)?.setOnClickListener { onEditClick?.invoke() }
        findViewById<View>(R.id.btnChallenge)?.setOnClickListener { onChallengeClick?.invoke() }
        findViewById<View>(R.id.btnDelete)?.setOnClickListener { onDeleteClick?.invoke() }
        applySwipeModeUi()
    }

    /**
     * Share, Edit and Challenge are shown only in LOCAL_ACCOUNT mode, while Delete is shown in
     * every mode except DISABLED.
     */
    private fun applySwipeModeUi() {
        findViewById<View>(R.id.btnShare)?.visibility =
            if (swipeMode == SwipeMode.LOCAL_ACCOUNT) VISIBLE else GONE
        findViewById<View>(R.id.btnEdit)?.visibility =
            if (swipeMode == SwipeMode.LOCAL_ACCOUNT) VISIBLE else GONE
        findViewById<View>(R.id.btnChallenge)?.visibility =
            if (swipeMode == SwipeMode.LOCAL_ACCOUNT) VISIBLE else GONE
        findViewById<View>(R.id.btnDelete)?.visibility =
            if (swipeMode == SwipeMode.DISABLED) GONE else VISIBLE
    }

    /** Do rong keo phai / trai (px) — cap theo mode hien tai */
    private fun maxRightReveal(): Int =
        if (swipeMode == SwipeMode.LOCAL_ACCOUNT) shareRevealWidth else 0

    /**
     * Gives the left-drag limit for the current mode; 0 means the content cannot move left.
     */
    private fun maxLeftReveal(): Int = when (swipeMode) {
        SwipeMode.LOCAL_ACCOUNT -> editDeleteRevealWidth
        SwipeMode.DELETE_ONLY -> deleteOnlyRevealWidth
        SwipeMode.DISABLED -> 0
    }

    fun close(animate: Boolean = true) {
        val content = contentView ?: return
        if (animate) {
            content.animate().translationX(0f).setDuration(180).start()
        } else {
            content.translationX = 0f
        }
    }

    /**
     * Counts the row as open only when its offset is larger than the touch slop, so a tiny
     * leftover offset reads as closed.
     */
    fun isOpen(): Boolean {
        val content = contentView ?: return false
        return kotlin.math.abs(content.translationX) > touchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = contentView?.translationX ?: 0f
                isSwipeGestureActive = false
                // Releasing the disallow flag on down lets the parent list intercept again when
                // the user scrolls vertically.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // For example, with a slop of 16 px, a move of dx 20 and dy 5 is taken as a swipe,
                // while dx 20 and dy 30 is left to the parent.
                if (kotlin.math.abs(dx) > touchSlop && kotlin.math.abs(dx) > kotlin.math.abs(dy)) {
                    isSwipeGestureActive = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSwipeGestureActive = false
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        val content = contentView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = content.translationX
                // Reached when no child consumed the down event; starting from the current
                // translation lets an open row be dragged from where it rests.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                isSwipeGestureActive = true
                val dx = event.rawX - downRawX
                // The drag is clamped between the two limits; in LOCAL_ACCOUNT at density 2, newX
                // stays within -392 to 184.
                val newX = (startTranslationX + dx).coerceIn(
                    -maxLeftReveal().toFloat(),
                    maxRightReveal().toFloat(),
                )
                content.translationX = newX
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSwipeGestureActive = false
                snapToNearest(content)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Example at density 2 in LOCAL_ACCOUNT: the right threshold is 184 × 0.35 = 64.4. Releasing
     * at 70 snaps to 184 and fires onSwipeOpened, while releasing at 60 snaps back to 0.
     */
    private fun snapToNearest(content: View) {
        val current = content.translationX
        val openRight = maxRightReveal()
        val openLeft = maxLeftReveal()
        val target = when {
            current > openRight * OPEN_RATIO && openRight > 0 -> {
                onSwipeOpened?.invoke(this)
                openRight.toFloat()
            }
            current < -openLeft * OPEN_RATIO && openLeft > 0 -> {
                onSwipeOpened?.invoke(this)
                -openLeft.toFloat()
            }
            else -> 0f
        }
        // Uses the same 180 ms duration as close, so opening and closing animate at the same
        // speed.
        content.animate().translationX(target).setDuration(180).start()
    }

    private companion object {
        /** Ti le do rong can keo qua de item bat mo */
        const val OPEN_RATIO = 0.35f
    }
}
