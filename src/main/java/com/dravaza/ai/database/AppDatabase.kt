/*
 * Room database over the UserEntity and OtpAccountEntity tables at schema version 4, with schema
 * export off, exposing one DAO per entity.
 */
package com.dravaza.ai.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.UserEntity

@Database(
    entities = [UserEntity::class, OtpAccountEntity::class],
    version = 4,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun otpAccountDao(): OtpAccountDao
}
