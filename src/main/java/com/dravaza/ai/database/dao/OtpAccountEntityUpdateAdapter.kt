/*
 * Binds one OtpAccountEntity into an UPDATE keyed by its primary key. The statement has 12
 * parameters: the first 11 set every column in table order, and the 12th selects the row to
 * change.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.OtpAccountEntity

class OtpAccountEntityUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<OtpAccountEntity>() {
  /**
   * OR ABORT makes a constraint failure abort this statement. Setting `id` writes back the same
   * value that the WHERE clause matched.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `otp_accounts` SET `id` = ?,`ownerUserId` = ?,`appName` = ?,`account` = ?,`secret` = ?,`otpType` = ?,`digits` = ?,`algorithm` = ?,`period` = ?,`counter` = ?,`createdAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: OtpAccountEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.ownerUserId)
    statement.bindText(3, entity.appName)
    statement.bindText(4, entity.account)
    statement.bindText(5, entity.secret)
    statement.bindLong(6, entity.otpType.toLong())
    statement.bindLong(7, entity.digits.toLong())
    statement.bindLong(8, entity.algorithm.toLong())
    statement.bindLong(9, entity.period.toLong())
    statement.bindLong(10, entity.counter.toLong())
    statement.bindLong(11, entity.createdAt)
    // The entity's own id is bound a second time for the WHERE clause, so an update never moves a
    // row to another id. If no row has that id, zero rows change.
    statement.bindLong(12, entity.id)
  }
}
