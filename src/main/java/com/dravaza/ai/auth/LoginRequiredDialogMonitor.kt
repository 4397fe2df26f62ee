/*
 * Shows a login guide dialog on the current foreground activity whenever LoginRequiredNotifier
 * emits. Activity lifecycle callbacks track the resumed FragmentActivity. A process lifecycle
 * observer clears the showing flag when the app goes to the background. start() wires both and
 * collects events on the main thread. Each path that decides not to show, and each dialog
 * callback, calls onLoginGuideClosed so a later 401 can emit again. The exception is when a guide
 * is already showing: the pending flag stays set for that dialog to clear.
 */
package com.dravaza.ai.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.login.ConfirmPinActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.SelectRegionActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class LoginRequiredDialogMonitor @Inject constructor(
    @param:ApplicationContext context: Context,
    private val loginRequiredNotifier: LoginRequiredNotifier,
) {
    private val app = context.applicationContext as Application
    /**
     * Main.immediate keeps collection on the main thread, the same thread as the lifecycle
     * callbacks, so the plain mutable fields below are only touched from one thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var isStarted  = false
    /**
     * Set just before the dialog is shown. Cleared by either dialog callback or when the process
     * stops.
     */
    private var isDialogShowing = false
    private var foregroundActivity: FragmentActivity? = null

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Clearing here keeps the flag from blocking events after returning to the foreground;
            // the fragment-tag check still prevents a second dialog if the first one survived.
            isDialogShowing = false
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // Only FragmentActivity qualifies, because the dialog is attached through
            // supportFragmentManager.
            if (activity is FragmentActivity && !activity.isFinishing && !activity.isDestroyed) {
                foregroundActivity = activity
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Identity check, so pausing a different activity does not clear a newer one that has
            // already resumed.
            if (foregroundActivity === activity) foregroundActivity = null
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (foregroundActivity === activity) foregroundActivity = null
        }
    }

    fun start() {
        // Guards against a second registration of the callbacks and a second collector.
        if (isStarted) return
        isStarted = true
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        scope.launch {
            // collect never completes; each emission triggers one attempt to show the guide.
            loginRequiredNotifier.events.collect { showLoginGuideIfPossible() }
        }
    }

    internal fun showLoginGuideIfPossible() {
        val act = foregroundActivity
        if (act == null) {
            Timber.d("Login guide skipped: no foreground activity")
            // Resets pending so the next 401 can try again once an activity is in front.
            loginRequiredNotifier.onLoginGuideClosed()
            return
        }
        // Returns without resetting pending; the open dialog's callbacks will reset it.
        if (isDialogShowing) return
        if (act.isFinishing || act.isDestroyed) {
            loginRequiredNotifier.onLoginGuideClosed()
            return
        }
        // 登录/PIN 流程页面中不弹出引导
        if (isLoginFlowActivity(act)) {
            loginRequiredNotifier.onLoginGuideClosed()
            return
        }
        // A guide fragment is already attached under this tag, so pending is left for it to clear.
        if (act.supportFragmentManager.findFragmentByTag(DIALOG_TAG) != null) return

        isDialogShowing = true
        act.showLoginGuideDialog(
            onLogin = {
                isDialogShowing = false
                loginRequiredNotifier.onLoginGuideClosed()
                if (!act.isFinishing && !act.isDestroyed) {
                    act.startActivity(Intent(act, LoginActivity::class.java))
                }
            },
            onDismiss = {
                isDialogShowing = false
                loginRequiredNotifier.onLoginGuideClosed()
            },
        )
    }

    /**
     * These screens already lead the user to log in, so no guide is shown over them.
     */
    private fun isLoginFlowActivity(act: FragmentActivity): Boolean =
        act is LoginActivity ||
            act is LoginPinActivity ||
            act is ConfirmPinActivity ||
            act is LoginMergeActivity ||
            act is SelectRegionActivity

    companion object {
        private const val DIALOG_TAG = "dialog_login_guide"
    }
}
