/*
 * Each check returns true on the first trace it finds and keeps no state, so every call reads the
 * device afresh. Reading /proc/self/maps or a system property falls back to empty text on failure,
 * which counts as no trace.
 */
package com.cydezo.eservices.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import java.io.File

/**
 * The splash screen's device checks: root traces, hooking frameworks, ADB, emulators and USB
 * debugging, each read from the device the app runs on.
 */
object SecurityUtils {

    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/usr/bin/su", "/bin/su"
    )

    /**
     * Build.TAGS may be null; the == true comparison makes a null read as no test-keys.
     */
    fun isRootedDevice(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            suPaths.any { File(it).exists() } ||
            File("/system/app/Superuser.apk").exists()

    fun isHookDetected(): Boolean {
        val hookClasses = listOf("de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS")
        // A framework counts as present if any of its classes loads in this process.
        if (hookClasses.any { runCatching { Class.forName(it) }.isSuccess }) return true
        val maps = runCatching { File("/proc/self/maps").readText() }.getOrDefault("")
        // Matched case-insensitively anywhere in the memory map, so any mapped path containing
        // "Frida" counts.
        return listOf("frida", "xposed", "substrate").any { maps.contains(it, ignoreCase = true) }
    }

    /**
     * An unreadable property comes back as "", which equals "running" and contains "adb" in
     * neither case.
     */
    fun isAdbEnabled(): Boolean =
        systemProperty("init.svc.adbd") == "running" ||
            systemProperty("persist.sys.usb.config").contains("adb")

    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.PRODUCT.startsWith("sdk")

    /**
     * A missing setting reads as 0, so it counts as disabled.
     */
    fun isUsbDebuggingEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The class is reached through reflection; any failure, including a null result failing the
     * cast to String, yields "".
     */
    private fun systemProperty(name: String): String = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, name) as String
    }.getOrDefault("")
}
