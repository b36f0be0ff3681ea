/*
 * Holds a process-wide pro status string, initially "no".
 */
package `in`.co.obtato.feelcom.tools.freepaid

object FCFreePaidData {
    internal var currentProStatus = "no"

}
