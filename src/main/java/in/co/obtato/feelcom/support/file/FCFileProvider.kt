/*
 * Subclasses FileProvider with no added behaviour and inherits all of it.
 */
package `in`.co.obtato.feelcom.support.file

import androidx.core.content.FileProvider

class FCFileProvider : FileProvider() {
}
