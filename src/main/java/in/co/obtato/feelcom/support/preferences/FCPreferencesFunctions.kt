package `in`.co.obtato.feelcom.support.preferences

import android.content.Context
import `in`.co.obtato.feelcom.mainframe.MainActivity

/**
 * Every method uses activity.getPreferences, so values live in this activity's own private file
 * and are not shared with other activities.
 */
class FCPreferencesFunctions(private val activity: MainActivity) {

    fun saveStringPreference(key: String,value: String) {
        val sharedPref = activity.getPreferences(Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        // apply returns at once and writes to disk in the background. A read straight after still
        // sees the new value.
        editor.apply()

    }

    fun saveIntegerPreference(key: String, value: Int) {
        val sharedPref = activity.getPreferences(Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * The return type is nullable only because getString is declared that way. A missing key
     * yields defaultValue.
     */
    fun getStringPreference(key: String, defaultValue: String): String? {
        // Activity-private preferences
        val sharedPref = activity.getPreferences(Context.MODE_PRIVATE)
        // Fetch the value stored under the key with getString,
        // falling back to the default value if it is not found.
        return sharedPref.getString(key, defaultValue)
    }

    /**
     * If the key holds a value of another type, getInt throws ClassCastException instead of
     * returning the default.
     */
    fun getIntegerPreference(key: String, defaultValue: Int): Int {
        // Activity-private preferences
        val sharedPref = activity.getPreferences(Context.MODE_PRIVATE)
        // Fetch the value stored under the key with getInt,
        // falling back to the default value if it is not found.
        return sharedPref.getInt(key, defaultValue)
    }

}
