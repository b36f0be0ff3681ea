/*
 * A MotionLayout that follows the drawer. Once attached directly under a DrawerLayout, it
 * registers itself as a listener and maps the slide offset (0 closed, 1 fully open) onto its
 * motion progress. Other drawer events do nothing.
 */
package `in`.co.obtato.feelcom.mainframe.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.drawerlayout.widget.DrawerLayout

class FCDrawerActivityContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MotionLayout(context, attrs, defStyleAttr) , DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        progress = slideOffset
    }

    override fun onDrawerOpened(drawerView: View) {

    }

    override fun onDrawerClosed(drawerView: View) {

    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent =  parent
        if(parent is DrawerLayout) parent.addDrawerListener(this)
    }
}
