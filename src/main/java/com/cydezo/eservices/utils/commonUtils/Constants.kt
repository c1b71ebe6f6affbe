package com.cydezo.eservices.utils.commonUtils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * App-wide values: the helpdesk bearer token, the input patterns and the AES scheme that the GST
 * API shares with the app (AES/CBC/PKCS5Padding, a random IV per message, Base64 of IV and
 * ciphertext).
 */
object Constants {

    var BEARER_TOKEN: String = ""

    val REQUIRED_PERMISSION = arrayOf(Manifest.permission.CAMERA)

    /** 0 GSTIN, 1 PAN, 2 ARN, 3 TRN, 4 UN bodies / NRTP / OIDAR id. */
    val regexArray = arrayOf(
        Regex("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]"),
        Regex("[A-Z]{5}[0-9]{4}[A-Z]"),
        Regex("AA[0-9]{2}[0-9]{4}[0-9]{6}[0-9A-Z]"),
        Regex("[0-9]{12}TRN"),
        Regex("[0-9]{4}[A-Z]{3}[0-9]{5}[0-9A-Z]{3}")
    )

    private val aesKey = SecretKeySpec(
        Base64.getDecoder().decode("DGlX2+JhEBPgnwa1DcOoW2fBcUqdnSJT9tVe4+2VkBY="), "AES"
    )

    fun encryptDataUsingAES(plainText: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plainText.toByteArray()))
    }

    fun decryptBase64DataWithAES(cipherText: String): String {
        val bytes = Base64.getDecoder().decode(cipherText)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16))
    }

    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
