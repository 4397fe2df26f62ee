/*
 * Exercises the Room DAOs for OTP accounts and users against a fresh in-memory AppDatabase that is
 * built before and closed after each test, so no rows carry over between tests. The OTP test seeds
 * rows for several owner keys, including the empty owner. It then checks that every read is scoped
 * to one owner, that the bulk replace rewrites only that owner's rows, and that update and delete
 * act by id. The user test checks that inserting an existing id overwrites the stored row.
 */
package com.dravaza.ai.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dravaza.ai.database.entity.OtpAccountEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpAccountDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // allowMainThreadQueries keeps Room from rejecting queries issued on the test thread
        // inside runBlocking.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Only owner and app name vary while account and secret stay fixed, so the assertions can tell
     * rows apart by app name alone.
     */
    private fun otp(owner: String, app: String) =
        OtpAccountEntity(ownerUserId = owner, appName = app, account = "a", secret = "JBFHX9CSUMMI2IFV")

    @Test
    fun queriesFilterByOwnerAndReplaceAllForOwnerTouchesOnlyThatOwner() = runBlocking {
        val dao = db.otpAccountDao()
        dao.insert(otp("u1", "A"))
        dao.insert(otp("", "Guest"))
        dao.insert(otp("u1", "B"))
        dao.insert(otp("u2", "C"))

        // u1's rows are expected in insertion order, skipping the guest row inserted between them
        // and the u2 row inserted after.
        assertEquals(listOf("A", "B"), dao.getAllByOwner("u1").map { it.appName })
        // first() takes the Flow's current emission, so the observe queries are checked against
        // the same rows as the one-shot reads.
        assertEquals(listOf("Guest"), dao.observeAllByOwner("").first().map { it.appName })
        assertEquals(1, dao.observeCountByOwner("u2").first())

        // Incoming rows take the owner given, whatever they carried.
        dao.replaceAllForOwner("u1", listOf(otp("someone", "X"), otp("", "Y")))
        assertEquals(listOf("X", "Y"), dao.getAllByOwner("u1").map { it.appName })
        assertEquals(listOf("u1", "u1"), dao.getAllByOwner("u1").map { it.ownerUserId })
        // Other owners, including the empty one, keep their rows after u1's set is replaced.
        assertEquals(listOf("C"), dao.getAllByOwner("u2").map { it.appName })
        assertEquals(listOf("Guest"), dao.getAllByOwner("").map { it.appName })

        // last() is row Y, and its stored id drives the update, get and delete that follow.
        val y = dao.getAllByOwner("u1").last()
        dao.update(y.copy(account = "renamed"))
        assertEquals("renamed", dao.getById(y.id)?.account)
        dao.deleteById(y.id)
        // After deleteById the observed row is null rather than the flow failing.
        assertEquals(null, dao.observeById(y.id).first())
    }

    @Test
    fun userDaoInsertReplacesById() = runBlocking {
        val users = db.userDao()
        users.insertUser(com.dravaza.ai.database.entity.UserEntity(id = "7", username = "alice"))
        // Same id 7, so this insert must replace the first and the nickname read back is the later
        // one.
        users.insertUser(com.dravaza.ai.database.entity.UserEntity(id = "7", username = "alice", nickname = "Al"))
        assertEquals("Al", users.getUserById("7")?.nickname)
        assertEquals("Al", users.observeUserById("7").first()?.nickname)
        users.deleteAllUsers()
        assertEquals(null, users.getUserById("7"))
    }
}
