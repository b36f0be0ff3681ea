package `in`.co.obtato.feelcom.tools.share

object FCShareData {
    /** The package whose store page is shared and rated; MainActivity sets it for the edition. */
    var currentPackageName = "in.co.obtato.ganeshaarti"
}
