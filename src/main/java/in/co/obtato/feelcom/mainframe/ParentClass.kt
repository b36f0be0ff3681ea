/*
 * Holds integer menu position constants, each an offset from MAINMENU (0), so MCQ is 7 and
 * ALPHABETGRID is 12; offsets 1 and 4 are unassigned.
 */
package `in`.co.obtato.feelcom.mainframe

object ParentClass {
    // Menu Postions
    const val MAINMENU = 0
    const val MAINTITLES = MAINMENU+2
    const val SIMPLETITLES = MAINMENU+3
    const val DEEPLINK = MAINMENU+5
    const val NOTIFICATION = MAINMENU+6
    const val MCQ = MAINMENU+7
    const val QA = MAINMENU+8
    const val SYMBOLSEARCH = MAINMENU+9
    const val SITESEARCH = MAINMENU+10
    const val DIMGRID = MAINMENU+11
    const val ALPHABETGRID = MAINMENU+12
}
