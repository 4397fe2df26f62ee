/*
 * Turns one OtpAccountEntity into the parameters of an insert-or-replace on `otp_accounts`.
 * Parameters 1 to 11 follow the column order of the SQL, so a new column needs matching changes in
 * both.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.OtpAccountEntity

class OtpAccountEntityInsertAdapter internal constructor() : EntityInsertAdapter<OtpAccountEntity>() {
  /**
   * nullif(?, 0) turns id 0 into NULL, so SQLite assigns a new id. For example, id 0 inserts as a
   * new row, while id 7 replaces the existing row 7.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `otp_accounts` (`id`,`ownerUserId`,`appName`,`account`,`secret`,`otpType`,`digits`,`algorithm`,`period`,`counter`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OtpAccountEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.ownerUserId)
    statement.bindText(3, entity.appName)
    statement.bindText(4, entity.account)
    statement.bindText(5, entity.secret)
    // The Int fields are widened to Long because integers are bound as 64-bit values.
    statement.bindLong(6, entity.otpType.toLong())
    statement.bindLong(7, entity.digits.toLong())
    statement.bindLong(8, entity.algorithm.toLong())
    statement.bindLong(9, entity.period.toLong())
    statement.bindLong(10, entity.counter.toLong())
    statement.bindLong(11, entity.createdAt)
  }
}
