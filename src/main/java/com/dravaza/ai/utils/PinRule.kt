package com.dravaza.ai.utils

/** Weak-PIN rules of [PinValidator]; langKey is the message shown for each. */
enum class PinRule(val langKey: String) {
    REPEATED("pin_rule.repeated"),
    SEQUENTIAL("pin_rule.sequential"),
    REPEATED_BLOCK("pin_rule.repeated_block"),
    REPEATED_PREFIX("pin_rule.repeated_prefix"),
    PALINDROME("pin_rule.palindrome")
}
