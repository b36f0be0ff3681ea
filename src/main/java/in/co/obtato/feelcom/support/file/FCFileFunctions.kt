package `in`.co.obtato.feelcom.support.file

import java.text.SimpleDateFormat
import java.util.Date

object FCFileFunctions {

    //This function returns a unique filename for storing
    // The extension is accepted as a parameter
    // The filename generated is from Date and Time
    fun getUniqueFileName(extension: String): String {
        // Names only resolve to the second; the extension is appended as given, dot included.
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val date = Date()
        return dateFormat.format(date) + extension
    }
}
