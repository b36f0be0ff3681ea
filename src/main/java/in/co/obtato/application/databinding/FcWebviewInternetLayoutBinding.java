/*
 * Binds fc_webview_internet_layout and gives callers the WebView, its ProgressBar and a
 * LinearLayout used as the share control as final fields. inflate leads to bind, which finds the
 * three children by id in the order progressBar, shareButton, webview. bind either builds the
 * binding or throws a NullPointerException naming the first one absent.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

/**
 * Binding for fc_webview_internet_layout: the page, its progress bar and the share button.
 */
public final class FcWebviewInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * shareButton is a LinearLayout, not a Button, so a click listener goes on the container and it
   * has no text of its own.
   */
  @NonNull
  public final LinearLayout shareButton;

  /**
   * The binding holds the WebView for as long as the binding itself is kept, which keeps the
   * loaded page and the view tree in memory.
   */
  @NonNull
  public final WebView webview;

  private FcWebviewInternetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull LinearLayout shareButton, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcWebviewInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcWebviewInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent; otherwise the parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.fc_webview_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcWebviewInternetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FcWebviewInternetLayoutBinding((LinearLayout) rootView, progressBar, shareButton, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
