/*
 * Looks up the multiplier for converting one unit into another from units_converter_table in a
 * local SQLite database, on the IO dispatcher. The database is opened through DatabaseHandler and
 * queried by the unit pair. The first column of the first matching row is read as a string and
 * then parsed with fcParseDouble. When no row matches, or the cursor is null after a SQLException,
 * the result is 0.0. The local variables are written inside the withContext block and read after
 * it returns.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.string.FCStringFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JCGetUnitsConverterMultiplier(private val activity: MainActivity) {

    suspend fun getMultiplier(
        fromUnit: String,
        toUnit: String
    ): Double {
        // 0.0 is the result whenever no row is found or the query fails.
        var multiplier = 0.0

        var multiplierString = "0"

        var multiplierSet = false

        // withContext suspends until the block ends, so multiplier is already set when it is
        // returned.
        withContext(Dispatchers.IO) {
            var cr: Cursor? = null
            var db: SQLiteDatabase? = null
            try {
                db = DatabaseHandler(activity, JCUnitsConverterStatics.unitsConverterDBName, 1).openDataBase()
                Log.d(
                    "SQL",
                    "SELECT multiplier FROM units_converter_table WHERE fromunit = '$fromUnit' AND tounit = '$toUnit'"
                )
                // The ? placeholders bind fromUnit and toUnit as arguments rather than splicing
                // them into the SQL text.
                cr =
                    db!!.rawQuery(
                        "SELECT multiplier FROM units_converter_table WHERE fromunit = ? AND tounit = ?",
                        arrayOf(fromUnit, toUnit)
                    )
            } catch (sqlException: SQLException) {
                // Only SQLException is caught, and cr then stays null, so the method falls through
                // to 0.0.
                Log.e(this.javaClass.toString(), "Error while connecting to database")
            }
            if (cr != null) {
                if (cr.count == 0) {

                    multiplier = 0.0

                } else {
                    multiplierSet = true
                    // If several rows match the pair, only the first one is used.
                    cr.moveToFirst()

                    multiplierString = cr.getString(0)
                }
                cr.close()
                db?.close()
            }
            // Parsing runs only when a row was found, so an empty result never reaches
            // fcParseDouble.
            if (multiplierSet) {
                multiplier = FCStringFunctions.fcParseDouble(multiplierString)
            }

            Log.d("Multiplier", multiplier.toString())
        }

        return multiplier
    }

}
