/*
 * Logs a throwable's message at error level under the tag TAG.
 */
package com.demo.basecode.model

import android.util.Log

fun panHistoryError(e: Throwable) {
    Log.e("TAG", "error " + e.message)

}
