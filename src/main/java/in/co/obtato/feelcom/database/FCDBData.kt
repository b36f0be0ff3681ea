/*
 * Shared flags and counters for database work; updateTableCount counts table copies still pending.
 */
package `in`.co.obtato.feelcom.database

object FCDBData {
    internal var dbOperationSuccess = false
    internal var recordsFound = false
    internal var addRecordSuccess = false
    internal var updateRecordSuccess = false
    internal var deleteRecordSuccess = false
    internal var updateTableCount = 0
    internal var recordIDofTheDay = ""
}
