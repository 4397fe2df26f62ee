/*
 * Starts OneSignal push once per process and keeps the backend's copy of this device's push
 * subscription id current for the logged-in user. init adds a click listener and a subscription
 * observer. It then logs OneSignal in with a stored user id on a background coroutine and sends
 * any existing subscription id. Later ids arrive through the observer. Each sync runs only while
 * UserPreferences reports a login, and its ApiResult is only logged. Each public call does nothing
 * until init has set appContext and the initialized flag.
 */
package com.dravaza.ai.push

import android.content.Context
import com.dravaza.ai.BuildConfig
import com.dravaza.ai.di.AppEntryPoint
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * OneSignal 推送初始化与登录绑定。
 */
object OneSignalInitializer {

    private lateinit var appContext: Context
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones; each launch
     * here moves its work to IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var initialized = false

    fun init(context: Context) {
        // Repeat calls return here, so the listener and observer are never added twice.
        if (initialized) return
        appContext = context.applicationContext

        if (BuildConfig.DEBUG) {
            OneSignal.Debug.logLevel = LogLevel.VERBOSE
        }

        OneSignal.initWithContext(appContext, OneSignalConfig.appId)
        OneSignal.Notifications.addClickListener(NotificationClickListener)
        OneSignal.User.pushSubscription.addObserver(PushSubscriptionObserver)
        // Set before the restore and sync below, because login and syncRegistrationId return early
        // while it is false.
        initialized = true

        restoreUserSession(appContext)
        // Sends an id that already exists at startup, since the observer forwards only changed
        // ids.
        syncCurrentRegistrationIdIfNeeded()
        Timber.d("OneSignal initialized, appId=${OneSignalConfig.appId}")
    }

    fun login(userId: String) {
        if (!initialized || userId.isBlank()) return
        OneSignal.login(userId)
        Timber.d("OneSignal login: $userId")
        // The current id is sent again after each login, because earlier syncs are skipped while
        // logged out.
        syncCurrentRegistrationIdIfNeeded()
    }

    fun logout() {
        if (!initialized) return
        OneSignal.logout()
        Timber.d("OneSignal logout")
    }

    fun requestPushPermission() {
        if (!initialized) return
        // With fallbackToSettings false, a denied request does not open the system settings.
        scope.launch(Dispatchers.IO) {
            OneSignal.Notifications.requestPermission(fallbackToSettings = false)
        }
    }

    private fun restoreUserSession(context: Context) {
        val userPreferences = UserPreferences(context)
        scope.launch(Dispatchers.IO) {
            val userId = userPreferences.getCurrentUserId()
            // Both the login flag and a non-blank stored id are required; otherwise no OneSignal
            // login is made.
            if (userPreferences.isLoggedIn() && !userId.isNullOrBlank()) {
                login(userId)
            }
        }
    }

    private fun syncCurrentRegistrationIdIfNeeded() {
        val registrationId = OneSignal.User.pushSubscription.id
        if (!registrationId.isNullOrBlank()) {
            syncRegistrationId(registrationId)
        }
    }

    private fun syncRegistrationId(registrationId: String) {
        if (!initialized || registrationId.isBlank()) return

        scope.launch(Dispatchers.IO) {
            val userPreferences = UserPreferences(appContext)
            // An id seen while logged out is dropped, not queued; a later login sends the current
            // id again.
            if (!userPreferences.isLoggedIn()) {
                Timber.d("Skip registrationId sync, user not logged in")
                return@launch
            }

            // The repository comes from the Hilt entry point, because this object is not injected.
            val entryPoint = EntryPointAccessors.fromApplication(appContext, AppEntryPoint::class.java)
            when (val result = entryPoint.mineRepository().updateRegistrationId(registrationId)) {
                is ApiResult.Success ->
                    Timber.d("OneSignal registrationId synced: $registrationId")
                is ApiResult.Error ->
                    Timber.w("Failed to sync OneSignal registrationId: ${result.message}")
                is ApiResult.Loading -> Unit
            }
        }
    }

    private object NotificationClickListener : INotificationClickListener {
        override fun onClick(event: INotificationClickEvent) {
            // A click is only logged; no screen is opened here.
            Timber.d("OneSignal notification clicked: ${event.notification.title}")
        }
    }

    private object PushSubscriptionObserver : IPushSubscriptionObserver {
        override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
            val registrationId = state.current.id
            // Skips null or blank ids and repeats, e.g. previous "a" and current "a" cause no
            // sync.
            if (registrationId.isNullOrBlank() || registrationId == state.previous.id) return

            Timber.d("OneSignal push subscription registered: $registrationId")
            syncRegistrationId(registrationId)
        }
    }
}
