package `in`.co.obtato.feelcom.support.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import de.hdodenhof.circleimageview.CircleImageView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import java.io.File

/**
 * Pictures kept in the app's files folder, and drawables found by name.
 */
class FCImageFunctions(private val activity: MainActivity) {

    /** Shows files/user_profile.jpg, or the default picture when there is none. */
    fun loadProfileImage(imageView: CircleImageView) {
        val file = File(activity.filesDir, "user_profile.jpg")
        val bitmap = if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        if (bitmap != null) imageView.setImageBitmap(bitmap) else imageView.setImageResource(R.drawable.default_profile)
    }

    fun saveBitmap(bitmap: Bitmap, fileName: String) {
        File(activity.filesDir, fileName).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** 0 when no drawable has that name. */
    fun getDrawableID(name: String): Int = activity.resources.getIdentifier(name, "drawable", activity.packageName)
}
