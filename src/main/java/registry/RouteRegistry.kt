/*
 * Keyed by the exact url string; registering a url again replaces its class.
 */
package registry

/**
 * The screens that urls open: an activity class, or a DialogFragment class. The app's screens
 * register themselves here.
 */
object RouteRegistry {
    val routeClasses: MutableMap<String, Class<*>> = HashMap()
}
