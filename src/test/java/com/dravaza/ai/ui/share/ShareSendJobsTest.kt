package com.dravaza.ai.ui.share

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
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
import com.dravaza.ai.R
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeContentFragment
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.utils.OtpAuthCrypto
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Area 6 jobs: the signed-in sender shares a code and manages the shares, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareSendJobsTest {
    private val uri = "otpauth://totp/GitHub:alice@x.io?secret=JBSWY3DPEHPK3PXP&issuer=GitHub"

    /** Signs alice in with one stored account, as the app's own add screen stores it; returns her token. */
    private fun signedInWithAccount(): String {
        val login = AppDriver.signIn("alice@x.io")
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "dravaza_ai.db").build()
        runBlocking { db.otpAccountDao().insert(OtpAccountEntity(ownerUserId = login["userId"].asString, appName = "GitHub", account = "alice@x.io", secret = "JBSWY3DPEHPK3PXP")) }
        db.close()
        return login["token"].asString
    }

    private fun home(): FragmentActivity =
        AppDriver.follow(AppDriver.launch(LauncherActivity::class.java).get()).get() as FragmentActivity

    private fun shares(token: String, status: Int? = null): JsonObject =
        AppDriver.call("api/share/sharelist?pageIndex=1&pageSize=20" + (status?.let { "&status=$it" } ?: ""), token = token).asJsonObject

    private fun createShare(token: String) =
        AppDriver.call("api/share/createshare", "{\"shareContent\":\"${OtpAuthCrypto.encrypt(uri)}\",\"shareMode\":1,\"expireType\":5}", token).asJsonObject

    /** Lays [rv] out on a phone-sized area and returns its row views. */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1800)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun <T : DialogFragment> dialog(fm: FragmentManager, tag: String): T {
        AppDriver.waitUntil { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        @Suppress("UNCHECKED_CAST") return fm.findFragmentByTag(tag) as T
    }

    private fun qrText(iv: ImageView): String {
        val bitmap = (iv.drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** Codes row "share" → the config sheet, in the chosen tab, then "Generate"; returns the result screen. */
    private fun shareFromCodes(home: FragmentActivity, offline: Boolean, validity: String? = null): FragmentActivity {
        val list = home.findViewById<RecyclerView>(R.id.rvAccounts)
        AppDriver.waitUntil { rows(list).isNotEmpty() }
        rows(list).single { text(it, R.id.tvTitle) == "GitHub" }.findViewById<View>(R.id.btnShare).performClick()
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        val content = all(home.supportFragmentManager.fragments).filterIsInstance<HomeContentFragment>().first()
        val sheet = dialog<DialogFragment>(content.childFragmentManager, "dialog_share_config").requireView()
        if (offline) sheet.findViewById<View>(R.id.tvModeOffline).performClick()
        if (validity != null) {
            sheet.findViewById<View>(R.id.validitySelector).performClick()
            val picker = dialog<DialogFragment>(home.supportFragmentManager, "dialog_share_config-validity")
            val options = picker.requireView().findViewById<RecyclerView>(R.id.rvOptions)
            rows(options).single { text(it, R.id.tvOption) == validity }.performClick()
            AppDriver.waitUntil { sheet.findViewById<TextView>(R.id.tvValidityValue).text.toString() == validity }
        }
        sheet.findViewById<View>(R.id.btnGenerateShareLink).performClick()
        return AppDriver.follow(home).get() as FragmentActivity
    }

    @Test
    fun J6_1_createOnlineShare() {
        val token = signedInWithAccount()
        val result = shareFromCodes(home(), offline = false, validity = "1 hour")
        val held = shares(token)["list"].asJsonArray.single().asJsonObject
        assertEquals(1, held["status"].asInt)
        assertTrue("secret=JBSWY3DPEHPK3PXP" in OtpAuthCrypto.decrypt(held["otpAssetUri"].asString))
        assertEquals(3_600_000L, java.time.Instant.parse(held["expireTime"].asString).toEpochMilli() - java.time.Instant.parse(held["creationDate"].asString).toEpochMilli())
        val code = text(result.window.decorView, R.id.tvShareCode)
        assertTrue(code, code.matches(Regex("[A-Z2-9]{4} [A-Z2-9]{4} [A-Z2-9]{4}")))
        val link = "dravaza://share?code=" + code.replace(" ", "")
        assertEquals(link, text(result.window.decorView, R.id.tvShareLink))
        assertEquals("1 hour", text(result.window.decorView, R.id.tvValidityValue))
        assertEquals(link, qrText(result.findViewById(R.id.ivQrCode)))
    }
}
