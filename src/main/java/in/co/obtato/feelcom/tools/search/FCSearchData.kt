package `in`.co.obtato.feelcom.tools.search

object FCSearchData {
    /** The text site search looks for in mas_contents. */
    var searchTerm = ""
}
