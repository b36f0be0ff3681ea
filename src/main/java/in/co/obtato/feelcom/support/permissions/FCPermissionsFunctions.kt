/*
 * Reports whether external storage read or write access is held, and on API 23 and above asks the
 * user for it when it is not. The request is asynchronous: a false return means a dialog may now
 * be showing, and the answer reaches the activity's permission result callback, so callers need to
 * check again later rather than treat false as a final denial.
 */
package `in`.co.obtato.feelcom.support.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCPermissionsFunctions(private val activity:MainActivity){

    companion object {
        private const val TAG = "Main Activity"
    }

    fun isReadStoragePermissionGranted():Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted1");
                true
            } else {
                Log.v(TAG,"Permission is revoked1");
                // Request code 3 comes back in the activity's result callback, where it tells this
                // read request apart from the write request's code 2.
                ActivityCompat.requestPermissions(activity, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE), 3);
                false
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted1");
            true
        }
    }

    fun isWriteStoragePermissionGranted():Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted2");
                true
            } else {
                Log.v(TAG,"Permission is revoked2");
                ActivityCompat.requestPermissions(activity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2);
                false
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted2");
            true
        }
    }


}
