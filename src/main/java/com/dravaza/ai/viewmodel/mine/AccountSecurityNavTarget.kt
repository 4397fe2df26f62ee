/*
 * Names the four screens the account-and-security entry list can navigate to.
 */
package com.dravaza.ai.viewmodel.mine

/**
 * 账户与安全入口列表的导航目标
 */
enum class AccountSecurityNavTarget {
    LOGIN_METHODS,
    PIN_MANAGEMENT,
    BACKUP_RESTORE,
    DELETE_ACCOUNT
}
