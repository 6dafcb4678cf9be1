/*
 * Gives a fresh Router per url, so navigations share no extras.
 */
package route

import router.Router

object RouteHelper {
    fun build(url: String?): Router = Router(url)
}
