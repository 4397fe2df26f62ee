/*
 * fetchOffsetMillis sends one SNTP request over UDP and turns the reply into a clock offset.
 * writeTimestamp and readTimestamp convert between Unix milliseconds and NTP's 64-bit
 * seconds-plus-fraction format. The same 48-byte buffer holds the request and is then overwritten
 * by the reply. Any exception, including a timeout after 3 seconds, is logged and yields null.
 */
package com.dravaza.ai.otp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * Minimal SNTP client (RFC 4330). Blocking: call it off the main thread.
 */
object NtpClient {
    private const val NTP_PORT = 123
    private const val TIMEOUT_MS = 3_000
    private const val PACKET_SIZE = 48
    private const val TRANSMIT_TIME_OFFSET = 40
    private const val RECEIVE_TIME_OFFSET = 32
    private const val ORIGINATE_TIME_OFFSET = 24

    /** Seconds between 1900-01-01 (NTP epoch) and 1970-01-01. */
    private const val OFFSET_1900_TO_1970 = 2_208_988_800L

    /**
     * Returns server time minus device time in milliseconds, or null when the server cannot be
     * reached or answers with an unusable packet.
     */
    fun fetchOffsetMillis(): Long? = runCatching {
        DatagramSocket().use { socket ->
            socket.soTimeout = TIMEOUT_MS
            // The host comes from BuildConfig and is resolved on each call, so a DNS failure also
            // ends in null.
            val address = InetAddress.getByName(com.dravaza.ai.BuildConfig.NTP_HOST)
            val buffer = ByteArray(PACKET_SIZE)
            // LI = 0, version = 3, mode = 3 (client).
            buffer[0] = 0x1B
            val requestTime = System.currentTimeMillis()
            writeTimestamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, address, NTP_PORT))

            val response = DatagramPacket(buffer, buffer.size)
            // Blocks until a reply arrives or soTimeout expires; the resulting
            // SocketTimeoutException becomes null through runCatching.
            socket.receive(response)
            val responseTime = System.currentTimeMillis()

            val mode = buffer[0].toInt() and 0x7
            val stratum = buffer[1].toInt() and 0xFF
            // Only server (4) or broadcast (5) replies with stratum 1 to 15 are used, since
            // stratum 0 marks a kiss-of-death packet.
            if (mode != 4 && mode != 5 || stratum == 0 || stratum > 15) return@use null
            val originate = readTimestamp(buffer, ORIGINATE_TIME_OFFSET)
            val receive = readTimestamp(buffer, RECEIVE_TIME_OFFSET)
            val transmit = readTimestamp(buffer, TRANSMIT_TIME_OFFSET)
            // offset = ((T2 - T1) + (T3 - T4)) / 2
            ((receive - originate) + (transmit - responseTime)) / 2
        }
    }.onFailure { Timber.w(it, "NtpClient: fetch failed") }.getOrNull()

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = ByteBuffer.wrap(buffer, offset, 4).int.toLong() and 0xFFFFFFFFL
        val fraction = ByteBuffer.wrap(buffer, offset + 4, 4).int.toLong() and 0xFFFFFFFFL
        // Masking reads both 32-bit fields as unsigned, and fraction divided by 2^32 gives
        // milliseconds; for example, fraction 0x80000000 is 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000L + (fraction * 1000L) / 0x100000000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000L + OFFSET_1900_TO_1970
        // For example, millis 1500 gives a fraction of 500 × 2^32 / 1000 = 0x80000000, and toInt
        // keeps its low 32 bits.
        val fraction = (millis % 1000L) * 0x100000000L / 1000L
        ByteBuffer.wrap(buffer, offset, 8).putInt(seconds.toInt()).putInt(fraction.toInt())
    }
}
