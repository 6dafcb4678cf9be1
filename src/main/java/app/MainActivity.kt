/*
 * Keeps its channels in one list, filled in configureFlutterEngine only after the superclass has
 * set up the engine. Results and destruction reach the channels in the order they were added,
 * route channel first. The list is walked before super.onDestroy, so each channel ends before the
 * activity's own teardown runs.
 */
package app

import android.content.Intent
import app.route.RouteChannel
import app.route.ShareChannel
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import methodchannel.IMethodChannel

/**
 * The Flutter container: joins the route and share channels to the engine's messenger and hands
 * them the activity's results and its end.
 */
class MainActivity : FlutterFragmentActivity() {
    private val channels = mutableListOf<IMethodChannel>()

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        channels += listOf(RouteChannel(initialRoute), ShareChannel())
        channels.forEach { it.initMethodChannel(this, flutterEngine.dartExecutor) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        channels.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onDestroy() {
        channels.forEach { it.onDestroy() }
        super.onDestroy()
    }
}
