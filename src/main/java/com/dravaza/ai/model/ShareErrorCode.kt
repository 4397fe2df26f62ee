package com.dravaza.ai.model

/** Server error codes of the share endpoints. */
object ShareErrorCode {
    const val INVALID_CODE = 3001
    const val EXPIRED = 3002
    const val REVOKED = 3003
    const val RECEIVED_BY_OTHER = 3004
    const val NOT_FOUND = 3005
    const val OWN_SHARE = 3006

    /** The share can no longer give codes, so polling it again is pointless. */
    fun stopsOtpRefresh(code: Int): Boolean =
        code == EXPIRED || code == REVOKED || code == NOT_FOUND
}
