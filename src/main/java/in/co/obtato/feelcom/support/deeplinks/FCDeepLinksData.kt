/*
 * Holds the current deep-link slug, shared between the link handlers and the database lookup.
 */
package `in`.co.obtato.feelcom.support.deeplinks

object FCDeepLinksData {
    internal var currentDeepLink = "/"
}
