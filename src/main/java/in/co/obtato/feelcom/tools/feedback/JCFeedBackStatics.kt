package `in`.co.obtato.feelcom.tools.feedback

/**
 * Process-wide feedback form state: the stored user details, the reply texts and the subject the
 * screen that opened the form gives.
 */
object JCFeedBackStatics {
    var userName = ""
    var userEmail = ""
    var thankYouMessage = ""
    var errorMessage = ""
    var commentSubject = "Marathi Aarti Sangrah"
}
