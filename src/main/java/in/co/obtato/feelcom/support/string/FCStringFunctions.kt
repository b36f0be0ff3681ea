package `in`.co.obtato.feelcom.support.string

object FCStringFunctions {

    /** Replaces each line break with a space. */
    fun removeNewLine(text: String): String = text.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ')

    /** Joins the items with the separator: ["a","b"] and ',' give "a,b". */
    fun stringArrayToString(array: Array<String>, separator: Char): String = array.joinToString(separator.toString())

    /** count copies of character joined by separator: '?', ',', 3 give "?,?,?". */
    fun stringOfChars(character: Char, separator: Char, count: Int): String =
        List(count) { character }.joinToString(separator.toString())

    /** Parses a number, giving 0.0 for text that is not one. */
    fun fcParseDouble(text: String): Double = text.trim().toDoubleOrNull() ?: 0.0
}
