/*
 * Builds one navigation: withValue and withRequestCode store state on this Router and return it
 * for chaining. navigate then starts the url's registered class as an activity with those extras,
 * for a result only when a request code was set. createFragment instead instantiates that class
 * through the FragmentFactory when it is a Fragment.
 */
package router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import logger.RouteLogger
import registry.RouteRegistry

/**
 * Opens the screen registered in RouteRegistry for one url.
 */
class Router(private val url: String?) {
    private val extras = Bundle()
    private var requestCode: Int? = null

    fun withValue(key: String, value: Any?): Router {
        // Parcelable is tested first, so a value that is both Parcelable and Serializable goes in
        // as Parcelable; null and all other types are only logged.
        when (value) {
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> RouteLogger.warn("Ignored extra $key: $value")
        }
        return this
    }

    fun withRequestCode(requestCode: Int): Router {
        this.requestCode = requestCode
        return this
    }

    fun navigate(activity: Activity?) {
        val routeClass = RouteRegistry.routeClasses[url]
        if (routeClass == null) {
            RouteLogger.warn("No screen is registered for $url")
            return
        }
        // The activity is checked after the lookup, so an unregistered url is logged even when no
        // activity is given.
        activity ?: return
        val intent = Intent(activity, routeClass).putExtras(extras)
        val code = requestCode
        if (code == null) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, code)
        }
    }

    fun createFragment(activity: FragmentActivity): Fragment? {
        val routeClass = RouteRegistry.routeClasses[url]
        if (routeClass == null || !Fragment::class.java.isAssignableFrom(routeClass)) {
            return null
        }
        return activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, routeClass.name)
    }
}
