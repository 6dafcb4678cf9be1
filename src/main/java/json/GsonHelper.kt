/*
 * Callers use gson directly or through the single instance, whose two methods only forward to it.
 * Gson reads null text as null.
 */
package json

import com.google.gson.Gson

/**
 * One shared Gson.
 */
class GsonHelper private constructor() {

    fun json(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(text: String?, type: Class<T>): T? = gson.fromJson(text, type)

    companion object {
        val gson: Gson = Gson()

        private val instance = GsonHelper()

        fun instance(): GsonHelper = instance
    }
}
