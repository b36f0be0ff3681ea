/*
 * Binds a front grid tile: a FrameLayout root that doubles as the box view, plus an icon, a title
 * and a crown image found inside it. bind requires all three children. It returns a binding only
 * when each lookup succeeds and otherwise throws a NullPointerException with the first missing id.
 * Both inflate overloads go through bind.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

public final class FcFrontGridBoxItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView and exposes it as a public field, since rootView is private.
   */
  @NonNull
  public final FrameLayout frontGridItemBox;

  @NonNull
  public final ImageView frontGridItemIcon;

  @NonNull
  public final TextView frontGridItemTitle;

  @NonNull
  public final ImageView proCrown;

  private FcFrontGridBoxItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frontGridItemBox, @NonNull ImageView frontGridItemIcon,
      @NonNull TextView frontGridItemTitle, @NonNull ImageView proCrown) {
    this.rootView = rootView;
    this.frontGridItemBox = frontGridItemBox;
    this.frontGridItemIcon = frontGridItemIcon;
    this.frontGridItemTitle = frontGridItemTitle;
    this.proCrown = proCrown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcFrontGridBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcFrontGridBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent happens below, not in the inflater. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.fc_front_grid_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcFrontGridBoxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up. A root that is not a FrameLayout
      // therefore fails here with ClassCastException before any id is checked.
      FrameLayout frontGridItemBox = (FrameLayout) rootView;

      id = R.id.front_grid_item_icon;
      ImageView frontGridItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontGridItemIcon == null) {
        break missingId;
      }

      id = R.id.front_grid_item_title;
      TextView frontGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontGridItemTitle == null) {
        break missingId;
      }

      // proCrown is required like the other children, so a layout without pro_crown cannot be
      // bound at all.
      id = R.id.pro_crown;
      ImageView proCrown = ViewBindings.findChildViewById(rootView, id);
      if (proCrown == null) {
        break missingId;
      }

      return new FcFrontGridBoxItemBinding((FrameLayout) rootView, frontGridItemBox,
          frontGridItemIcon, frontGridItemTitle, proCrown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
