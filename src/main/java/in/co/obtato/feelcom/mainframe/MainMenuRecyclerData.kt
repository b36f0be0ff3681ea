package `in`.co.obtato.feelcom.mainframe

/**
 * Fields default to "NA" instead of null or empty.
 */
class MainMenuRecyclerData {
    var title: String = "NA"
    var icon: String = "NA"
    var type: String = "NA"

    // JVM names keep the accessors clear of Object.getClass()
    @get:JvmName("getClass_2")
    @set:JvmName("setClass")
    var menuClass: String = "NA"
    var deepLink: String = "NA"
    var pro: String = "NA"
}
