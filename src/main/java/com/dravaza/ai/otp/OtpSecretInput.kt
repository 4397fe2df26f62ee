/*
 * Checks and filters typed Base32 secrets. isValid accepts letters, the digits 2-7 and spaces,
 * followed only by trailing '='. inputFilter strips other characters as they are entered, but it
 * allows '=' anywhere, so filtered text can still fail isValid.
 */
package com.dravaza.ai.otp

import android.text.InputFilter
import android.text.Spanned

object OtpSecretInput {
    private val FULL_PATTERN = Regex("^[A-Za-z2-7 ]+=*$")
    private val CHAR_PATTERN = Regex("[A-Za-z2-7= ]")

    fun isValid(input: String): Boolean = FULL_PATTERN.matches(input)

    /** Keeps only characters matching CHAR_PATTERN; returns null when nothing was dropped. */
    val inputFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Pasting "ab1c" keeps "abc", because '1' lies outside the digits 2-7.
            val filtered = buildString {
                for (i in start until end) {
                    val c = source[i]
                    if (CHAR_PATTERN.matches(c.toString())) append(c)
                }
            }
            return if (filtered.length == end - start) null else filtered
        }
    }
}
