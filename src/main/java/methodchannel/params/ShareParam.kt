/*
 * The companion wraps a loaded image, given either as a uri or as a bitmap, into a ShareMessage
 * that holds only that one of the two.
 */
package methodchannel.params

import android.graphics.Bitmap
import android.net.Uri
import share.ShareMessage

/**
 * The arguments of a share call, read by Gson.
 */
class ShareParam(
    val sharePlatform: String? = null,
    val imageUrl: String? = null
) {
    companion object {
        fun getShareMessage(param: ShareParam, uri: Uri): ShareMessage = ShareMessage(uri = uri)

        fun getShareMessage(param: ShareParam, bitmap: Bitmap): ShareMessage = ShareMessage(bitmap = bitmap)
    }
}
