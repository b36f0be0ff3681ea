package `in`.co.obtato.feelcom.database

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.string.FCStringFunctions

import org.json.JSONArray

class DatabaseFunctions(private val activity: MainActivity) {

    fun jsonToSQLiteDB(
        databaseName: String, tableName: String,
        columnNamesArray: Array<String>,
        jsonString: String,
    ): Boolean {
        val columnCount = columnNamesArray.size
        var insertQuery = "INSERT INTO "
        insertQuery += "$tableName ("
        insertQuery += FCStringFunctions.stringArrayToString(columnNamesArray, ',')
        insertQuery += ") VALUES ("
        // Puts one ? per column, so the values bind by position in columnNamesArray order.
        insertQuery += FCStringFunctions.stringOfChars('?', ',', columnCount)
        insertQuery += ")"
        val dbHandler = DatabaseHandler(activity, databaseName, 0)
        val db: SQLiteDatabase?
        try { db = dbHandler.openDataBase() } catch ( e: SQLException) { return false }
        try {
            //create jsonArray from string
            val jsonArray = JSONArray(jsonString)
            // Old rows are deleted only after the whole string parses as an array, and in one
            // transaction with the inserts, so a bad element later in the loop keeps the old rows.
            db?.beginTransaction()
            db?.delete(tableName, null, null)
            //extracting each element of jsonArray and inserting into database
            for (i in 0 until jsonArray.length()) {
                val jsonData = jsonArray.getJSONObject(i)
                val values = arrayOfNulls<Any>(columnCount)
                // getString throws JSONException when a column key is absent, which makes the
                // import return false.
                for (l in 0 until columnCount) { values[l] = jsonData.getString(columnNamesArray[l]) }
                db?.execSQL(insertQuery, values)
            }
            db?.setTransactionSuccessful()
            db?.endTransaction()
            Log.d("Total Records Added", "Number of Records: " + jsonArray.length())
        } catch (e: Exception) {
            db?.let { if (it.inTransaction()) it.endTransaction() }
            db?.close()
            Log.e("log_tag", "Error parsing data $e")
            return false
        }
        db?.close()
        return true
    }

}
