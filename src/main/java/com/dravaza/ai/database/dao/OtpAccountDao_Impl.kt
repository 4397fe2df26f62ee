/*
 * Runs the SQL behind OtpAccountDao on the otp_accounts table through Room's connection API.
 * Writes go through performSuspending in a write transaction. Reads run either once through
 * performSuspending in read-only mode, or as Flows from createFlow that re-run whenever
 * otp_accounts changes. Every SELECT * query funnels into readAll, which maps columns by name into
 * OtpAccountEntity. replaceAllForOwner runs the interface's own default body inside one
 * transaction.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.OtpAccountEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class OtpAccountDao_Impl(
  __db: RoomDatabase,
) : OtpAccountDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert and insertAll call.
   */
  private val __insertAdapterOfOtpAccountEntity: EntityInsertAdapter<OtpAccountEntity>

  private val __updateAdapterOfOtpAccountEntity: EntityDeleteOrUpdateAdapter<OtpAccountEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOtpAccountEntity = OtpAccountEntityInsertAdapter()
    this.__updateAdapterOfOtpAccountEntity = OtpAccountEntityUpdateAdapter()
  }

  /**
   * Returns the rowid the insert adapter reports for the new row.
   */
  public override suspend fun insert(entity: OtpAccountEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfOtpAccountEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * The whole list goes in one write transaction, so a failure on any row rolls back all of them;
   * an empty list writes nothing.
   */
  public override suspend fun insertAll(entities: List<OtpAccountEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOtpAccountEntity.insert(_connection, entities)
  }

  /**
   * Returns Unit, so the row count from handle() is dropped and updating a row that matches
   * nothing is silent.
   */
  public override suspend fun update(entity: OtpAccountEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfOtpAccountEntity.handle(_connection, entity)
  }

  /**
   * Wraps the interface's default implementation in one transaction, so its steps commit together
   * or roll back together.
   */
  public override suspend fun replaceAllForOwner(ownerUserId: String,
      entities: List<OtpAccountEntity>): Unit = performInTransactionSuspending(__db) {
    super@OtpAccountDao_Impl.replaceAllForOwner(ownerUserId, entities)
  }

  /**
   * Emits on collection and again after any change to otp_accounts. A change to another owner's
   * rows also re-runs the query, because the whole table is watched.
   */
  public override fun observeAllByOwner(ownerUserId: String): Flow<List<OtpAccountEntity>> {
    val _sql: String = "SELECT * FROM otp_accounts WHERE ownerUserId = ? ORDER BY id ASC"
    return createFlow(__db, false, arrayOf("otp_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indexes start at 1, matching the single ? in the query.
        _stmt.bindText(1, ownerUserId)
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read on a read-only connection; an owner with no rows gets an empty list.
   */
  public override suspend fun getAllByOwner(ownerUserId: String): List<OtpAccountEntity> {
    val _sql: String = "SELECT * FROM otp_accounts WHERE ownerUserId = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerUserId)
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null while no row has this id, including after the row is deleted.
   */
  public override fun observeById(id: Long): Flow<OtpAccountEntity?> {
    val _sql: String = "SELECT * FROM otp_accounts WHERE id = ?"
    return createFlow(__db, false, arrayOf("otp_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // firstOrNull turns an empty result into null instead of throwing.
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Long): OtpAccountEntity? {
    val _sql: String = "SELECT * FROM otp_accounts WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current count and re-counts on every change to the table. For example, an owner with
   * 3 accounts sees 3, then 4 after an insert.
   */
  public override fun observeCountByOwner(ownerUserId: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM otp_accounts WHERE ownerUserId = ?"
    return createFlow(__db, false, arrayOf("otp_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerUserId)
        // COUNT(*) always yields one row; the 0 branch covers a step() that returns none.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * step() executes the delete once; deleting an id with no row changes nothing and raises no
   * error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM otp_accounts WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all of one owner's rows in a single statement; other owners' rows are untouched.
   */
  public override suspend fun deleteAllByOwner(ownerUserId: String) {
    val _sql: String = "DELETE FROM otp_accounts WHERE ownerUserId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerUserId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads every row of a `SELECT *` on otp_accounts. */
  private fun readAll(_stmt: SQLiteStatement): List<OtpAccountEntity> {
    // Indexes are looked up by column name, so column order in the table does not matter, but a
    // missing column makes getColumnIndexOrThrow throw.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfOwnerUserId: Int = getColumnIndexOrThrow(_stmt, "ownerUserId")
    val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "appName")
    val _columnIndexOfAccount: Int = getColumnIndexOrThrow(_stmt, "account")
    val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "secret")
    val _columnIndexOfOtpType: Int = getColumnIndexOrThrow(_stmt, "otpType")
    val _columnIndexOfDigits: Int = getColumnIndexOrThrow(_stmt, "digits")
    val _columnIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt, "algorithm")
    val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
    val _columnIndexOfCounter: Int = getColumnIndexOrThrow(_stmt, "counter")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _result: MutableList<OtpAccountEntity> = mutableListOf()
    // Each step() advances to one row and returns false after the last. Integer columns are read
    // as Long and narrowed with toInt where the entity field is an Int.
    while (_stmt.step()) {
      _result.add(OtpAccountEntity(
        id = _stmt.getLong(_columnIndexOfId),
        ownerUserId = _stmt.getText(_columnIndexOfOwnerUserId),
        appName = _stmt.getText(_columnIndexOfAppName),
        account = _stmt.getText(_columnIndexOfAccount),
        secret = _stmt.getText(_columnIndexOfSecret),
        otpType = _stmt.getLong(_columnIndexOfOtpType).toInt(),
        digits = _stmt.getLong(_columnIndexOfDigits).toInt(),
        algorithm = _stmt.getLong(_columnIndexOfAlgorithm).toInt(),
        period = _stmt.getLong(_columnIndexOfPeriod).toInt(),
        counter = _stmt.getLong(_columnIndexOfCounter),
        createdAt = _stmt.getLong(_columnIndexOfCreatedAt),
      ))
    }
    return _result
  }

  /**
   * No type converters are needed, since every column maps to a Long, Int or String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
