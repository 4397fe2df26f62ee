/*
 * Renders text as a QR code bitmap with ZXing, painting each matrix cell black or white pixel by
 * pixel. Blank content, a non-positive size or any encoding error yields null.
 */
package com.dravaza.ai.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

object QrCodeEncoder {
    fun encode(content: String, sizePx: Int): Bitmap? {
        if (content.isBlank() || sizePx <= 0) return null
        return runCatching {
            // Requests a sizePx square, and ZXing scales the modules and quiet zone to fill it.
            val matrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx)
            val width = matrix.width
            val height = matrix.height
            // The bitmap takes the matrix dimensions, which can exceed sizePx when the code needs
            // more modules than fit. RGB_565 is enough for pure black and white.
            Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).also { bitmap ->
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            }
        }.getOrNull()
    }
}
