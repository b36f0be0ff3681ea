package `in`.co.obtato.feelcom.database

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

/**
 * Opens a database shipped in assets. On first use, or when the copy on the device is older than
 * databaseVersion, the asset is copied into the app's databases folder; version 0 opens the copy as
 * it stands. Failures are thrown as SQLException. Copying and opening happen one at a time, so screens
 * that open a database together neither read a half-written copy nor find it locked; the shipped files
 * need no locale table, so opening writes nothing.
 */
class DatabaseHandler(private val context: Context, private val databaseName: String, private val databaseVersion: Int) {

    fun openDataBase(): SQLiteDatabase {
        val dbFile = context.getDatabasePath(databaseName)
        val versions = context.getSharedPreferences("fc_databases", Context.MODE_PRIVATE)
        try {
            synchronized(DatabaseHandler::class.java) {
                if (!dbFile.exists() || databaseVersion > versions.getInt(databaseName, 0)) {
                    dbFile.parentFile?.mkdirs()
                    context.assets.open(databaseName).use { input -> dbFile.outputStream().use { input.copyTo(it) } }
                    versions.edit().putInt(databaseName, maxOf(databaseVersion, 1)).apply()
                }
                return SQLiteDatabase.openDatabase(dbFile.path, null,
                    SQLiteDatabase.OPEN_READWRITE or SQLiteDatabase.NO_LOCALIZED_COLLATORS)
            }
        } catch (e: SQLException) {
            throw e
        } catch (e: Exception) {
            throw SQLException("Could not open $databaseName", e)
        }
    }
}
