/*
 * Enumerates the navigation or dialog destinations a mine screen can request.
 */
package com.dravaza.ai.viewmodel.mine

enum class MineNavTarget {
    ACCOUNT_SECURITY,
    LANGUAGE,
    PERSONAL_INFO,
    LOGIN,
    LOGOUT_DIALOG,
    SHOW_LOGIN_DIALOG,
}
