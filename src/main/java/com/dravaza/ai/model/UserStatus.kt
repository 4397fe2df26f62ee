/*
 * Compile-time integer constants naming the two user status values.
 */
package com.dravaza.ai.model

object UserStatus {
    const val ACTIVE = 1  // 启用
    const val DISABLED = 0  // 禁用
}
