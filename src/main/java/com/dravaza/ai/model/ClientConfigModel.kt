package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** Client configuration served by the config service. */
data class ClientConfigModel(
    @SerializedName("apiUrl")
    val apiUrl: String? = null,
    @SerializedName("apiVersion")
    val apiVersion: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("appResourceUrl")
    val appResourceUrl: String? = null,
    @SerializedName("appDownloadUrl")
    val appDownloadUrl: String? = null,
    @SerializedName("appWebDownloadUrl")
    val appWebDownloadUrl: String? = null,
    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = null,
    @SerializedName("userAgreementUrl")
    val userAgreementUrl: String? = null,
    @SerializedName("officialWebsiteUrl")
    val officialWebsiteUrl: String? = null,
    @SerializedName("updateContent")
    val updateContent: String? = null,
    @SerializedName("isUpdate")
    val isUpdate: Int? = null,
    @SerializedName("isSandBox")
    val isSandBox: Boolean? = null,
    @SerializedName("resources")
    val resources: List<ConfigResourceModel>? = null,
    @SerializedName("maintenance")
    val maintenance: MaintenanceModel? = null
)
