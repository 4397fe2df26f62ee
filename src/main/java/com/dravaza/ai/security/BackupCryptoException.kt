/*
 * Exception with a message and an optional underlying cause, null by default.
 */
package com.dravaza.ai.security

class BackupCryptoException(message: String, cause: Throwable? = null) : Exception(message, cause)
