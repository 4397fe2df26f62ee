/*
 * Hides most of a phone number or email for display, keeping a few leading and trailing characters
 * around a fixed "****".
 */
package com.dravaza.ai.utils

object MaskUtil {
    fun maskGlobalPhone(countryCode: String, localPhone: String): String {
        val cleanLocal = localPhone.filter { it.isDigit() }
        val length = cleanLocal.length

        if (length <= 1) return "$countryCode $cleanLocal"

        // The digit count decides how much stays visible. For example, "5551234" (7 digits)
        // becomes "5****34", while 11 or more digits keep the first three and last four.
        val maskedLocal = when {
            length in 2..6 -> "${cleanLocal.first()}****"
            length in 7..10 -> "${cleanLocal.first()}****${cleanLocal.takeLast(2)}"
            else -> "${cleanLocal.take(3)}****${cleanLocal.takeLast(4)}"
        }

        return "$countryCode $maskedLocal"
    }

    fun maskEmail(email: String): String {
        val atIndex = email.indexOf("@")
        if (atIndex == -1) return email
        val name = email.substring(0, atIndex)
        val domain = email.substring(atIndex)
        // An empty or one-character local part is returned unmasked.
        return if (name.length <= 1) email else "${name.first()}****$domain"
    }
}
