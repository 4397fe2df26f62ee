/*
 * Provides Kotlin extension helpers for Android code: short and long toasts, a snackbar,
 * visibility toggles, image loading that forwards to ImageLoader, a connectivity check and email
 * validation. JvmName fixes the generated class name as ExtensionsKt, and Java callers use that
 * name.
 */
@file:JvmName("ExtensionsKt")

package com.dravaza.ai.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

// Context 扩展
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * 检查网络可用性
 * 返回 true 表示网络可用，false 表示网络不可用
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    // Checks only that the network declares internet capability. It does not require
    // NET_CAPABILITY_VALIDATED, so a network that cannot reach the internet can still return true.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

// View 扩展
fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, message, duration).show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

// ImageView 扩展 - 图片加载简化
fun ImageView.loadImage(url: String?) {
    ImageLoader.load(this, url)
}

fun ImageView.loadCircleImage(url: String?) {
    ImageLoader.loadCircle(this, url)
}

// String 扩展
fun String.isValidEmail(): Boolean {
    // Blank strings are rejected first; otherwise the platform email pattern must match the whole
    // string.
    return isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
