/*
 * Classifies 4- and 6-digit PINs as weak by testing fixed regex rules in a set order and returns
 * the first rule that matches as a PinRule. When a PIN matches several rules, the earliest one is
 * reported. Any other length yields null, so isWeakPin treats such a PIN as not weak.
 */
package com.dravaza.ai.utils

/**
 * 本地 PIN 弱密码检测：
 * - 4 位：重复、顺序
 * - 6 位：重复、顺序、重复块、重复前缀、回文
 */
object PinValidator {

    const val PIN_LENGTH_FOUR = 4
    const val PIN_LENGTH_SIX = 6

    /**
     * 若 [pin] 命中任一弱密码规则，返回对应 [PinRule]；未命中或长度不支持返回 null。
     */
    fun findViolation(pin: String): PinRule? {
        return when (pin.length) {
            PIN_LENGTH_FOUR -> findFourDigitViolation(pin)
            PIN_LENGTH_SIX -> findSixDigitViolation(pin)
            else -> null
        }
    }

    fun isWeakPin(pin: String): Boolean = findViolation(pin) != null

    private fun findSixDigitViolation(pin: String): PinRule? {
        if (Regex("^(\\d)\\1{5}$").matches(pin)) return PinRule.REPEATED
        if (Regex("^(012345|123456|234567|345678|456789)$").matches(pin)) return PinRule.SEQUENTIAL
        if (Regex("^(987654|876543|765432|654321|543210)$").matches(pin)) return PinRule.SEQUENTIAL
        // Matches three pairs, as in "112233". "111111" would also match, but REPEATED is checked
        // first.
        if (Regex("^(\\d)\\1(\\d)\\2(\\d)\\3$").matches(pin)) return PinRule.REPEATED_BLOCK
        // Matches the first three digits repeated, as in "123123".
        if (Regex("^(\\d)(\\d)(\\d)\\1\\2\\3$").matches(pin)) return PinRule.REPEATED_PREFIX
        // Matches a second half that mirrors the first, as in "123321".
        if (Regex("^(\\d)(\\d)(\\d)\\3\\2\\1$").matches(pin)) return PinRule.PALINDROME
        return null
    }

    private fun findFourDigitViolation(pin: String): PinRule? {
        // Matches one digit four times, as in "7777". Sequential runs step by one with no
        // wrap-around, so "8901" passes.
        if (Regex("^(\\d)\\1{3}$").matches(pin)) return PinRule.REPEATED
        if (Regex("^(0123|1234|2345|3456|4567|5678|6789)$").matches(pin)) return PinRule.SEQUENTIAL
        if (Regex("^(9876|8765|7654|6543|5432|4321|3210)$").matches(pin)) return PinRule.SEQUENTIAL
        return null
    }
}
