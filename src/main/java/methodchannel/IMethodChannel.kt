/*
 * The host calls initMethodChannel once its engine is ready, then forwards every activity result,
 * which a channel may ignore through the empty default, and finally onDestroy.
 */
package methodchannel

import android.content.Context
import android.content.Intent
import io.flutter.plugin.common.BinaryMessenger

/**
 * A Flutter method channel that the hosting activity creates, joins to the engine's messenger and
 * hands its results and its end.
 */
interface IMethodChannel {
    fun getChannelName(): String

    fun initMethodChannel(context: Context, binaryMessenger: BinaryMessenger)

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    }

    fun onDestroy()
}
