package com.dravaza.ai.ui.login

/** One key of the on-screen PIN pad: a digit, the delete key, or an empty filler cell. */
sealed class PinKey {
    data class Digit(val value: String) : PinKey()

    object Delete : PinKey()

    object Blank : PinKey()
}
