/*
 * A compound view that inflates its layout into itself: a start icon, a message and an end icon.
 * The default text and both drawables come from the FCDataButtonBar XML attributes.
 * buttonBarParent and endImageView are public so callers can reach them, while the message changes
 * only through setMessageText.
 */
package `in`.co.obtato.feelcom.fcviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import `in`.co.obtato.application.R

/**
 * A tappable bar with a start icon, a message and an end icon (used to clear the value set).
 */
class FCDataButtonBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val buttonBarParent: LinearLayout
    val endImageView: ImageView
    private val messageView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.fcview_set_data_button_bar, this)
        buttonBarParent = findViewById(R.id.data_button_bar_parent)
        endImageView = findViewById(R.id.end_image_view)
        messageView = findViewById(R.id.message_text_view)
        // Any attribute missing from the XML gives null, which leaves the text or image empty. The
        // typed array has to be recycled once read.
        val styled = context.obtainStyledAttributes(attrs, R.styleable.FCDataButtonBar)
        messageView.text = styled.getString(R.styleable.FCDataButtonBar_fdbb_defaultText)
        findViewById<ImageView>(R.id.start_image_view).setImageDrawable(styled.getDrawable(R.styleable.FCDataButtonBar_fdbb_startImage))
        endImageView.setImageDrawable(styled.getDrawable(R.styleable.FCDataButtonBar_fdbb_endImage))
        styled.recycle()
    }

    fun setMessageText(message: String) {
        messageView.text = message
    }

    fun showEndImageIcon() {
        endImageView.visibility = View.VISIBLE
    }

    fun hideEndImageIcon() {
        // GONE also takes the icon's space out of the layout, and showEndImageIcon restores it.
        endImageView.visibility = View.GONE
    }
}
