/*
 * Sends an HTTP POST with form-encoded key/value pairs and returns the response body as text. On
 * any failure it returns the literal "Connection Error". Keys and values are paired by index and
 * URL-encoded as UTF-8.
 */
package `in`.co.obtato.feelcom.support.internet

import android.util.Log

import java.io.BufferedWriter
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset

class FCInternetFunctions {
    /**
     * Any exception ends in "Connection Error", so a caller cannot tell a failure from a server
     * whose body is that same text. This includes a values array shorter than the keys array, and
     * an HTTP error status, which makes inputStream throw.
     */
    fun postRequest(urlString: String, keysArray: Array<String>, valuesArray: Array<String>): String {
        val inputStream: InputStream

        try {
            val url = URL(urlString)

            val connection = url.openConnection() as HttpURLConnection
            // Waits up to 15 s to connect and 10 s between reads of the response.
            connection.readTimeout = 10000
            connection.connectTimeout = 15000
            connection.requestMethod = "POST"
            connection.doInput = true
            connection.doOutput = true

            if (keysArray.isNotEmpty()) {
                // A repeated key keeps its first position but takes the last value given for it.
                val postDataParams = mutableMapOf<String, String>()
                var builder = StringBuilder()
                var bytes: ByteArray
                for (i in 0 until keysArray.count()) {
                    postDataParams[keysArray[i]] = valuesArray[i]
                }

                var first = true
                for (pair in postDataParams){
                    if (first)
                        first = false
                    else
                        builder.append("&")

                    // Example: keys [a, b c] and values [1, x&y] give a=1&b+c=x%26y.
                    builder.append(URLEncoder.encode(pair.key, "UTF-8"))
                    builder.append("=")
                    builder.append(URLEncoder.encode(pair.value.toString(), "UTF-8"))
                }

                bytes = builder.toString().toByteArray(Charset.forName("UTF-8"))

                // The header carries the byte count after UTF-8 encoding, not the character count.
                connection.setRequestProperty("Content-Length", bytes.size.toString());
                connection.outputStream.write(bytes)

                Log.d("AppPostRequest", "stage 1")
            }

            val os = connection.outputStream
            val writer = BufferedWriter(
                OutputStreamWriter(os, "UTF-8"))

            writer.flush()
            writer.close()
            os.close()

            connection.connect()

            inputStream = connection.inputStream
        } catch (e: Exception) {
            e.localizedMessage?.let { Log.d("AppPostRequest", it) }

            return "Connection Error"
        }

        val dataString: String
        try {
            dataString = inputStream.bufferedReader().use{ it.readText()}
        } catch (e: Exception) {
            Log.d("AppPostRequest", "Error converting data")
            return "Connection Error"
        }

        return dataString
    }
}
