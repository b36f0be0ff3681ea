/*
 * Holds app-wide mutable state for the aarti screens, namely the current number, page file name
 * and two button labels, which reset() restores to their starting values.
 */
package `in`.co.obtato.feelcom.content.aarti

object JCAartiStatics {
    var currentAartiNumber = 1
    var aartiPageName = "aarti1.html"
    var leftButtonLabel = "आरंभ"
    var rightButtonLabel = "पुढील आरती"
    /**
     * Index 0 is an empty string, so a one-based aarti number such as currentAartiNumber can index
     * this array directly.
     */
    var aartiNames = arrayOf(
        "",
        "गणपतीची आरती",
        "शंकराची आरती",
        "देवीची आरती",
        "विठ्ठलाची आरती",
        "विठ्ठलाची आरती",
        "ज्ञानदेवाची आरती",
        "प्रार्थना",
        "सदा सर्वदा",
        "मंत्र पुष्पांजली"
    )

    fun reset() {
        currentAartiNumber = 1
        aartiPageName = "aarti1.html"
        leftButtonLabel = "आरंभ"
        rightButtonLabel = "पुढील आरती"
    }
}
