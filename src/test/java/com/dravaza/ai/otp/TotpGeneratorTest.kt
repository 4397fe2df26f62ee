/*
 * Checks TotpGenerator against fixed HOTP and TOTP test vectors, along with its code formatting
 * and remaining-seconds count. The HOTP cases use otpType 2 with counters 0 to 9 and a zero
 * timestamp. The TOTP cases use the default type with eight digits and millisecond timestamps, for
 * algorithms 1, 2 and 3, each with its own key.
 */
package com.dravaza.ai.otp

import org.junit.Assert.assertEquals
import org.junit.Test

class TotpGeneratorTest {
    private val sha1Secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    private val sha256Secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA===="
    private val sha512Secret =
        "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNA="

    @Test
    fun hotpMatchesRfc4226Vectors() {
        val expected = listOf("755224", "287082", "359152", "969429", "338314", "254676", "287922", "162583", "399871", "520489")
        // The list index is the counter, so expected[0] is the code for counter 0.
        expected.forEachIndexed { counter, code ->
            val result = TotpGenerator.generate(sha1Secret, otpType = 2, counter = counter.toLong(), timestampMillis = 0L)
            assertEquals(code, result.code)
        }
        // Lower case and spaces in the secret give the same key; six digits are shown in two groups.
        val spaced = TotpGenerator.generate("gezd gnbv gy3t qojq gezd gnbv gy3t qojq", otpType = 2, counter = 0L, timestampMillis = 0L)
        assertEquals("755 224", spaced.formattedCode)
    }

    @Test
    fun totpMatchesRfc6238Vectors() {
        // Times are in seconds and converted to milliseconds below, and 20000000000 lies beyond
        // the 32-bit range.
        val times = listOf(59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L)
        val vectors = mapOf(
            1 to (sha1Secret to listOf("94287082", "07081804", "14050471", "89005924", "69279037", "65353130")),
            2 to (sha256Secret to listOf("46119246", "68084774", "67062674", "91819424", "90698825", "77737706")),
            3 to (sha512Secret to listOf("90693936", "25091201", "99943326", "93441116", "38618901", "47863826"))
        )
        for ((algorithm, pair) in vectors) {
            val (secret, codes) = pair
            times.forEachIndexed { i, seconds ->
                val result = TotpGenerator.generate(secret, digits = 8, algorithm = algorithm, timestampMillis = seconds * 1000L)
                assertEquals("algorithm $algorithm at $seconds", codes[i], result.code)
            }
        }
        // 59 s into a 30 s period leaves one second.
        assertEquals(1, TotpGenerator.generate(sha1Secret, timestampMillis = 59_000L).remainingSeconds)
    }
}
