package methodchannel.params

/**
 * The arguments of a route call, read by Gson.
 */
class RouteParam(
    val url: String? = null,
    val params: Map<String, Any>? = null,
    val animated: Boolean? = null
)
