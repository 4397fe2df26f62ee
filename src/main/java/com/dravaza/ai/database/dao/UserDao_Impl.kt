/*
 * Implements UserDao by running its SQL directly on prepared SQLiteStatements through the
 * RoomDatabase. Writes go through performSuspending, using the insert adapter or a single DELETE
 * statement. The one-shot read and the observing read both turn a row into a UserEntity with
 * readUser. The Flow variant reruns its query after writes to the users table, so observers see
 * both inserts and the delete-all.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.UserEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>
  init {
    this.__db = __db
    // The adapter pairs the INSERT OR REPLACE text with a bind step, and insertUser passes it each
    // entity. A row that collides with an existing key therefore replaces the old row rather than
    // failing.
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `users` (`id`,`username`,`email`,`avatar`,`nickname`,`areaCode`,`phoneNo`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery: id and the six other
      // text columns take 1 to 7, and the two timestamps take 8 and 9 as longs. Adding a column
      // means changing both lists together.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.email)
        statement.bindText(4, entity.avatar)
        statement.bindText(5, entity.nickname)
        statement.bindText(6, entity.areaCode)
        statement.bindText(7, entity.phoneNo)
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
      }
    }
  }

  /**
   * Uses the same flag pair as deleteAllUsers, while getUserById uses the opposite pair because it
   * only reads.
   */
  public override suspend fun insertUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, user)
  }

  public override suspend fun getUserById(id: String): UserEntity? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally releases the statement even when binding or readUser throws.
      try {
        _stmt.bindText(1, id)
        readUser(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeUserById(id: String): Flow<UserEntity?> {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    // createFlow is given the users table name, so it runs the block again after writes to that
    // table and emits the new result. An id with no row emits null.
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        readUser(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllUsers() {
    val _sql: String = "DELETE FROM users"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; no rows come back, so the returned flag is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads the first row of a `SELECT *` on users, or null when there is none. */
  private fun readUser(_stmt: SQLiteStatement): UserEntity? {
    // Every index is resolved before stepping, so a result missing any column throws even when no
    // row matches.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
    val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
    val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
    val _columnIndexOfAreaCode: Int = getColumnIndexOrThrow(_stmt, "areaCode")
    val _columnIndexOfPhoneNo: Int = getColumnIndexOrThrow(_stmt, "phoneNo")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
    // Only the first row is read; further matches stay unread when the caller closes the
    // statement.
    if (!_stmt.step()) return null
    return UserEntity(
      id = _stmt.getText(_columnIndexOfId),
      username = _stmt.getText(_columnIndexOfUsername),
      email = _stmt.getText(_columnIndexOfEmail),
      avatar = _stmt.getText(_columnIndexOfAvatar),
      nickname = _stmt.getText(_columnIndexOfNickname),
      areaCode = _stmt.getText(_columnIndexOfAreaCode),
      phoneNo = _stmt.getText(_columnIndexOfPhoneNo),
      createdAt = _stmt.getLong(_columnIndexOfCreatedAt),
      updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt),
    )
  }

  public companion object {
    /**
     * The list is empty; the bind and read code above handles only text and long columns.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
