package com.dravaza.ai.security

/**
 * A master password has 8 to 32 characters, with at least one letter and one digit.
 */
object MasterPasswordValidator {
    private const val MIN_LENGTH = 8
    private const val MAX_LENGTH = 32

    fun isValid(password: String): Boolean {
        return password.length in MIN_LENGTH..MAX_LENGTH &&
            password.any { it.isLetter() } &&
            password.any { it.isDigit() }
    }
}
