/*
 * Drives the sender's share jobs under Robolectric. Each test signs in its own user, stores one
 * GitHub account for that user in the app's Room database, starts the app, and works the Codes
 * list, share sheet, result screen and Share management screen by clicks. Server state is set up
 * and checked through the share API with the user's token, so each test compares what the screens
 * show with what the server holds. rows lays a RecyclerView out at phone size so its row views
 * exist to read or click. dialog waits until a tagged DialogFragment has a view before handing it
 * out. The QR image on the result screen is decoded with ZXing and compared with the text shown
 * beside it.
 */
package com.dravaza.ai.ui.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravaza.ai.R
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeContentFragment
import com.dravaza.ai.utils.OtpAuthCrypto
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Area 6 jobs: the signed-in sender shares a code and manages the shares, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareSendJobsTest {
    /**
     * The account createShare sends, with the same secret as the stored account, so the server's
     * decrypted URI can be checked for it.
     */
    private val uri = "otpauth://totp/GitHub:alice@x.io?secret=JBFHX9CSUMMI2IFV&issuer=GitHub"

    /** Stores one account of [owner] ("" = guest) as the app's own add screen stores it. */
    private fun addAccount(owner: String) {
        // Opens the app's database file by name, writes one row, and closes this separate handle
        // again.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "dravaza_ai.db").build()
        // ownerUserId ties the row to a user; the guest test passes an empty owner.
        runBlocking { db.otpAccountDao().insert(OtpAccountEntity(ownerUserId = owner, appName = "GitHub", account = "alice@x.io", secret = "JBFHX9CSUMMI2IFV")) }
        db.close()
    }

    /** Signs [email] in (each test its own user: the stand-in lives as long as the class) with one stored account; returns the token. */
    private fun signedInWithAccount(email: String): String {
        val login = AppDriver.signIn(email)
        // The userId from the login answer becomes the owner, so the account appears on that
        // user's Codes list.
        addAccount(login["userId"].asString)
        return login["token"].asString
    }

    private fun home(): FragmentActivity =
        AppDriver.start()

    /** The sender's shares as the stand-in holds them (first page). */
    private fun shares(token: String): JsonObject =
        AppDriver.call("api/share/sharelist?pageIndex=1&pageSize=20", token = token).asJsonObject

    /**
     * Creates a share straight through the API with the encrypted URI, without touching the UI.
     * The tests read shareId or shareCode from the answer.
     */
    private fun createShare(token: String) =
        AppDriver.call("api/share/createshare", "{\"shareContent\":\"${OtpAuthCrypto.encrypt(uri)}\",\"shareMode\":1,\"expireType\":5}", token).asJsonObject

    /** Lays [rv] out on a phone-sized area and returns its row views. */
    private fun rows(rv: RecyclerView): List<View> {
        // A list that is not on screen yields no rows, so waits that call this keep polling until
        // it appears.
        if (!AppDriver.onScreen(rv)) return emptyList()
        // An exact 1080 by 1800 pass makes the RecyclerView create views only for the rows that
        // fit in that height. Items further down are not returned, even when the adapter holds
        // them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1800)
        // The returned views are in child order, top to bottom.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Throws if the row has no TextView with this id.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The text of [id] on [screen] as a user reads it: scrolled into sight first. */
    private fun shown(screen: Activity, id: Int): String {
        val view = screen.findViewById<View>(id)
        // Scrolled into sight first, because visibleTexts reads only what a user would see.
        AppDriver.scrollTo(view)
        return AppDriver.visibleTexts(view).joinToString(" ")
    }

    private fun <T : DialogFragment> dialog(fm: FragmentManager, tag: String): T {
        // Waits for the dialog's view, not only the fragment, because callers read and click
        // inside it right away.
        AppDriver.waitUntil { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        // Unchecked cast: a wrong T would only fail where the caller uses the result.
        @Suppress("UNCHECKED_CAST") return fm.findFragmentByTag(tag) as T
    }

    private fun qrText(iv: ImageView): String {
        // The drawable's bitmap is copied to ARGB_8888 so getPixels returns plain ARGB ints for
        // ZXing's luminance source.
        val bitmap = (iv.drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // QRCodeReader throws when it finds no QR code, so a blank or unreadable image fails the
        // test here.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** Codes row "share" (the row's swipe action) → the share config sheet. */
    private fun shareSheet(home: FragmentActivity): View {
        val list = home.findViewById<RecyclerView>(R.id.rvAccounts)
        // The Codes list fills asynchronously, so the wait ends only when at least one row is laid
        // out.
        AppDriver.waitUntil { rows(list).isNotEmpty() }
        // single fails unless exactly one GitHub row exists.
        rows(list).single { text(it, R.id.tvTitle) == "GitHub" }.findViewById<View>(R.id.btnShare).performClick()
        // Collects every fragment, nested ones included, because the share sheet lives in a child
        // fragment manager.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        val content = all(home.supportFragmentManager.fragments).filterIsInstance<HomeContentFragment>().first()
        // The config sheet is tagged on HomeContentFragment's child manager, not on the
        // activity's.
        return dialog<DialogFragment>(content.childFragmentManager, "dialog_share_config").requireView()
    }

    /** The share sheet, in the chosen tab, then "Generate"; returns the result screen. */
    private fun shareFromCodes(home: FragmentActivity, offline: Boolean, validity: String? = null): FragmentActivity {
        val sheet = shareSheet(home)
        // Without a click the sheet stays on its default mode, which the online tests rely on.
        if (offline) sheet.findViewById<View>(R.id.tvModeOffline).performClick()
        if (validity != null) {
            sheet.findViewById<View>(R.id.validitySelector).performClick()
            // The validity picker is tagged on the activity's fragment manager, unlike the sheet
            // itself.
            val picker = dialog<DialogFragment>(home.supportFragmentManager, "dialog_share_config-validity")
            val options = picker.requireView().findViewById<RecyclerView>(R.id.rvOptions)
            rows(options).single { text(it, R.id.tvOption) == validity }.performClick()
            // The sheet shows the chosen validity before Generate is tapped, so the share is
            // created with it.
            AppDriver.waitUntil { sheet.findViewById<TextView>(R.id.tvValidityValue).text.toString() == validity }
        }
        sheet.findViewById<View>(R.id.btnGenerateShareLink).performClick()
        // Generate opens the result screen; the cast fails if it is not a FragmentActivity.
        return AppDriver.follow(home).get() as FragmentActivity
    }

    /** Codes title icon → Share management, its list filled. */
    private fun management(): FragmentActivity {
        val home = home()
        home.findViewById<View>(R.id.btnShareManage).performClick()
        return AppDriver.follow(home).get() as FragmentActivity
    }

    private fun shareRows(m: FragmentActivity, count: Int): List<View> {
        val rv = m.findViewById<RecyclerView>(R.id.rvShares)
        // Waits for the adapter's item count, which can exceed the rows that fit on screen. With
        // 21 items, not all are returned.
        AppDriver.waitUntil { rv.adapter!!.itemCount == count }
        return rows(rv)
    }

    /**
     * Waits for the tagged confirmation dialog and taps its primary button.
     */
    private fun confirm(m: FragmentActivity, tag: String) =
        dialog<DialogFragment>(m.supportFragmentManager, tag).requireView().findViewById<View>(R.id.btnPrimary).performClick()

    @Test
    fun J6_1_createOnlineShare() {
        val token = signedInWithAccount("s1@x.io")
        // Each test signs in its own user, so the server's list for that token holds only this
        // test's shares.
        val result = shareFromCodes(home(), offline = false, validity = "1 hour")
        val held = shares(token)["list"].asJsonArray.single().asJsonObject
        // A new online share is held with status 1.
        assertEquals(1, held["status"].asInt)
        assertTrue("secret=JBFHX9CSUMMI2IFV" in OtpAuthCrypto.decrypt(held["otpAssetUri"].asString))
        // Expiry minus creation must be exactly 3,600,000 ms, the chosen hour.
        assertEquals(3_600_000L, java.time.Instant.parse(held["expireTime"].asString).toEpochMilli() - java.time.Instant.parse(held["creationDate"].asString).toEpochMilli())
        val code = shown(result, R.id.tvShareCode)
        // Three groups of four characters from A–Z and 2–9, separated by spaces. The code also
        // serves as the failure message.
        assertTrue(code, code.matches(Regex("[A-Z2-9]{4} [A-Z2-9]{4} [A-Z2-9]{4}")))
        val link = "dravaza://share?code=" + code.replace(" ", "")
        assertEquals(link, shown(result, R.id.tvShareLink))
        assertEquals("1 hour", shown(result, R.id.tvValidityValue))
        // The QR encodes the same link the screen shows.
        assertEquals(link, qrText(result.findViewById(R.id.ivQrCode)))
    }

    @Test
    fun J6_2_offlineTransfer() {
        val token = signedInWithAccount("s2@x.io")
        val result = shareFromCodes(home(), offline = true)
        val plain = shown(result, R.id.tvShareLink)
        // Offline mode shows the plain otpauth URI, secret included, instead of a link.
        assertTrue(plain, plain.startsWith("otpauth://totp/") && "secret=JBFHX9CSUMMI2IFV" in plain)
        assertEquals(plain, qrText(result.findViewById(R.id.ivQrCode)))
        // Offline mode has no share code and creates nothing on the server, as the zero count
        // shows.
        assertFalse(result.findViewById<View>(R.id.rowShareCode).isShown)
        assertEquals(0, shares(token)["count"].asInt)
    }

    @Test
    fun J6_3_shareManagementList() {
        val token = signedInWithAccount("s3@x.io")
        // 21 shares, one more than the first page of 20, so paging has to be exercised.
        val ids = (1..21).map { createShare(token)["shareId"].asLong }
        AppDriver.call("api/share/revokeshare?shareId=${ids[0]}", "{}", token)
        val m = management()
        val rv = m.findViewById<RecyclerView>(R.id.rvShares)
        shareRows(m, 20)
        // Scrolling far past the end loads the second page.
        rv.scrollBy(0, 100_000)
        shareRows(m, 21)
        // Only the share revoked before opening the screen shows on the Revoked tab.
        m.findViewById<View>(R.id.tabRevoked).performClick()
        val row = shareRows(m, 1).single()
        assertEquals(listOf("GitHub", "Revoked"), listOf(text(row, R.id.tvAppName), text(row, R.id.tvStatusBadge)))
        // Pull to refresh: the gesture, then what the widget does once its spinner settles (Robolectric never
        // calls View.onAnimationEnd, where SwipeRefreshLayout hands the pull on).
        AppDriver.call("api/share/revokeshare?shareId=${ids[1]}", "{}", token)
        val swipe = m.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // A drag from y=10 down to y=900 goes well past the trigger distance, so the layout starts
        // refreshing.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)
            .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        assertTrue(swipe.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh, the Revoked tab shows both revoked shares.
        shareRows(m, 2)
    }

    @Test
    fun J6_4_revokeShare() {
        val token = signedInWithAccount("s4@x.io")
        createShare(token)
        val m = management()
        shareRows(m, 1).single().findViewById<View>(R.id.btnRevoke).performClick()
        confirm(m, "dialog_revoke")
        // The row is updated in place after the confirmation.
        AppDriver.waitUntil { text(shareRows(m, 1).single(), R.id.tvStatusBadge) == "Revoked" }
        // On the server the revoked share has status 3.
        assertEquals(3, shares(token)["list"].asJsonArray.single().asJsonObject["status"].asInt)
    }

    @Test
    fun J6_5_deleteShareRecord() {
        val token = signedInWithAccount("s5@x.io")
        // The share is revoked through the API before the screen opens, so the row offers deletion
        // of a revoked share.
        AppDriver.call("api/share/revokeshare?shareId=${createShare(token)["shareId"].asLong}", "{}", token)
        val m = management()
        shareRows(m, 1).single().findViewById<View>(R.id.btnDelete).performClick()
        confirm(m, "dialog_delete_share_record")
        shareRows(m, 0)
        // Deletion removes the record on the server too, not only from the list.
        assertEquals(0, shares(token)["count"].asInt)
    }

    @Test
    fun J6_6_remarkReceiver() {
        // Bob, another user, receives the share so that the row has a receiver to remark on.
        val bob = AppDriver.signIn("bob@x.io", pin = null)["token"].asString
        val token = signedInWithAccount("s6@x.io")
        AppDriver.call("api/share/receiveshare", "{\"shareCode\":\"${createShare(token)["shareCode"].asString}\"}", bob)
        val m = management()
        val row = shareRows(m, 1).single()
        // Before a remark, the row shows the receiver the server reports.
        assertEquals(shares(token)["list"].asJsonArray.single().asJsonObject["receiverUser"].asString, text(row, R.id.tvRecipientValue))
        row.findViewById<View>(R.id.btnRemark).performClick()
        val input = dialog<DialogFragment>(m.supportFragmentManager, "dialog_share_remark").requireView()
        // Surrounding spaces are trimmed: both the row and the server end up with exactly "Mum".
        input.findViewById<EditText>(R.id.etInput).setText("  Mum ")
        input.findViewById<View>(R.id.btnConfirm).performClick()
        AppDriver.waitUntil { text(shareRows(m, 1).single(), R.id.tvRecipientValue) == "Mum" }
        assertEquals("Mum", shares(token)["list"].asJsonArray.single().asJsonObject["receiverRemark"].asString)
    }

    @Test
    fun guestOnlineShareGetsTheLoginGuideAndNoShare() {
        // Clearing the preferences leaves the app with no signed-in user.
        runBlocking { UserPreferences(RuntimeEnvironment.getApplication()).clear() }
        addAccount("")
        val home = home()
        // Generate is tapped in the sheet's default mode, with no tab chosen.
        shareSheet(home).findViewById<View>(R.id.btnGenerateShareLink).performClick()
        // Waits for the login guide; the call fails if it never appears.
        dialog<DialogFragment>(home.supportFragmentManager, "dialog_login_guide")
        // No result screen is opened for a guest.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
