/*
 * Keeps the article of the day in process-wide state, so one successful fetch serves later views.
 */
package `in`.co.obtato.feelcom.fcviews

object FCArticleOfTheDayData{
    internal var articleOfTheDayFetched = false
    internal var articleOfTheDaySlug =""
    internal var articleOfTheDayExcerpt =""
    internal var articleOfTheDayImage =""
    internal var articleOfTheDayTitle =""
    internal var articleOfTheDayCategory =""
}
