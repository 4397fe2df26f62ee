/*
 * Reads and writes rows of `otp_accounts`, mostly scoped by owner user id. It offers Flow queries
 * that re-emit when the table changes, suspend one-shot reads, replace-on-conflict inserts, update
 * and delete by id, and a transactional bulk replace for one owner. Insert and update go through
 * the adapters that bind each entity's columns.
 */
package com.dravaza.ai.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravaza.ai.database.entity.OtpAccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OtpAccountDao {

    /**
     * Sorting by id ASC lists accounts in creation order, because AUTOINCREMENT ids only grow.
     */
    @Query("SELECT * FROM otp_accounts WHERE ownerUserId = :ownerUserId ORDER BY id ASC")
    fun observeAllByOwner(ownerUserId: String): Flow<List<OtpAccountEntity>>

    @Query("SELECT * FROM otp_accounts WHERE ownerUserId = :ownerUserId ORDER BY id ASC")
    suspend fun getAllByOwner(ownerUserId: String): List<OtpAccountEntity>

    /**
     * On an id clash the old row is deleted and replaced. The returned Long is the row id, which
     * is freshly assigned when the entity's id is 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: OtpAccountEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<OtpAccountEntity>)

    /**
     * Matches on the primary key; if no row has that id, nothing changes and no error is raised.
     */
    @Update
    suspend fun update(entity: OtpAccountEntity)

    @Query("DELETE FROM otp_accounts WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Emits null while no row has that id, and emits again after any change to the table.
     */
    @Query("SELECT * FROM otp_accounts WHERE id = :id")
    fun observeById(id: Long): Flow<OtpAccountEntity?>

    @Query("SELECT * FROM otp_accounts WHERE id = :id")
    suspend fun getById(id: Long): OtpAccountEntity?

    @Query("DELETE FROM otp_accounts WHERE ownerUserId = :ownerUserId")
    suspend fun deleteAllByOwner(ownerUserId: String)

    /**
     * Emits 0 for an owner with no rows, and re-emits after any write to otp_accounts.
     */
    @Query("SELECT COUNT(*) FROM otp_accounts WHERE ownerUserId = :ownerUserId")
    fun observeCountByOwner(ownerUserId: String): Flow<Int>

    /**
     * 先清掉该 owner 在本地的所有 OTP，再插入新列表（归属改为该 owner）。
     * 用 Transaction 保证原子性，避免出现"删了一半插了一半"的中间状态。
     */
    @Transaction
    suspend fun replaceAllForOwner(ownerUserId: String, entities: List<OtpAccountEntity>) {
        // Deleting first removes accounts absent from the new list, so an empty list leaves the
        // owner with no rows at all.
        deleteAllByOwner(ownerUserId)
        if (entities.isNotEmpty()) {
            // The copy forces each entity under this owner. Because insertAll replaces on
            // conflict, an entity whose id already belongs to another owner overwrites that row
            // and moves it here.
            insertAll(entities.map { it.copy(ownerUserId = ownerUserId) })
        }
    }
}
