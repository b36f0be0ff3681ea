/*
 * Binds the main front fragment layout. Its root is a MotionLayout containing an article parent
 * frame, a menu bar view, a profile image, a grid RecyclerView and two message text views. bind
 * finds each one by id in the order listed and returns a binding only when all six exist, so
 * callers can use the public fields without null checks. A missing view stops the lookups and
 * raises a NullPointerException that names it.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.obtato.application.R;

public final class FcMainIciciFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout articleOfTheDayParentView;

  /**
   * Typed as plain View, so a view of any class with id darkMenuBar satisfies the lookup.
   */
  @NonNull
  public final View darkMenuBar;

  @NonNull
  public final CircleImageView frontProfileImage;

  @NonNull
  public final RecyclerView mainGridView;

  @NonNull
  public final TextView remoteMessageView;

  @NonNull
  public final TextView updateView;

  private FcMainIciciFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout articleOfTheDayParentView, @NonNull View darkMenuBar,
      @NonNull CircleImageView frontProfileImage, @NonNull RecyclerView mainGridView,
      @NonNull TextView remoteMessageView, @NonNull TextView updateView) {
    this.rootView = rootView;
    this.articleOfTheDayParentView = articleOfTheDayParentView;
    this.darkMenuBar = darkMenuBar;
    this.frontProfileImage = frontProfileImage;
    this.mainGridView = mainGridView;
    this.remoteMessageView = remoteMessageView;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcMainIciciFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcMainIciciFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fc_main_icici_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcMainIciciFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The article parent is checked first, so if it and later views are all missing, the error
      // names article_of_the_day_parent_view.
      id = R.id.article_of_the_day_parent_view;
      FrameLayout articleOfTheDayParentView = ViewBindings.findChildViewById(rootView, id);
      if (articleOfTheDayParentView == null) {
        break missingId;
      }

      id = R.id.darkMenuBar;
      View darkMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (darkMenuBar == null) {
        break missingId;
      }

      id = R.id.front_profile_image;
      CircleImageView frontProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (frontProfileImage == null) {
        break missingId;
      }

      id = R.id.mainGridView;
      RecyclerView mainGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainGridView == null) {
        break missingId;
      }

      id = R.id.remoteMessageView;
      TextView remoteMessageView = ViewBindings.findChildViewById(rootView, id);
      if (remoteMessageView == null) {
        break missingId;
      }

      id = R.id.updateView;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout MotionLayout makes this cast throw
      // ClassCastException, even after all lookups have succeeded.
      return new FcMainIciciFragmentBinding((MotionLayout) rootView, articleOfTheDayParentView,
          darkMenuBar, frontProfileImage, mainGridView, remoteMessageView, updateView);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, which
    // the message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
