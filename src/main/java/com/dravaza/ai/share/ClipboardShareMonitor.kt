/*
 * Watches for the app returning to the foreground and, on the next resumed FragmentActivity, reads
 * the clipboard to see whether it holds a share. start() registers an activity callback and a
 * process-lifecycle observer. The observer sets pendingClipboardCheck each time the app is
 * backgrounded, and the resume callback consumes that flag and launches checkClipboardWhenReady.
 * That routine waits for window focus and then calls checkClipboard, which reads the first clip
 * item, skips keys already handled, asks ShareInputProcessor for navigation data and shows a
 * dialog that can open ReceiveShareConfirmActivity. The scope runs on Dispatchers.Main.immediate,
 * so the plain flags and the key set are read and written on the main thread.
 */
package com.dravaza.ai.share

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.ui.dialog.showShareDetectedDialog
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ClipboardShareMonitor @Inject constructor(
    @ApplicationContext context: Context,
    private val shareRepository: ShareRepository,
    private val userPreferences: UserPreferences
) {

    private val app = context.applicationContext as Application
    /**
     * SupervisorJob keeps one failed check from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Keys are never removed, so each distinct clipboard value is processed at most once while
     * this singleton lives.
     */
    private val handledClipboardKeys = mutableSetOf<String>()

    private var isDialogShowing = false
    private var isProcessing = false
    private var isStarted = false
    /**
     * Set by start and by every process stop, and cleared when a resume consumes it, so each
     * foreground entry triggers at most one check.
     */
    private var pendingClipboardCheck = false

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            pendingClipboardCheck = true
            // Clearing this here means a dialog left open when the app went to the background does
            // not block the check on the next return.
            isDialogShowing = false
            Timber.d("App backgrounded, clipboard check scheduled")
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            if (activity !is FragmentActivity) return
            if (activity.isFinishing || activity.isDestroyed) return
            // A resume with no pending flag, or one that arrives while a check or dialog is
            // active, is ignored and leaves the flag untouched.
            if (!pendingClipboardCheck || isProcessing || isDialogShowing) return

            pendingClipboardCheck = false
            Timber.d("Clipboard check triggered on resume: ${activity::class.java.simpleName}")
            val decorView = activity.window?.decorView
            if (decorView != null) {
                // Posting to the decor view queues the launch behind work already posted to that
                // view's handler, instead of running it inside the resume callback.
                decorView.post {
                    scope.launch { checkClipboardWhenReady(activity) }
                }
            } else {
                scope.launch { checkClipboardWhenReady(activity) }
            }
        }
    }

    fun start() {
        if (isStarted) return
        isStarted = true
        // The flag is set here so the first resume after start checks the clipboard even though
        // the app was never backgrounded.
        pendingClipboardCheck = true
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    // Waits briefly for window focus, since clipboard reads may fail without it.
    private suspend fun checkClipboardWhenReady(activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        // With 6 tries and a 50 ms delay between them but not after the last one, this waits at
        // most 5 × 50 = 250 ms before falling back to reading without focus.
        repeat(FOCUS_RETRY_COUNT) { index ->
            if (activity.hasWindowFocus()) {
                checkClipboard(activity)
                return
            }
            if (index < FOCUS_RETRY_COUNT - 1) {
                delay(FOCUS_RETRY_DELAY_MS)
            }
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            Timber.d("Clipboard check proceeding without window focus")
            checkClipboard(activity)
        }
    }

    private suspend fun checkClipboard(activity: FragmentActivity) {
        // The state is checked again because another check or a dialog may have started during the
        // focus wait.
        if (isProcessing || isDialogShowing) return

        val clipText = readClipboardText(activity)
        if (clipText == null) {
            Timber.d("Clipboard empty or unreadable")
            return
        }

        val dedupKey = clipboardDedupKey(clipText)
        if (dedupKey in handledClipboardKeys) {
            Timber.d("Clipboard already handled, skip")
            return
        }

        // The finally block always clears this flag, so a thrown exception cannot block later
        // checks.
        isProcessing = true
        try {
            Timber.d("Processing clipboard content")
            val allowOnlineVerify = userPreferences.isLoggedIn()
            val navData = ShareInputProcessor.processForClipboard(
                clipText,
                shareRepository,
                allowOnlineVerify
            )
            // The key is recorded even when the text is not a share, so it is not processed again.
            // When processing throws, the key is not recorded, and the same text is retried on the
            // next foreground.
            handledClipboardKeys.add(dedupKey)
            if (navData != null) {
                showShareDetectedDialog(activity, navData)
            } else {
                Timber.d("Clipboard content is not a valid share")
            }
        } catch (e: Exception) {
            Timber.e(e, "Clipboard share check failed")
        } finally {
            isProcessing = false
        }
    }

    // otpauth URIs are kept as-is; other content is normalized as a share code.
    private fun clipboardDedupKey(text: String): String {
        val trimmed = text.trim()
        return if (trimmed.startsWith("otpauth://", ignoreCase = true)) {
            trimmed
        } else {
            // Texts that normalize to the same share code share one key.
            ShareDisplayFormatter.normalizeShareCode(trimmed)
        }
    }

    private fun readClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return null
        if (!clipboard.hasPrimaryClip()) return null

        val clipData = clipboard.primaryClip ?: return null
        if (clipData.itemCount <= 0) return null

        val item = clipData.getItemAt(0)
        // Only the first item is read. coerceToText also yields text for non-text items, and a
        // blank result is treated as empty.
        return item.coerceToText(context)?.toString()?.trim()?.takeIf { it.isNotBlank() }
    }

    private fun showShareDetectedDialog(
        activity: FragmentActivity,
        navData: ShareReceiveNavData
    ) {
        // This also returns when a fragment tagged DIALOG_TAG is already attached, so a second
        // dialog is never stacked.
        if (isDialogShowing ||
            activity.isFinishing ||
            activity.isDestroyed ||
            activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) != null) {
            return
        }

        isDialogShowing = true
        // Both callbacks clear isDialogShowing. The first one starts the confirm activity only if
        // the activity is still alive.
        activity.showShareDetectedDialog(
            {
                isDialogShowing = false
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.startActivity(ReceiveShareConfirmActivity.newIntent(activity, navData))
                }
            },
            {
                isDialogShowing = false
            }
        )
    }

    companion object {
        private const val DIALOG_TAG = "dialog_share_detected"
        private const val FOCUS_RETRY_COUNT = 6
        private const val FOCUS_RETRY_DELAY_MS = 50L
    }
}
