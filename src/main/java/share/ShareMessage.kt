package share

import android.graphics.Bitmap
import android.net.Uri

/**
 * The image to share, as a uri or as a bitmap.
 */
class ShareMessage(
    val uri: Uri? = null,
    val bitmap: Bitmap? = null
)
