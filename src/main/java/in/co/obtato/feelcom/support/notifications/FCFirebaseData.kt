package `in`.co.obtato.feelcom.support.notifications

/**
 * Process-wide notification payload. Each field stays null until set.
 */
object FCFirebaseData {
    // ###################### Firebase Notification Data ############################
    var operation: String? = null   // visit      : open the web page given in filter
    var filter: String? = null      // <www.xx.yy>: filter is the data
    var title: String? = null       // <Title>    : Title of the messagge box
    var details: String? = null     // <Details>  : description of the message box
    // ###################### Firebase Notification Data ############################

    var image: String? = null
}
