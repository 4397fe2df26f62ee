package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields, so a request carries only the field that was set.
 */
data class UpdateNicknameReqModel(
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("registrationId")
    val registrationId: String? = null
)
