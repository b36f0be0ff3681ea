/*
 * Checks text against Android's email address pattern, and empty text fails.
 */
package `in`.co.obtato.feelcom.support.validation

import android.util.Patterns

object FCValidationFunctions {
    fun isValidEmail(email: String): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
