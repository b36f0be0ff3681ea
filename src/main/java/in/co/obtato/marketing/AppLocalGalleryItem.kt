package `in`.co.obtato.marketing

/**
 * One app of the gallery table. A store link of "NA" means the app is not offered there.
 */
data class AppLocalGalleryItem(
    val appName: String,
    val appIcon: String,
    val appDetails: String,
    val iosLink: String,
    val androidPaidLink: String,
    val androidFreeLink: String
)
