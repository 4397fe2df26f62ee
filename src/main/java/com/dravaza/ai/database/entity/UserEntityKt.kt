/*
 * Builds masked contact text for a user: a phone number wins over an email, and the area code is
 * first normalized to start with a plus sign.
 */
@file:JvmName("UserEntityKt")

package com.dravaza.ai.database.entity

import com.dravaza.ai.utils.MaskUtil

fun UserEntity.hasPhone(): Boolean = phoneNo.isNotBlank()

/**
 * For example, " 86" becomes "+86", and a blank area code becomes "+".
 */
fun UserEntity.phoneCountryCode(): String =
    areaCode.trim().let { if (it.isNotBlank()) if (it.startsWith("+")) it else "+$it" else "+" }

fun UserEntity.maskedPhone(): String =
    if (!hasPhone()) {
        ""
    } else {
        MaskUtil.maskGlobalPhone(phoneCountryCode(), phoneNo)
    }

/** 资料副标题：优先手机掩码，否则邮箱掩码。 */
fun UserEntity.maskedProfileSubtitle(): String =
    when {
        hasPhone() -> maskedPhone()
        email.isNotBlank() -> MaskUtil.maskEmail(email)
        else -> ""
    }
