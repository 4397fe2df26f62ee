package com.dravaza.ai.repository

import com.dravaza.ai.database.entity.UserEntity

/**
 * Profile read from local storage only: a guest session, or a signed-in one with its cached user
 * (null when nothing is cached).
 */
data class LocalProfileSnapshot(
    val isGuest: Boolean,
    val user: UserEntity?
)
