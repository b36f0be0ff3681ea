package `in`.co.obtato.feelcom.tools.share

import `in`.co.obtato.application.AppConstants

object FCShareData {
    /** The package whose store page is shared and rated; MainActivity sets it for the edition. */
    var currentPackageName = AppConstants.freePackageName
}
