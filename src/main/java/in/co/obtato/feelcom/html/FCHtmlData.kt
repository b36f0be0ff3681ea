package `in`.co.obtato.feelcom.html

/**
 * Process-wide page state: the asset page or web address to show next, and the texts that print and
 * email actions send.
 */
object FCHtmlData {
    var localWebPage = "aarti1.html"
    var internetWebPage = ""
    var webviewTitle = ""
    var emailString = ""
    var HTMLString = ""
}
