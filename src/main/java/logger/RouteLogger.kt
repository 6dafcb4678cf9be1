/*
 * Logs route events under tag RouteLogger, at info or warning level.
 */
package logger

import android.util.Log

object RouteLogger {
    private const val TAG = "RouteLogger"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
