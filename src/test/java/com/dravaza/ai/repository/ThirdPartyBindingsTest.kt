/*
 * Checks how ThirdPartyRepository groups a user's bound third-party accounts by app. Bindings are
 * created by posting to the stub server's hook endpoint outside the app's API. The groups are then
 * read back through the API of the logged-in StubSession.
 */
package com.dravaza.ai.repository

import android.app.Application
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.StubSession
import com.dravaza.ai.ui.thirdparty.ThirdPartyAppGroup
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThirdPartyBindingsTest {
    private val session = StubSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    private fun bind(userId: Long, appId: String, portal: String, account: String) {
        // appName is filled with appId, so each group is named by its id.
        val json = """{"userId":$userId,"appId":"$appId","appName":"$appId","appPortalUrl":"$portal","loginAccount":"$account"}"""
        val hook = Request.Builder().url(session.server.baseUrl() + "stub-hooks/appbind")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // The response is closed at once: only the binding it leaves on the stub matters.
        OkHttpClient().newCall(hook).execute().close()
    }

    @Test
    fun accountsOpenTheirAppsPortalAndOnlyLongGroupsExpand() = runBlocking {
        val userId = session.logIn("finn@x.io").userId
        val repository = ThirdPartyRepository(session.api)
        // The cast assumes success; any other ApiResult throws a ClassCastException and fails the
        // test.
        val groups = suspend { (repository.getAppGroups() as ApiResult.Success<List<ThirdPartyAppGroup>>).data }
        assertEquals(emptyList<ThirdPartyAppGroup>(), groups())

        bind(userId, "gh", "https://portal.example/gh", "finn")
        bind(userId, "gh", "https://portal.example/gh", "finn-work")
        bind(userId, "gh", "https://portal.example/gh", "finn-test")
        // A blank portal URL, to check that it is not passed on as text.
        bind(userId, "mail", " ", "finn")
        // Sorting by appId puts "gh" before "mail", so the destructuring order does not depend on
        // the server's order.
        val (gh, mail) = groups().sortedBy { it.appId }

        assertEquals(List(3) { "https://portal.example/gh" }, gh.accounts.map { it.appPortalUrl })
        // The blank portal comes back as null both on the group and on its one account.
        assertEquals(null to listOf<String?>(null), mail.appPortalUrl to mail.accounts.map { it.appPortalUrl })
        // More than two accounts can be expanded; fewer are shown in full.
        assertEquals(true to false, gh.isExpandable to mail.isExpandable)
    }
}
