/*
 * Robolectric tests of DatabaseHandler's copy rule: the first open copies the bundled SQLite file
 * into place. Later opens at the same or a lower version keep local edits, and a higher version
 * replaces them with the shipped copy. A name with no bundled file makes openDataBase throw
 * SQLException.
 */
package `in`.co.obtato.feelcom.database

import android.content.ContentValues
import android.database.SQLException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Opens the gallery database at the given version, counts its app_gallery rows and closes it,
     * so each call goes through the full open path again.
     */
    private fun galleryRows(version: Int): Int {
        val db = DatabaseHandler(context, "gas_common_01.sqlite", version).openDataBase()
        val count = db.rawQuery("SELECT COUNT(*) FROM app_gallery", null).use { it.moveToFirst(); it.getInt(0) }
        db.close()
        return count
    }

    @Test
    fun keepsTheCopyUntilANewerVersionAsksForTheAssetAgain() {
        val shipped = galleryRows(1)
        val db = DatabaseHandler(context, "gas_common_01.sqlite", 0).openDataBase()
        db.insert("app_gallery", null, ContentValues().apply { put("app_name", "Added") })
        db.close()
        // Trace: after one insert at version 0, versions 0 and 1 both still see shipped+1 rows;
        // version 2 is newer, so the asset is copied over the edited file and the count falls back
        // to shipped.
        assertEquals(shipped + 1, galleryRows(0))
        assertEquals(shipped + 1, galleryRows(1))
        assertEquals(shipped, galleryRows(2))
    }

    @Test(expected = SQLException::class)
    fun aDatabaseNotShippedIsAnSQLException() {
        DatabaseHandler(context, "missing.sqlite", 1).openDataBase()
    }
}
