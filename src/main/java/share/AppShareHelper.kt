/*
 * share resolves the message to one uri: the given uri, or else the bitmap saved to the cache and
 * exposed through the app's FileProvider. It then opens the chooser over an image SEND intent for
 * a result with code 200, and onActivityResult logs only the results that carry that code.
 */
package share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares an image to a platform with a plain Android share intent, through the system chooser.
 */
class AppShareHelper(private val activity: Activity) {

    fun share(platform: SharePlatform, message: ShareMessage) {
        // The uri wins when both are set; with neither, the function returns before anything is
        // written or started.
        val uri = message.uri ?: message.bitmap?.let { bitmap ->
            // A bitmap is shared as a PNG file of the app's cache folder.
            val file = File(activity.cacheDir, "share_image.png")
            // PNG ignores the quality argument, and every share overwrites the same cache file.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(activity, activity.packageName + ".shareprovider", file)
        } ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        platform.packageName?.let { intent.setPackage(it) }
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        Log.i(TAG, if (resultCode == Activity.RESULT_OK) "share done" else "share cancelled")
    }

    companion object {
        private const val TAG = "AppShareHelper"
        private const val REQUEST_CODE = 200

        /**
         * Names match ignoring case, so "WeChat" gives WECHAT; a null or unknown name falls back
         * to SYSTEM.
         */
        fun toSharePlatform(name: String?): SharePlatform =
            SharePlatform.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: SharePlatform.SYSTEM
    }
}
