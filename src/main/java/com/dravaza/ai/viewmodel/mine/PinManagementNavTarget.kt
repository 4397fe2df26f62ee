package com.dravaza.ai.viewmodel.mine

/** Navigation targets of the PIN management page. */
enum class PinManagementNavTarget {
    CHANGE_PIN,
    RESET_PIN
}
