/*
 * Fetches a URL with a Volley GET request on a new request queue bound to the given activity. On
 * success the body goes to a local string, and on any error that string gets the text
 * "servererror".
 */
package `in`.co.obtato.feelcom.support.json

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCJSONFunctions {
    private fun getJSON(activity: MainActivity, jsonAPI : String) {
        var responseString  : String
        val jsonResponseString = Response.Listener<String> { response ->
            responseString = response
        }

        val jsonErrorListener = Response.ErrorListener { error ->
            responseString = "servererror"
        }

        val jsonStringRequest = object : StringRequest(jsonAPI, jsonResponseString, jsonErrorListener) {}

        val queue = Volley.newRequestQueue(activity)

        queue.add(jsonStringRequest)

    }
}
