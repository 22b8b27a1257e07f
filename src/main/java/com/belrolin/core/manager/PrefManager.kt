package com.belrolin.core.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's preferences. Booleans are stored as booleans and every other value as
 * a string, so a whole number such as Gson's 15.0 is stored as "15".
 */
object PrefManager {

    fun customPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    operator fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    /**
     * Same as set(prefs, key, value), for use inside with(PrefManager); the JVM name keeps the two
     * apart. A null value removes the key.
     */
    @JvmName("setValue")
    fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Number -> editor.putString(
                key,
                if (value.toDouble() % 1.0 == 0.0) value.toLong().toString() else value.toString()
            )
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    /**
     * Reads key as type T; defaultValue is returned when the key is missing.
     */
    inline operator fun <reified T : Any> get(
        prefs: SharedPreferences,
        key: String,
        defaultValue: T? = null
    ): T? {
        return when (T::class) {
            String::class -> prefs.getString(key, defaultValue as? String) as T?
            Int::class -> prefs.getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> prefs.getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> prefs.getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> prefs.getLong(key, defaultValue as? Long ?: -1L) as T?
            else -> throw UnsupportedOperationException("Unsupported Operation")
        }
    }
}
