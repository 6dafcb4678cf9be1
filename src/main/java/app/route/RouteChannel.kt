/*
 * Connects a Flutter method channel to native navigation. Each incoming call is decoded into a
 * RouteParam and sent by method name to one of three actions: reply with the initial route, open a
 * route, or finish the current activity. An open route becomes a shown DialogFragment when the
 * registry maps its url to a DialogFragment subclass; otherwise it starts through Router with a
 * request code. The result of the latest call is kept, so a later onActivityResult can answer
 * Flutter with the returned extras as JSON. initMethodChannel must run before any call arrives,
 * and onDestroy detaches the handler.
 */
package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import methodchannel.IMethodChannel
import methodchannel.params.RouteParam
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable
import java.lang.ref.WeakReference
import json.GsonHelper
import logger.RouteLogger
import registry.RouteRegistry
import route.RouteHelper
import router.Router

class RouteChannel(
    private val initialRoute: String?
) : IMethodChannel {

    private var methodChannel: MethodChannel? = null
    /**
     * Held weakly so the channel does not keep a finished activity alive; each route method checks
     * get() and gives up when it is null.
     */
    private var activityReference: WeakReference<FragmentActivity>? = null
    /**
     * Overwritten on every incoming call, whatever its method, so onActivityResult answers the
     * most recent call rather than the open that started the activity.
     */
    private var resultCallback: MethodChannel.Result? = null

    override fun getChannelName(): String = "flutter.channel.router"


    override fun initMethodChannel(context: Context, binaryMessenger: BinaryMessenger) {
        // The reference is set only for a FragmentActivity; for any other context it stays null,
        // so getInitialRoute replies with an error and open and back do nothing.
        if (context is FragmentActivity) {
            activityReference = WeakReference(context)
        }
        methodChannel = MethodChannel(binaryMessenger, getChannelName()).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        this.resultCallback = result
        // The arguments are serialized and then parsed into RouteParam. The result may be null, so
        // url, params and animated can all arrive as null.
        val routeParam =
            GsonHelper.instance().fromJson(GsonHelper.instance().json(call.arguments), RouteParam::class.java)
        handleRoute(call.method, result, routeParam?.url, routeParam?.params, routeParam?.animated)
    }

    private fun handleRoute(
        method: String?,
        result: MethodChannel.Result,
        url: String?,
        params: Map<String, Any>?,
        animated: Boolean?
    ) {
        // An unknown method is answered as not implemented. Open and back do not answer here; an
        // open that later finishes with RESULT_OK answers through onActivityResult.
        when (method) {
            Method.INITIAL_ROUTE -> {
                getInitialRoute(result)
            }
            Method.OPEN -> {
                open(url, params, animated)
            }
            Method.BACK -> {
                back(animated, params)
            }
            else -> result.notImplemented()
        }
    }

    private fun getInitialRoute(result: MethodChannel.Result) {
        val activity = activityReference?.get()
        if (activity == null) {
            // Error code "404" tells the Dart side the activity is gone; the initial route is not
            // sent in that case.
            result.error(
                "404",
                "activity is destroy already",
                null
            )
        } else {
            result.success(initialRoute)
        }
    }

    private fun open(url: String?, params: Map<String, Any>?, animated: Boolean?) {
        // Returns without answering the call, so Flutter gets no reply when the activity is gone.
        if (activityReference?.get() == null) {
            return
        }
        // The dialog path is tried first; an activity starts only when the url is not registered
        // to a DialogFragment.
        if (processFragmentSucc(url, params)) {
            return
        }
        processActivity(url, params, animated)
    }

    private fun processActivity(url: String?, params: Map<String, Any>?, animated: Boolean?) {
        val router: Router = RouteHelper.build(url)
        // Each param is passed to the router under its own key; a null params map adds nothing.
        params?.keys?.forEach {
            router.withValue(it, params[it])
        }
        // A null animated counts as false, so routes open without a transition unless animated is
        // true.
        val anim = animated == true
        // REQUEST_CODE lets onActivityResult tell this route's result apart from other results.
        router.withRequestCode(REQUEST_CODE)
        router.navigate(activityReference!!.get())
        if (!anim) {
            // Called after navigate so the enter transition just started is replaced with none.
            activityReference!!.get()?.overridePendingTransition(0, 0)
        }
    }

    private fun processFragmentSucc(url: String?, params: Map<String, Any>?): Boolean {
        if (activityReference?.get() == null) {
            return false
        }
        val activity = activityReference!!.get()
        // A url with no registry entry gives null and takes the activity path.
        val routerClass: Class<*>? = RouteRegistry.routeClasses[url]
        // Only routes registered to a DialogFragment are shown here; anything else opens as an activity
        if (routerClass == null || !DialogFragment::class.java.isAssignableFrom(routerClass)) {
            return false
        }
        val router: Router = RouteHelper.build(url)
        // Params go into a Bundle through putBundleExtra, with the same type rules as activity
        // results. The fragment is tagged with its simple class name.
        val fragment = router.createFragment(activity!!) as DialogFragment
        val bundle = Bundle()
        params?.keys?.forEach {
            putBundleExtra(bundle, it, params[it])
        }
        fragment.arguments = bundle
        fragment.show(activity.supportFragmentManager, fragment.javaClass.simpleName)
        return true
    }

    private fun back(animated: Boolean?, params: Map<String, Any>?) {
        val activity: FragmentActivity? = activityReference?.get()
        if (activity == null) {
            return
        }
        val animation = animated == true
        // Only a non-empty params map sets RESULT_OK. With no params no result is set, so Android
        // reports RESULT_CANCELED and onActivityResult ignores it.
        if (!params.isNullOrEmpty()) {
            val intent: Intent = Intent()
            params.keys.forEach {
                putIntentExtra(intent, it, params[it])
            }
            activity.setResult(Activity.RESULT_OK, intent)
        }
        activity.finish()
        if (!animation) {
            // Called right after finish so the closing transition is replaced.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Reads the intent's current extras or starts a new Bundle, adds one key, and merges the
     * Bundle back with putExtras. For example, {"id": 5} becomes an Int extra under "id".
     */
    private fun putIntentExtra(intent: Intent, key: String, value: Any?): Intent {
        if (value == null) {
            RouteLogger.warn("Ignored: The extra value is null.")
            return intent
        }
        var extra: Bundle? = intent.extras
        if (extra == null) {
            extra = Bundle()
        }
        when (value) {
            is Bundle -> {
                extra.putBundle(key, value)
            }

            else -> {
                extra = putBundleExtra(extra, key, value)
            }
        }
        intent.putExtras(extra)
        return intent
    }


    /**
     * Order matters in this when: String is matched before CharSequence, and primitive arrays
     * before the generic Array checks. A null value or an unsupported type leaves the bundle
     * without that key.
     */
    @Suppress("UNCHECKED_CAST", "CANNOT_CHECK_FOR_ERASED")
    private fun putBundleExtra(bundle: Bundle, key: String, value: Any?): Bundle {
        if (value == null) {
            RouteLogger.warn("Ignored: The extra value is null.")
            return bundle
        }
        when (value) {
            is Byte -> {
                bundle.putByte(key, value)
            }
            is Short -> {
                bundle.putShort(key, value)
            }
            is Int -> {
                bundle.putInt(key, value)
            }
            is Long -> {
                bundle.putLong(key, value)
            }
            is Char -> {
                bundle.putChar(key, value)
            }
            is Boolean -> {
                bundle.putBoolean(key, value)
            }
            is Float -> {
                bundle.putFloat(key, value)
            }
            is Double -> {
                bundle.putDouble(key, value)
            }
            is String -> {
                bundle.putString(key, value)
            }
            is CharSequence -> {
                bundle.putCharSequence(key, value)
            }
            is ByteArray -> {
                bundle.putByteArray(key, value)
            }
            is ShortArray -> {
                bundle.putShortArray(key, value)
            }
            is IntArray -> {
                bundle.putIntArray(key, value)
            }
            is LongArray -> {
                bundle.putLongArray(key, value)
            }
            is CharArray -> {
                bundle.putCharArray(key, value)
            }
            is BooleanArray -> {
                bundle.putBooleanArray(key, value)
            }
            is FloatArray -> {
                bundle.putFloatArray(key, value)
            }
            is DoubleArray -> {
                bundle.putDoubleArray(key, value)
            }
            else -> {
                val isArray = value is Array<*>
                // JVM arrays keep their element type, so this matches only a String[]. An Object[]
                // holding strings falls through to the later Parcelable-array or Serializable
                // branches.
                if (isArray && value is Array<String>) {
                    bundle.putStringArray(key, value)
                } else if (isArray && value is Array<CharSequence>) {
                    bundle.putCharSequenceArray(key, value)
                } else if (value is IBinder) {
                    // Below API 18 the binder is logged and dropped, not stored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        bundle.putBinder(key, value)
                    } else {
                        RouteLogger.log("putBinder() requires api 18.")
                    }
                } else {
                    // Checked before Parcelable and returns early. isSparseArray reads
                    // componentType, which is null for a non-array class, so clz becomes the
                    // runtime class and the test holds for any SparseArray.
                    if (value is SparseArray<*> && value.isSparseArray<Parcelable>()) {
                        bundle.putSparseParcelableArray(key, value as SparseArray<out Parcelable>)
                        return bundle
                    }
                    // Parcelable is chosen before Serializable when a value implements both.
                    if (value is Parcelable) {
                        bundle.putParcelable(key, value)
                    } else if (isArray && value is Array<Parcelable>) {
                        bundle.putParcelableArray(key, value)
                    } else if (value is Serializable) {
                        bundle.putSerializable(key, value)
                    } else {
                        RouteLogger.warn("Unknown object type: " + value.javaClass.name)
                    }
                }
            }
        }
        return bundle
    }

    inline fun <reified T : Any> SparseArray<*>.isSparseArray(): Boolean {
        // componentType is non-null only when the receiver's class is an array class.
        val type: Class<*>? = this.javaClass.componentType
        val clz: Class<*> = if (type != null) {
            type
        } else {
            this.javaClass
        }
        return Any::class.java.isAssignableFrom(clz)
    }

    /**
     * Builds a flat map of the result extras and skips null values. A null intent or no extras
     * gives "{}", and extras {id=5} give {"id":5}.
     */
    private fun transformJsonStr(intent: Intent?): String {
        val dataMap = mutableMapOf<String, Any?>()
        intent?.extras?.keySet()?.forEach { key ->
            intent.extras?.let { extras ->
                val value = extras[key] ?: return@forEach
                dataMap[key] = value
            }
        }
        return GsonHelper.gson.toJson(dataMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a RESULT_OK result with this channel's request code is answered, through the Result
        // stored by the latest call.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val json = transformJsonStr(intent)
            resultCallback?.success(json)
        }
    }


    companion object {
        /**
         * Shared by processActivity and onActivityResult; both must use the same value for results
         * to match.
         */
        private const val REQUEST_CODE = 100

        @Retention(AnnotationRetention.SOURCE)
        annotation class Method {
            companion object {
                const val OPEN = "open"
                const val BACK = "back"
                const val INITIAL_ROUTE = "getInitialRoute"
            }
        }
    }

    override fun onDestroy() {
        // Stops delivery of later Flutter calls; the activity reference and stored result are not
        // cleared.
        methodChannel?.setMethodCallHandler(null)
    }

}
