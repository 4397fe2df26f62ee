/*
 * Defines the concrete database for two tables, `users` and `otp_accounts`, and hands out one
 * lazily built DAO for each. When the database opens, the library calls the delegate from
 * createOpenDelegate. That delegate creates the tables and the owner index on a fresh file, starts
 * the invalidation tracker on every open, and checks that the live schema matches the expected
 * column and index shapes. The invalidation tracker watches both tables, so Flow-returning DAO
 * queries re-emit after writes. clearAllTables and the converter and auto-migration hooks name the
 * same two tables and DAOs, so adding a table means touching each of these places.
 */
package com.dravaza.ai.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.dao.OtpAccountDao_Impl
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.dao.UserDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once on first access and every
   * later call returns that same instance, bound to this database.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _otpAccountDao: Lazy<OtpAccountDao> = lazy {
    OtpAccountDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 4. The first hash must equal the value written into room_master_table in
    // createAllTables, so the CREATE statements, that hash and the expected TableInfo in
    // onValidateSchema have to change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "271a1c911e2cb7521655252174e81494", "7216bc2ad66196a18182e36bd4112d0c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every users column is NOT NULL, the text `id` is the sole primary key, and the two
        // timestamps are stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `areaCode` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // AUTOINCREMENT on the integer id works with the insert adapter's nullif(?, 0), so an
        // entity with id 0 receives a fresh id that is never reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `otp_accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerUserId` TEXT NOT NULL, `appName` TEXT NOT NULL, `account` TEXT NOT NULL, `secret` TEXT NOT NULL, `otpType` INTEGER NOT NULL, `digits` INTEGER NOT NULL, `algorithm` INTEGER NOT NULL, `period` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
        // Backs the ownerUserId filters used by every owner-scoped query in OtpAccountDao, and
        // must match the index expected in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_otp_accounts_ownerUserId` ON `otp_accounts` (`ownerUserId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row is keyed by the fixed id 42, and INSERT OR REPLACE keeps it a single row even if
        // this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '271a1c911e2cb7521655252174e81494')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the two entity tables are dropped; in SQLite the owner index disappears with its
        // table, while room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `otp_accounts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hooks the invalidation tracker to this connection on each open, so writes through either
        // DAO notify the Flow observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo, reads the live one with read(connection,
      // name), and compares them. The first mismatch returns false with an Expected/Found message.
      // Because users is checked before otp_accounts, an otp_accounts mismatch is reported only
      // when users already matches.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, notNull, primary-key position and default value; id has
        // position 1 as the only key column, while 0 on the others means they are not part of the
        // key.
        _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("areaCode", TableInfo.Column("areaCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("phoneNo", TableInfo.Column("phoneNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "users")
        // Equality covers columns, foreign keys and indices, so an extra or missing index also
        // fails validation.
        if (!_infoUsers.equals(_existingUsers)) {
          return ValidationResult(false, """
              |users(com.dravaza.ai.database.entity.UserEntity).
              | Expected:
              |${_infoUsers}
              | Found:
              |${_existingUsers}
              """.trimMargin())
        }
        val _columnsOtpAccounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOtpAccounts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("ownerUserId", TableInfo.Column("ownerUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("appName", TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("account", TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("secret", TableInfo.Column("secret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("otpType", TableInfo.Column("otpType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("digits", TableInfo.Column("digits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("algorithm", TableInfo.Column("algorithm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("period", TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("counter", TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOtpAccounts.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOtpAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOtpAccounts: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expects a non-unique, ascending index named exactly as in createAllTables; a different
        // name or order would fail validation.
        _indicesOtpAccounts.add(TableInfo.Index("index_otp_accounts_ownerUserId", false, listOf("ownerUserId"), listOf("ASC")))
        val _infoOtpAccounts: TableInfo = TableInfo("otp_accounts", _columnsOtpAccounts, _foreignKeysOtpAccounts, _indicesOtpAccounts)
        val _existingOtpAccounts: TableInfo = read(connection, "otp_accounts")
        if (!_infoOtpAccounts.equals(_existingOtpAccounts)) {
          return ValidationResult(false, """
              |otp_accounts(com.dravaza.ai.database.entity.OtpAccountEntity).
              | Expected:
              |${_infoOtpAccounts}
              | Found:
              |${_existingOtpAccounts}
              """.trimMargin())
        }
        // Both tables matched, so the open continues without an error message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so only the two named tables are observed for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "otp_accounts")
  }

  public override fun clearAllTables() {
    // The false argument tells the clear that no foreign keys need handling, which fits both
    // tables declaring none.
    super.performClear(false, "users", "otp_accounts")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Keys each DAO interface to the converter classes its implementation reports, so a converter
    // a DAO needs can be checked when the database is built.
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OtpAccountDao::class, OtpAccountDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared here, and createAutoMigrations below returns an empty
   * list, so this class registers no automatic migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Both accessors read the lazy fields, so repeated calls share one DAO per database instance.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun otpAccountDao(): OtpAccountDao = _otpAccountDao.value
}
