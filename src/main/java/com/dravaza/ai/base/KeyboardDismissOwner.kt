package com.dravaza.ai.base

/**
 * A screen that hides the soft keyboard when a touch lands outside the focused input.
 * Override [shouldHideKeyboardOnTouchOutside] to keep the keyboard open.
 */
interface KeyboardDismissOwner {
    fun shouldHideKeyboardOnTouchOutside(): Boolean = true
}
