/*
 * Holds direct references to the views of fc_buy_or_watch_layout, so callers reach its three
 * panels and four buttons without looking them up again. Both inflate overloads end in bind. bind
 * finds each child by id, stops at the first one absent and throws a NullPointerException naming
 * it. Otherwise it wraps the root and the children in one instance whose fields are final. getRoot
 * hands the root back for the caller to place on screen.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

/**
 * Binding for fc_buy_or_watch_layout: the choice, progress and unable-to-show panels and their buttons.
 */
public final class FcBuyOrWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyOrSeeView;

  @NonNull
  public final Button buyProButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout unableToShowView;

  @NonNull
  public final Button watchVideoButton;

  /**
   * Private, so instances come only from bind after each reference has been checked non-null. Four
   * arguments are Buttons and three are LinearLayouts, so arguments placed in the wrong order
   * would still compile.
   */
  private FcBuyOrWatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyOrSeeView, @NonNull Button buyProButton, @NonNull Button cancelButton, @NonNull Button okButton, @NonNull LinearLayout progressView, @NonNull LinearLayout unableToShowView, @NonNull Button watchVideoButton) {
    this.rootView = rootView;
    this.buyOrSeeView = buyOrSeeView;
    this.buyProButton = buyProButton;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.progressView = progressView;
    this.unableToShowView = unableToShowView;
    this.watchVideoButton = watchVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcBuyOrWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
    // from until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcBuyOrWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from the root's layout attributes.
    // Attaching is left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fc_buy_or_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcBuyOrWatchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buyOrSeeView;
      // Lookups run in a fixed order. If both okButton and progressView are absent, the message
      // names okButton, the first one checked.
      LinearLayout buyOrSeeView = ViewBindings.findChildViewById(rootView, id);
      if (buyOrSeeView == null) {
        break missingId;
      }

      id = R.id.buyProButton;
      Button buyProButton = ViewBindings.findChildViewById(rootView, id);
      if (buyProButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.unableToShowView;
      LinearLayout unableToShowView = ViewBindings.findChildViewById(rootView, id);
      if (unableToShowView == null) {
        break missingId;
      }

      id = R.id.watchVideoButton;
      Button watchVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoButton == null) {
        break missingId;
      }

      return new FcBuyOrWatchLayoutBinding((LinearLayout) rootView, buyOrSeeView, buyProButton, cancelButton, okButton, progressView, unableToShowView, watchVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
