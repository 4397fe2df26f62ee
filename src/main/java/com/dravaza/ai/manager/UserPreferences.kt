/*
 * Keeps the signed-in session, app locale, selected country, TOTP clock offset, per-user PIN data
 * and per-user prompt flags in one Preferences DataStore named user_preferences, with the PIN hash
 * itself passed to PinSecureStorage. One-shot reads go through snapshot(), which reads under the
 * DataStore write lock, while the Flow properties map the live data stream. Per-user entries use
 * keys that the companion builds from a filtered user id, so a reader and a writer meet on the
 * same entry only by building its key through the same helper. PIN checks look in PinSecureStorage
 * first and fall back to the preference copy only when it has no hash.
 */
package com.dravaza.ai.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dravaza.ai.security.PinHasher
import com.dravaza.ai.security.PinSecureStorage
import com.dravaza.ai.utils.PinValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UserPreferences(context: Context) {
    private val pinSecureStorage = PinSecureStorage(context.applicationContext)
    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Holds a two-letter upper-case ISO code and a dial code without a leading plus, as
     * getSelectedCountry builds it.
     */
    data class SelectedCountry(
        val countryIso: String,
        val dialCode: String,
    )

    /**
     * One consistent copy of every preference, read under DataStore's write lock. A plain
     * `data.first()` that overlaps another write reads the file without the lock and can come
     * back empty, so a signed-in user would read as signed out, with no id and no token. The
     * unchanged update runs on IO: DataStore runs it in the caller's context, and a caller on the
     * main thread would hold the lock until the main thread, perhaps blocked on a read, is free.
     */
    private suspend fun snapshot(): Preferences = withContext(Dispatchers.IO) { dataStore.updateData { it } }

    /**
     * All session entries change in one edit, so a snapshot() reader sees either the whole old
     * session or the whole new one.
     */
    suspend fun saveLoginSession(userId: String, username: String, token: String?) {
        dataStore.edit { prefs -> prefs.saveLoginSessionEntries(userId, username, token) }
    }
    suspend fun getStoredToken(): String? {
        return snapshot()[KEY_TOKEN]
    }
    /**
     * Blocks the calling thread until the snapshot returns, including the switch to IO and the
     * wait for the DataStore lock.
     */
    fun getStoredTokenBlocking(): String? {
        return runBlocking { getStoredToken() }
    }
    suspend fun getCurrentUserId(): String? {
        return snapshot()[KEY_USER_ID]
    }
    suspend fun getStoredUsername(): String? {
        return snapshot()[KEY_USERNAME]
    }
    /**
     * Emits again on every DataStore change, whereas isLoggedIn reads once; a missing flag counts
     * as signed out.
     */
    val isLoggedInFlow: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[KEY_IS_LOGGED_IN] ?: false }

    suspend fun isLoggedIn(): Boolean {
        return snapshot()[KEY_IS_LOGGED_IN] ?: false
    }

    val tokenFlow: Flow<String?> = dataStore.data.map { prefs -> prefs[KEY_TOKEN] }
    /**
     * Gives the stored user id only when the logged-in flag is true; a stored id whose flag is
     * false or missing gives "". The one-shot resolver and the flow below both call this, so they
     * apply the same rule.
     */
    internal fun resolveOtpOwnerUserIdFromPrefs(prefs: Preferences): String {
        return if (prefs[KEY_IS_LOGGED_IN] == true) {
            prefs[KEY_USER_ID].orEmpty()
        } else {
            ""
        }
    }
    suspend fun resolveOtpOwnerUserId(): String =
        resolveOtpOwnerUserIdFromPrefs(snapshot())
    val otpOwnerUserIdFlow: Flow<String> = dataStore.data
        .map { prefs -> resolveOtpOwnerUserIdFromPrefs(prefs) }
    suspend fun getAppLocale(): String? {
        return snapshot()[KEY_APP_LOCALE]
    }

    suspend fun setAppLocale(locale: String?) {
        dataStore.edit { prefs ->
            prefs.setAppLocaleEntries(locale)
        }
    }
    /**
     * Both entries come from one snapshot, so they reflect the same state. Example: stored " de "
     * and "+49" give SelectedCountry("DE", "49"). An ISO code that isn't two characters, or a
     * blank dial code, returns null rather than a partial value.
     */
    suspend fun getSelectedCountry(): SelectedCountry? {
        val prefs = snapshot()
        val iso = prefs[KEY_SELECTED_COUNTRY_ISO]?.trim().orEmpty()
        val dial = prefs[KEY_SELECTED_COUNTRY_DIAL]?.trim().orEmpty().removePrefix("+")
        if (iso.length != 2 || dial.isBlank()) return null
        return SelectedCountry(countryIso = iso.uppercase(), dialCode = dial)
    }

    /**
     * Normalises input the same way getSelectedCountry reads it. Invalid input is dropped without
     * an error and leaves the previous country in place.
     */
    suspend fun saveSelectedCountry(countryIso: String, dialCode: String) {
        val iso = countryIso.trim().uppercase()
        val dial = dialCode.trim().removePrefix("+")
        if (iso.length != 2 || dial.isBlank()) return
        dataStore.edit { prefs ->
            prefs[KEY_SELECTED_COUNTRY_ISO] = iso
            prefs[KEY_SELECTED_COUNTRY_DIAL] = dial
        }
    }
    /**
     * Stays 0 until setTotpTimeOffsetMillis has stored a value.
     */
    suspend fun getTotpTimeOffsetMillis(): Long {
        return snapshot()[KEY_TOTP_TIME_OFFSET] ?: 0L
    }

    suspend fun setTotpTimeOffsetMillis(offset: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_TOTP_TIME_OFFSET] = offset
        }
    }

    suspend fun getTotpTimeLastSyncAt(): Long {
        return snapshot()[KEY_TOTP_TIME_SYNC_AT] ?: 0L
    }

    suspend fun setTotpTimeLastSyncAt(timestampMillis: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_TOTP_TIME_SYNC_AT] = timestampMillis
        }
    }
    fun getAppLocaleBlocking(): String? {
        return runBlocking { getAppLocale() }
    }

    /**
     * A non-blank hash left in preferences also counts, so a PIN saved there still reports as
     * present. An entry blanked by savePinForCurrentUser counts as none.
     */
    suspend fun hasPinForUser(userId: String): Boolean {
        val hasKeystorePin = pinSecureStorage.hasPin(userId)
        if (hasKeystorePin) return true

        val key = pinHashKey(userId)
        val legacyStored = snapshot()[key]
        return !legacyStored.isNullOrBlank()
    }
    suspend fun currentUserHasPin(): Boolean {
        val userId = getCurrentUserId() ?: return false
        return hasPinForUser(userId)
    }

    /**
     * Returns false only when no user id is stored. The stored length lets
     * getPinLengthForCurrentUser report it later.
     */
    suspend fun savePinForCurrentUser(pin: String): Boolean {
        val userId = getCurrentUserId() ?: return false
        val stored = PinHasher.hash(userId, pin)
        pinSecureStorage.savePinHash(userId, stored)
        dataStore.edit { prefs ->
            // The hash now lives in secure storage; blank out the legacy preference copy.
            prefs[pinHashKey(userId)] = ""

            prefs[pinLengthKey(userId)] = pin.length
        }
        return true
    }

    suspend fun getPinLengthForCurrentUser(): Int {
        val userId = getCurrentUserId() ?: return PinValidator.PIN_LENGTH_SIX
        val stored = snapshot()[pinLengthKey(userId)]
        // Only four or six is accepted. A missing length, any other stored value, or no user id
        // all fall back to six.
        return if (stored != null && (stored == PinValidator.PIN_LENGTH_FOUR || stored == PinValidator.PIN_LENGTH_SIX)) stored else PinValidator.PIN_LENGTH_SIX
    }
    /**
     * A hash in secure storage settles the result by itself, even on a mismatch. Only when there
     * is none is the preference copy checked with verifyLegacy.
     */
    suspend fun verifyPinForCurrentUser(pin: String): Boolean {
        val userId = getCurrentUserId() ?: return false
        pinSecureStorage.getPinHash(userId)?.let { stored ->
            return PinHasher.verify(userId, pin, stored)
        }

        // Fall back to a legacy hash kept in preferences.
        val key = pinHashKey(userId)
        val storedLegacy = snapshot()[key] ?: return false
        return PinHasher.verifyLegacy(userId, pin, storedLegacy)
    }

    /**
     * Blank ids are rejected here and in the setter, since a blank id would otherwise map to the
     * one key with an empty suffix.
     */
    suspend fun isGuestMergeDontRemind(userId: String): Boolean {
        if (userId.isBlank()) return false
        return snapshot()[guestMergeDontRemindKey(userId)] == true
    }

    suspend fun setGuestMergeDontRemind(userId: String, dontRemind: Boolean) {
        if (userId.isBlank()) return
        dataStore.edit { prefs ->
            prefs[guestMergeDontRemindKey(userId)] = dontRemind
        }
    }

    /**
     * Only a stored true counts as shown; a missing entry reads as not shown, and nothing in this
     * class resets the entry except clear().
     */
    suspend fun isRestoreBackupPromptShown(userId: String): Boolean {
        if (userId.isBlank()) return false
        return snapshot()[restoreBackupPromptShownKey(userId)] == true
    }
    suspend fun setRestoreBackupPromptShown(userId: String) {
        if (userId.isBlank()) return
        dataStore.edit { prefs ->
            prefs[restoreBackupPromptShownKey(userId)] = true
        }
    }

    /**
     * Removes every key in this DataStore: session, locale, country, TOTP values and per-user PIN
     * and prompt entries. Anything saved through PinSecureStorage is left as it is.
     */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    companion object {
        /**
         * The delegate keeps one DataStore per process for this file name, so every
         * UserPreferences instance shares the same store.
         */
        private val Context.dataStore by preferencesDataStore(name = "user_preferences")

        internal fun pinHashKey(userId: String): Preferences.Key<String> {
            val safe = sanitizeUserId(userId)
            return stringPreferencesKey("pin_hash_$safe")
        }

        internal fun pinLengthKey(userId: String): Preferences.Key<Int> {
            val safe = sanitizeUserId(userId)
            return intPreferencesKey("pin_length_$safe")
        }

        internal fun guestMergeDontRemindKey(userId: String): Preferences.Key<Boolean> {
            val safe = sanitizeUserId(userId)
            return booleanPreferencesKey("guest_merge_dont_remind_$safe")
        }

        internal fun restoreBackupPromptShownKey(userId: String): Preferences.Key<Boolean> {
            val safe = sanitizeUserId(userId)
            return booleanPreferencesKey("restore_backup_prompt_shown_$safe")
        }

        /**
         * Keeps only letters, digits, underscore and hyphen. Example: "user.42" becomes "user42",
         * so pinHashKey returns the key "pin_hash_user42".
         */
        private fun sanitizeUserId(userId: String): String {
            return userId.filter { c -> c.isLetterOrDigit() || c == '_' || c == '-' }
        }
        internal val KEY_TOKEN = stringPreferencesKey("token")
        internal val KEY_IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
        internal val KEY_USER_ID = stringPreferencesKey("user_id")
        internal val KEY_USERNAME = stringPreferencesKey("username")
        internal val KEY_APP_LOCALE = stringPreferencesKey("app_locale")
        internal val KEY_SELECTED_COUNTRY_ISO = stringPreferencesKey("selected_country_iso")
        internal val KEY_SELECTED_COUNTRY_DIAL = stringPreferencesKey("selected_country_dial")
        /**
         * Both TOTP values are milliseconds, and their getters return 0 when the values are unset.
         */
        internal val KEY_TOTP_TIME_OFFSET = longPreferencesKey("totp_time_offset_millis")
        internal val KEY_TOTP_TIME_SYNC_AT = longPreferencesKey("totp_time_sync_at_millis")
    }
}
