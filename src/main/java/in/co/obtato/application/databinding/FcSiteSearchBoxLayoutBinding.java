/*
 * Wraps a view already inflated from fc_site_search_box_layout and exposes its search EditText and
 * its button as final fields. bind is the sole factory here, so the caller supplies a view it has
 * already inflated or found. bind then either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package in.co.obtato.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

/**
 * Binding for fc_site_search_box_layout: the search term field and its button.
 */
public final class FcSiteSearchBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Button searchButton;

  private FcSiteSearchBoxLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText searchView, @NonNull Button searchButton) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcSiteSearchBoxLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.searchView;
      // searchView is checked before searchButton, so if both are absent the message names
      // searchView.
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout. Passing a wrapper around it
      // fails here with ClassCastException even when both children were found inside.
      return new FcSiteSearchBoxLayoutBinding((LinearLayout) rootView, searchView, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
