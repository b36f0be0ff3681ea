/*
 * Binds one navigation drawer item row: a LinearLayout root with an icon ImageView and a title
 * TextView, found by id in bind and held as final fields. Both inflate overloads lead into bind,
 * so an instance exists only when both children were found.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

public final class FcDrawerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavIcon;

  @NonNull
  public final TextView tvNavTitle;

  private FcDrawerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavIcon,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.ivNavIcon = ivNavIcon;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcDrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcDrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching by hand keeps the layout params taken from parent
    // without the inflater adding the view. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.fc_drawer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcDrawerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The icon is checked before the title, so when both are absent the error names iv_NavIcon.
      id = R.id.iv_NavIcon;
      ImageView ivNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavIcon == null) {
        break missingId;
      }

      id = R.id.tv_NavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FcDrawerItemLayoutBinding((LinearLayout) rootView, ivNavIcon, tvNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
