/*
 * View animation helpers that hold no state; each call builds its animators and starts them on the
 * view it is given. The rotations turn an icon by 90 degrees or an arrow to 180 or 0 degrees.
 * expand, expandX, expandY and collapse resize a view by rewriting its layout params on every
 * frame, taking one millisecond per density-independent pixel of travel. The RecyclerView helpers
 * fade or slide a row in, and they stagger start delays by position only when onAttach is true.
 * startCountAnimation steps an integer through a TextView.
 */
package `in`.co.obtato.feelcom.support.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView

class FCAnimationFunctions {

    // method to rotate an image view clockwise 90 degree
    fun rotateClockwise90 (view : ImageView?) {

        // Pivot 0.5/0.5 relative to self is the view's centre; the angle runs from 90 back to 0
        // over 300 ms, and fillAfter holds the last frame. A null view does nothing.
        val rotate = RotateAnimation(90f, 0f, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.interpolator = DecelerateInterpolator()
        rotate.repeatCount = 0
        rotate.duration = 300
        rotate.fillAfter = true
        view?.startAnimation(rotate)
    }

    // method to rotate an image view anticlockwise 90 degree
    fun rotateAntiClockwise90 (view : ImageView?) {

        // Runs from 0 to 90 degrees, and fillAfter keeps the view drawn at 90 after the animation
        // ends.
        val rotate = RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.interpolator = DecelerateInterpolator()
        rotate.repeatCount = 0
        rotate.duration = 300
        rotate.fillAfter = true
        view?.startAnimation(rotate)
    }

    // method to rotate image 180degree
    fun toggleArrow(view: View, isExpanded: Boolean): Boolean {
        // rotation() sets an absolute angle, so repeated calls with the same flag do not add up.
        // The method returns the flag it was given.
        return if (isExpanded) {
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }

    fun expand(view: View) {
        val animation = expandAction(view)
        // expandAction has already started the returned animation on the view; this call starts
        // the same instance again.
        view.startAnimation(animation)
    }

    private fun expandAction(view: View): Animation {
        // The width is fixed to the parent's and the height is UNSPECIFIED, which yields the full
        // content height even while the view is collapsed. The view's parent must be a View or the
        // cast throws.
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val actualHeight = view.measuredHeight

        // Set initial height to 0
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame switches to WRAP_CONTENT, so later content changes can still
                // resize the view. Every earlier frame uses a fraction of the measured height.
                view.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (actualHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        // Set duration based on the desired height
        animation.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
        return animation
    }

    fun expandX(view: View, fraction: Float) {
        val animation = barExpandXAction(view, fraction)
        view.startAnimation(animation)
    }

    private fun barExpandXAction(view: View, fraction: Float): Animation {
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The target is a share of the width measured against the parent's exact width. For
        // example, a parent 600 px wide and fraction 0.5 give 300 px.
        val actualWidth = view.measuredWidth * fraction

        // Set initial width to 0
        view.layoutParams.width = 0
        view.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Unlike expand, the last frame keeps the exact fractional width rather than
                // wrapping content.
                view.layoutParams.width = if (interpolatedTime == 1f)
                    actualWidth.toInt()
                else
                    (actualWidth * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        // Set duration based on the desired width
        animation.duration = (actualWidth / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
        return animation
    }

    fun expandY(view: View, fraction: Float) {
        val animation = barExpandYAction(view, fraction)
        view.startAnimation(animation)
    }

    private fun barExpandYAction(view: View, fraction: Float): Animation {
        // Both dimensions are measured exactly against the parent, so the target height is a share
        // of the parent's height. For example, 800 px and fraction 0.25 give 200 px.
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((view.parent as View).height, View.MeasureSpec.EXACTLY))
        val actualHeight = view.measuredHeight * fraction

        // Set initial height to 0
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = if (interpolatedTime == 1f)
                    actualHeight.toInt()
                else
                    (actualHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        // Set duration based on the desired height
        animation.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
        return animation
    }

    fun collapse(view: View) {
        // This uses the last measured height, so the view must already have been laid out; an
        // unmeasured view yields 0 and a zero duration.
        val actualHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view instead of setting the height to 0, so
                // layoutParams keep the last partial height. expand resets the height to 0 before
                // it grows the view.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // For example, 300 px halfway through gives 300 - 150 = 150 px.
                    view.layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }

        animation.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    // method to set fade animation
    fun setRecyclerViewFadeAnimation(itemView: View, position: Int, onAttach: Boolean, duration: Long) {
        var itemOrder = position

        // Outside the initial attach, itemOrder becomes -1 and then 0 after the increment.
        if (!onAttach) {
            itemOrder = -1
        }
        // true when the item is not animated as part of the initial attach
        val isNotFirstItem = itemOrder == -1
        itemOrder++
        itemView.alpha = 0.0f
        val animatorSet = AnimatorSet()
        // Alpha passes through 0.5 on its way to 1 over a fixed 500 ms, whatever duration is
        // passed in.
        val animator = ObjectAnimator.ofFloat(itemView, "alpha", 0.0f, 0.5f, 1.0f)
        ObjectAnimator.ofFloat(itemView, "alpha", 0.0f).start()
        // On attach, the delay is (position + 1) × duration / 3. For example, position 2 and duration
        // 300 give 300 ms. Otherwise the delay is a flat 150 ms.
        animator.startDelay = if (isNotFirstItem) duration / 2 else itemOrder * duration / 3
        animator.duration = 500
        animatorSet.play(animator)
        animator.start()

    }

    /**
     * The row starts 400 px to the left and transparent. For example, on attach with position 2
     * and duration 100, itemOrder becomes 3, the slide waits 300 ms and lasts 100 ms. Otherwise it
     * waits 100 ms and lasts 200 ms.
     */
    fun setRecyclerViewLeftToRightAnimation(itemView: View, position: Int, onAttach: Boolean, duration: Long) {
        var itemOrder = position

        if (!onAttach) {
            itemOrder = -1
        }

        // true when the item is not animated as part of the initial attach
        val isNotFirstItem = itemOrder == -1

        itemOrder++
        itemView.translationX = -400f
        itemView.alpha = 0.0f
        val animatorSet = AnimatorSet()
        val animatorTranslateX = ObjectAnimator.ofFloat(itemView,
                "translationX", -400f, 0f)
        // The alpha animator has no start delay, so the fade begins at once even while the slide
        // is still waiting.
        val animatorAlpha = ObjectAnimator.ofFloat(itemView, "alpha", 1f)
        ObjectAnimator.ofFloat(itemView, "alpha", 0.0f).start()
        // items animated on attach start one after another by position
        animatorTranslateX.startDelay = if (isNotFirstItem)
            duration
        else
            itemOrder * duration

        animatorTranslateX.duration = if (isNotFirstItem)
            2 * duration
        else
            duration

        animatorSet.playTogether(animatorTranslateX, animatorAlpha)
        animatorSet.start()
    }

    fun setRecyclerViewRightToLeftAnimation(itemView: View, position: Int, onAttach: Boolean, duration: Long) {
        var itemOrder = position

        if (!onAttach) {
            itemOrder = -1
        }

        // true when the item is not animated as part of the initial attach
        val isNotFirstItem = itemOrder == -1

        itemOrder++
        itemView.translationX = itemView.x + 400
        itemView.alpha = 0.0f
        val animatorSet = AnimatorSet()
        val animatorTranslateX = ObjectAnimator.ofFloat(itemView,
                "translationX", itemView.x + 400, 0f)
        val animatorAlpha = ObjectAnimator.ofFloat(itemView, "alpha", 1f)
        ObjectAnimator.ofFloat(itemView, "alpha", 0.0f).start()
        // items animated on attach start one after another by position
        animatorTranslateX.startDelay = if (isNotFirstItem)
            duration
        else itemOrder * duration

        animatorTranslateX.duration = if (isNotFirstItem)
            2 * duration
        else
            duration

        animatorSet.playTogether(animatorTranslateX, animatorAlpha)
        animatorSet.start()
    }

    fun startCountAnimation(textView: TextView,
                            initialValue: Int,
                            finalValue: Int,
                            duration: Long,
                            suffix: String,
                            prefix: String): Unit {
        // ofInt yields whole numbers from initialValue to finalValue, and it counts down when
        // finalValue is smaller. For example, prefix "" and suffix "%" from 0 to 80 show "0%" up
        // to "80%".
        val valueAnimator = ValueAnimator.ofInt(initialValue, finalValue)
        valueAnimator.duration = duration
        valueAnimator.addUpdateListener { animation ->
            textView.text = prefix + animation.animatedValue.toString() + suffix
        }
        valueAnimator.start()
    }
}
