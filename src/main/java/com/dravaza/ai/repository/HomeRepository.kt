/*
 * Singleton-scoped holder of an injected UserDao, with no methods of its own.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.UserDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRepository @Inject constructor(
    private val userDao: UserDao
)
