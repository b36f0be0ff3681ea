package `in`.co.obtato.feelcom

/**
 * Edition switch. This build is the free app ("in.co.obtato.ganeshaarti"), so proVersion is false.
 */
object FreePaid {
    @JvmField
    var proVersion = false
}
