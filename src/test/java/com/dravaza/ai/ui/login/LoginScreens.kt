package com.dravaza.ai.ui.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.testing.AppDriver

/** The login screens as a user meets them, shared by the Area 2 and Area 3 job tests. */
object LoginScreens {
    /** Launcher → Home → Me tab → "Log in". */
    fun openLogin(): LoginActivity {
        val home = AppDriver.start()
        home.findViewById<View>(R.id.navProfile).performClick()
        AppDriver.waitUntil { home.findViewById<View>(R.id.btnLogin)?.isShown == true }
        home.findViewById<View>(R.id.btnLogin).performClick()
        return AppDriver.follow(home).get() as LoginActivity
    }

    fun text(a: Activity, id: Int) = AppDriver.visibleTexts(a.findViewById(id)).joinToString(" ")

    /** The last code the stand-in sent to [target] (an email, or "areaCode=..&phoneNo=.."). */
    fun lastCode(target: String): String {
        val query = if ("@" in target) "email=$target" else target
        return AppDriver.call("stub-hooks/lastcode?$query").asJsonObject["code"].asString
    }

    /** Email tab → address → Send → the code the stand-in sent → agreement ticked (unless [agree] is false) → Verify. */
    fun loginByEmail(login: LoginActivity, email: String, agree: Boolean = true) {
        login.findViewById<View>(R.id.emailTab).performClick()
        val account = login.findViewById<EditText>(R.id.etAccount)
        // The field takes an address once it has switched to email input (its length limit changes too).
        AppDriver.waitUntil { account.hint == LanguageManager.getString("login_input.email_placeholder") }
        account.setText(email)
        login.findViewById<View>(R.id.btnSend).performClick()
        waitForCountdown(login)
        login.findViewById<EditText>(R.id.etCode).setText(lastCode(email))
        if (agree) AppDriver.tap(login.findViewById(R.id.ivAgreementCheck))
        AppDriver.tap(login.findViewById(R.id.btnLogin))
    }

    /** Waits until the Send button shows its resend countdown (the code has been sent). */
    fun waitForCountdown(login: LoginActivity) {
        val countdown = Regex(LanguageManager.getString("login_input.send_countdown").replace("%d", "\\d+"))
        AppDriver.waitUntil { countdown.matches(text(login, R.id.btnSend)) }
    }

    /** Taps the link labelled [label] inside [view]'s text, as LinkMovementMethod does. */
    fun tapLink(view: TextView, label: String) {
        val text = view.text as Spanned
        val at = text.indexOf(label)
        text.getSpans(at, at + label.length, ClickableSpan::class.java).single().onClick(view)
    }
}
