/*
 * Polls the repository for pending verify requests while the app process is started and a user is
 * logged in, and opens them one at a time over the resumed fragment activity. Activity lifecycle
 * callbacks track which activity is resumed, and the process observer starts and cancels the
 * polling loop. Each request id moves from the pending queue to the active set and then to the
 * handled set, and handled ids are never queued again. A registered auth host takes over showing
 * later requests, and onVerifyRequestFinished must be called for each id to advance the queue.
 */
package com.dravaza.ai.verify

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.ui.login.ConfirmPinActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.SelectRegionActivity
import com.dravaza.ai.ui.verify.VerifyPinActivity
import com.dravaza.ai.ui.verify.VerifyRequestActivity
import com.dravaza.ai.ui.verify.VerifyRequestExtras
import com.dravaza.ai.ui.verify.VerifyResultActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayDeque
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class VerifyRequestPollingMonitor @Inject constructor(
    @ApplicationContext context: Context,
    private val thirdPartyRepository: ThirdPartyRepository,
    private val userPreferences: UserPreferences
) {
    private val app = context.applicationContext as Application
    /**
     * Main.immediate runs the loop and its state changes on the main thread, and SupervisorJob
     * stops one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Requests stay here in arrival order until onVerifyRequestFinished removes them. Presenting a
     * request does not remove it, so the head is returned again if showing it fails.
     */
    private val pendingQueue = ArrayDeque<VerifyRequestResModel>()
    private val activeVerifyIds = mutableSetOf<Long>()
    private val handledVerifyIds = mutableSetOf<Long>()

    private var pollingJob: Job? = null
    private var isStarted = false
    /**
     * While true, polls only enqueue, and the next request is shown by the host or by
     * onVerifyRequestFinished.
     */
    private var isVerifyFlowInProgress = false
    private var authHost: VerifyAuthHost? = null
    private var foregroundActivity: FragmentActivity? = null

    fun start() {
        // Guards against registering the callbacks and observer twice when start is called more
        // than once.
        if (isStarted) return
        isStarted = true
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    fun registerAuthHost(host: VerifyAuthHost) {
        authHost = host
        // A registering host marks the flow as in progress, so polling stops opening new screens
        // on its own.
        isVerifyFlowInProgress = true
    }

    fun unregisterAuthHost(host: VerifyAuthHost) {
        // The identity check stops a late unregister from an old host from clearing a newer one.
        if (authHost === host) {
            authHost = null
        }
    }

    fun onVerifyRequestFinished(verifyId: Long) {
        // Ids of zero or less are ignored, as they are when enqueueing.
        if (verifyId <= 0L) return
        activeVerifyIds.remove(verifyId)
        handledVerifyIds.add(verifyId)
        pendingQueue.removeAll { it.verifyId == verifyId }

        // For example, with queue [7, 9], finishing 7 removes it and returns 9. The host gets 9 if
        // one is registered; otherwise a new VerifyRequestActivity is started.
        val next = nextPendingRequest()
        Timber.d("Verify request finished: $verifyId, remaining=${pendingQueue.size}")
        if (next != null) {
            activeVerifyIds.add(next.verifyId)
            val host = authHost
            if (host != null) {
                host.displayNextRequest(next)
            } else {
                // Cleared first so that, if no activity can present it now, a later poll retries.
                isVerifyFlowInProgress = false
                presentVerifyRequest(next)
            }
            return
        }

        // The queue is empty here, so the flag is cleared and the next poll may present new
        // requests.
        isVerifyFlowInProgress = false
        authHost?.closeVerifySession()
    }

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            startPollingLoop()
        }

        override fun onStop(owner: LifecycleOwner) {
            // Cancelling interrupts the loop at its delay. The next process onStart launches a new
            // loop.
            pollingJob?.cancel()
            pollingJob = null
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Only live fragment activities are kept, since a verify screen is started from this
            // activity.
            if (activity is FragmentActivity &&
                !activity.isFinishing &&
                !activity.isDestroyed
            ) {
                foregroundActivity = activity
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (foregroundActivity === activity) {
                foregroundActivity = null
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (foregroundActivity === activity) {
                foregroundActivity = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    private fun startPollingLoop() {
        // A repeated onStart while the loop still runs does nothing.
        if (pollingJob?.isActive == true) return
        pollingJob = scope.launch {
            while (isActive) {
                pollOnce()
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    private suspend fun pollOnce() {
        // Rechecked on every tick, so no request is made unless the process is at least STARTED
        // and the user is logged in.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (!userPreferences.isLoggedIn()) return

        // Failed results are dropped, and the next tick retries after the delay.
        when (val result = thirdPartyRepository.getPendingVerifyRequests()) {
            is ApiResult.Success -> {
                enqueuePendingRequests(result.data)
                if (!isVerifyFlowInProgress) {
                    advanceQueue()
                }
            }
            else -> Unit
        }
    }

    private fun enqueuePendingRequests(requests: List<VerifyRequestResModel>) {
        requests.forEach { request ->
            if (request.verifyId <= 0L) return@forEach
            // Skips ids that are handled, active or already queued, so repeated poll responses add
            // no duplicates.
            if (handledVerifyIds.contains(request.verifyId)) return@forEach
            if (activeVerifyIds.contains(request.verifyId)) return@forEach
            if (pendingQueue.any { it.verifyId == request.verifyId }) return@forEach
            pendingQueue.addLast(request)
        }
    }

    private fun advanceQueue() {
        if (isVerifyFlowInProgress) return
        val nextRequest = nextPendingRequest() ?: return
        val topActivity = resolveHostActivity() ?: return

        // The request stays queued while a login or verify screen is on top, and a later poll
        // tries again.
        if (topActivity.isLoginFlowActivity() || topActivity.isVerifyFlowActivity()) {
            return
        }

        presentVerifyRequest(nextRequest)
    }

    private fun presentVerifyRequest(nextRequest: VerifyRequestResModel) {
        val topActivity = resolveHostActivity() ?: return
        if (topActivity.isFinishing || topActivity.isDestroyed) return

        // The flag and active id are set before the activity starts, so the next poll does not
        // present another request.
        isVerifyFlowInProgress = true
        activeVerifyIds.add(nextRequest.verifyId)
        Timber.d("Present verify request ${nextRequest.verifyId}, queue=${pendingQueue.size}")

        val intent = Intent(topActivity, VerifyRequestActivity::class.java).apply {
            VerifyRequestExtras.putRequest(this, nextRequest)
        }
        topActivity.startActivity(intent)
    }

    private fun nextPendingRequest(): VerifyRequestResModel? {
        // Handled ids can still sit in the queue, so they are skipped here.
        return pendingQueue.firstOrNull { !handledVerifyIds.contains(it.verifyId) }
    }

    private fun resolveHostActivity(): FragmentActivity? {
        val activity = foregroundActivity ?: return null
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        return activity
    }

    private fun FragmentActivity.isLoginFlowActivity(): Boolean =
        this is LoginActivity ||
                this is LoginPinActivity ||
                this is ConfirmPinActivity ||
                this is LoginMergeActivity ||
                this is SelectRegionActivity

    private fun FragmentActivity.isVerifyFlowActivity(): Boolean =
        this is VerifyRequestActivity ||
                this is VerifyPinActivity ||
                this is VerifyResultActivity

    companion object {
        /**
         * This is the wait after each poll finishes. The period between request starts also
         * includes the time the request takes.
         */
        private const val POLL_INTERVAL_MS = 2_000L
    }
}
