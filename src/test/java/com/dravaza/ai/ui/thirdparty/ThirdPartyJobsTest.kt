/*
 * Drives the third-party screens end to end under Robolectric. Each test signs a fresh user in,
 * creates that user's app bindings through a hook endpoint, launches the home screen and opens the
 * third-party tab. The helpers rely on a fixed order: tab sets email and token, and bind and
 * accountsOnStandIn then read them, so bindings are made inside tab's lambda after sign-in.
 * Assertions cover what the tab, the account list and the open-app screen show. They also read
 * back what the backend still holds, so a delete in the UI is shown to reach the server as well.
 */
package com.dravaza.ai.ui.thirdparty

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Area 9 jobs: bindings made by outside parties through the stand-in's hook, driven from the launcher signed in. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyJobsTest {
    /**
     * Set by tab on each sign-in. bind reads email and accountsOnStandIn reads token, so calling
     * either before tab fails on the uninitialized lateinit.
     */
    private lateinit var email: String
    private lateinit var token: String

    /**
     * Builds the hook's JSON by string templating. appName is always appId plus " App", which is
     * the label that group lookups match, and the portal URL is derived from appId; for example,
     * bind("gh", "ann") makes a row titled "gh App". Values go in unescaped, so callers pass plain
     * ids and accounts.
     */
    private fun bind(appId: String, account: String, scheme: String? = null, successCount: Int = 0) {
        // With no scheme the schemeUrl key is left out of the body entirely. Otherwise the
        // fragment begins with a comma so that it can follow the numeric successCount directly,
        // before the closing brace.
        val schemePart = if (scheme == null) "" else ""","schemeUrl":"$scheme""""
        AppDriver.call("stub-hooks/appbind", """{"email":"$email","appId":"$appId","appName":"$appId App",""" +
            """"appPortalUrl":"https://$appId.example/login","loginAccount":"$account","successCount":$successCount$schemePart}""")
    }

    /** Signs [user] in, starts the app from the launcher and opens the third-party tab once [bindings] are made. */
    private fun tab(user: String, bindings: () -> Unit = {}): FragmentActivity {
        email = "$user@example.com"
        // The returned token is kept for the authenticated reads in accountsOnStandIn.
        token = AppDriver.signIn(email)["token"].asString
        // Bindings are made before the app starts, so the tab's first load already includes them.
        bindings()
        val home = AppDriver.start()
        home.findViewById<View>(R.id.navThirdParty).performClick()
        // The tab's list appears asynchronously after the click, so the test waits for rvApps
        // before returning.
        AppDriver.waitUntil { home.findViewById<View?>(R.id.rvApps) != null }
        return home
    }

    private fun groups(home: Activity) = AppDriver.items(home.findViewById(R.id.rvApps))

    /**
     * Matches on the displayed name (for example "gh App"), not the appId.
     */
    private fun group(home: Activity, appName: String): View {
        var found: View? = null
        // Polls until a matching row is rendered and captures it into found as it goes, so the
        // non-null assertion after the wait holds.
        AppDriver.waitUntil { groups(home).firstOrNull { it.findViewById<TextView>(R.id.tvAppName).text == appName }.also { found = it } != null }
        return found!!
    }

    /** The inline account names of a group row, and whether its "more" row shows. */
    private fun inline(row: View): List<String> = AppDriver.items(row.findViewById<RecyclerView>(R.id.rvAccounts))
        .map { it.findViewById<TextView?>(R.id.tvAccount)?.text?.toString() ?: "more" }

    /**
     * Reads, with the signed-in token, the login accounts the backend still binds to appId.
     */
    private fun accountsOnStandIn(appId: String) =
        AppDriver.call("thirdpartyverify/appbindaccounts?appId=$appId", token = token).asJsonArray.map { it.asJsonObject["loginAccount"].asString }

    private fun openAccountList(home: Activity, appName: String): Activity {
        group(home, appName).findViewById<View>(R.id.headerRow).performClick()
        // follow picks up the activity that the header tap started. Its rows load asynchronously,
        // so the test waits until they exist.
        val list = AppDriver.follow(home).get()
        AppDriver.waitUntil { AppDriver.items(list.findViewById(R.id.rvAccounts)).isNotEmpty() }
        return list
    }

    /** Taps the first inline account of [appName] on the tab; returns the open-app screen. */
    private fun openApp(home: Activity, appName: String): Activity {
        // first() throws if the group shows no inline account rows.
        AppDriver.items(group(home, appName).findViewById(R.id.rvAccounts)).first().findViewById<View>(R.id.btnOpen).performClick()
        return AppDriver.follow(home).get()
    }

    /** Approves on the open-app screen; returns the intent it hands to the system, after it closes. */
    private fun approve(screen: Activity): Intent {
        screen.findViewById<View>(R.id.btnApprove).performClick()
        // The started intent is read only after the screen is finishing, so the launch made on
        // approve has already been recorded.
        AppDriver.waitUntil { screen.isFinishing }
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun J9_1_thirdPartyTab() {
        // Three gh bindings and one mail binding give two groups. The successCount of 2 is set
        // here but not asserted.
        val home = tab("tab1") { listOf("ann", "bob", "cy").forEach { bind("gh", it, successCount = 2) }; bind("mail", "ann") }
        val gh = group(home, "gh App")
        assertEquals("3 accounts", gh.findViewById<TextView>(R.id.tvAccountCount).text.toString())
        // Only "Today" plus an HH:mm shape is checked, because the exact time depends on when the
        // bindings were made.
        assertTrue(gh.findViewById<TextView>(R.id.tvLastVerified).text.matches(Regex("Last verified: Today \\d\\d:\\d\\d")))
        // Collapsed: two of the three accounts inline.
        assertEquals(2, inline(gh).filter { it in listOf("ann", "bob", "cy") }.size)
        val mail = group(home, "mail App")
        // The count text and the inline names are compared as a pair: one account reads "1
        // account" in the singular, with no "more" row.
        assertEquals("1 account" to listOf("ann"), mail.findViewById<TextView>(R.id.tvAccountCount).text.toString() to inline(mail))
    }

    @Test
    fun emptyListThenExpandAndCollapse() {
        // A user with no bindings gets tvEmpty instead of groups.
        val empty = tab("tab0")
        AppDriver.waitUntil { empty.findViewById<View>(R.id.tvEmpty).isShown }
        val home = tab("tab2") { listOf("ann", "bob", "cy").forEach { bind("gh", it) } }
        group(home, "gh App").findViewById<View>(R.id.btnCollapseToggle).performClick()
        // Expanded, the group shows all three names plus the "more" row, which inline maps from
        // any row without tvAccount. The list is sorted because row order is not asserted.
        AppDriver.waitUntil { inline(group(home, "gh App")).sorted() == listOf("ann", "bob", "cy", "more") }
        group(home, "gh App").findViewById<View>(R.id.btnCollapseToggle).performClick()
        // Collapsed again, the group shows two rows in total.
        AppDriver.waitUntil { inline(group(home, "gh App")).size == 2 }
    }

    @Test
    fun J9_2_accountsOfOneApp() {
        // successCount 3 and 4 add up to 7, the figure the summary must show.
        val home = tab("list1") { bind("gh", "ann", successCount = 3); bind("gh", "bob", successCount = 4) }
        val list = openAccountList(home, "gh App")
        val rows = AppDriver.items(list.findViewById(R.id.rvAccounts))
        assertEquals(listOf("ann", "bob"), rows.map { it.findViewById<TextView>(R.id.tvAccount).text.toString() }.sorted())
        // The stats line is waited on, since it may render after the rows.
        AppDriver.waitUntil { list.findViewById<TextView>(R.id.tvSummaryStats).text.toString() == "2 accounts · Used 7 times" }
    }

    @Test
    fun J9_3_deleteBinding() {
        val home = tab("del1") { bind("gh", "ann"); bind("gh", "bob"); bind("mail", "ann") }
        // One account, from the app's account list.
        val list = openAccountList(home, "gh App")
        val bob = AppDriver.items(list.findViewById(R.id.rvAccounts)).first { it.findViewById<TextView>(R.id.tvAccount).text == "bob" }
        bob.findViewById<View>(R.id.btnDelete).performClick()
        // The confirm dialog for a single account sits on the list activity's own fragment
        // manager.
        AppDriver.confirmDialog((list as FragmentActivity).supportFragmentManager, "dialog_delete_third_party_record")
        AppDriver.waitUntil { AppDriver.items(list.findViewById(R.id.rvAccounts)).size == 1 }
        // The server now holds only ann for gh, so the delete went beyond the local list.
        assertEquals(listOf("ann"), accountsOnStandIn("gh"))
        // A whole app, swiped open on the tab.
        val mail = group(home, "mail App")
        // Deleting a whole app from the tab needs the row swiped open first; the group row view
        // itself is the HomeAccountSwipeLayout.
        AppDriver.swipeLeft(mail)
        assertTrue((mail as HomeAccountSwipeLayout).isOpen())
        mail.findViewById<View>(R.id.btnDelete).performClick()
        // On the tab, the confirm dialog is in ThirdPartyFragment's child fragment manager, not
        // the activity's, so the test looks it up there.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<ThirdPartyFragment>().first()
        AppDriver.confirmDialog(fragment.childFragmentManager, "dialog_delete_third_party_record")
        AppDriver.waitUntil { groups(home).size == 1 }
        assertEquals(emptyList<String>(), accountsOnStandIn("mail"))
    }

    @Test
    fun accountListClosesWhenEmptiedOrItsAppIsDeleted() {
        val home = tab("del2") { bind("gh", "ann"); bind("mail", "ann"); bind("mail", "bob") }
        // Both delete paths end with the list closing, so confirming and waiting for isFinishing
        // are shared.
        fun confirmDelete(list: Activity) {
            AppDriver.confirmDialog((list as FragmentActivity).supportFragmentManager, "dialog_delete_third_party_record")
            AppDriver.waitUntil { list.isFinishing }
        }
        // Its last account deleted, the list closes.
        val gh = openAccountList(home, "gh App")
        // single() also asserts that gh has exactly one account.
        AppDriver.items(gh.findViewById(R.id.rvAccounts)).single().findViewById<View>(R.id.btnDelete).performClick()
        confirmDelete(gh)
        // "Delete app" removes every account of the app and closes the list.
        val mail = openAccountList(home, "mail App")
        mail.findViewById<View>(R.id.btnDeleteApp).performClick()
        confirmDelete(mail)
        assertEquals(emptyList<String>() to emptyList<String>(), accountsOnStandIn("gh") to accountsOnStandIn("mail"))
    }

    @Test
    fun J9_4_openAppForAccount() {
        val home = tab("open1") { bind("gh", "ann", scheme = "ghapp://signin") }
        // The target app is installed: its scheme resolves.
        val pm = shadowOf(home.packageManager)
        val target = ComponentName("com.example.gh", "com.example.gh.Main")
        pm.addActivityIfNotPresent(target)
        // Registers an activity with a VIEW filter for the ghapp scheme so the package manager
        // resolves it. CATEGORY_DEFAULT is required for an implicit intent to match.
        pm.addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("ghapp"); addCategory(Intent.CATEGORY_DEFAULT) })
        val screen = openApp(home, "gh App")
        // The screen shows the app name, the account and the portal URL.
        assertTrue(AppDriver.visibleTexts(screen.window.decorView).containsAll(listOf("gh App", "ann", "https://gh.example/login")))
        val opened = approve(screen)
        assertEquals(Intent.ACTION_VIEW to "ghapp", opened.action to opened.data!!.scheme)
        // The account reaches the target app as the loginAccount query parameter of the scheme
        // URI.
        assertEquals("ann", opened.data!!.getQueryParameter("loginAccount"))
    }

    @Test
    fun approveFallsBackToThePortalAndRejectOrBackClose() {
        val home = tab("open2") { bind("web", "ann", scheme = "https://web.example/app"); bind("none", "bob", scheme = "noapp://x") }
        // An http(s) scheme URL, or one no app resolves, opens the portal in the browser.
        assertEquals("https://web.example/login", approve(openApp(home, "web App")).dataString)
        assertEquals("https://none.example/login", approve(openApp(home, "none App")).dataString)
        val rejected = openApp(home, "web App")
        // Reject closes the screen.
        rejected.findViewById<View>(R.id.btnReject).performClick()
        AppDriver.waitUntil { rejected.isFinishing }
        val backed = openApp(home, "web App")
        backed.onBackPressed()
        AppDriver.waitUntil { backed.isFinishing }
        // Back closes without launching anything. Only the backed screen is checked for started
        // intents.
        assertEquals(null, shadowOf(backed).nextStartedActivity)
    }
}
