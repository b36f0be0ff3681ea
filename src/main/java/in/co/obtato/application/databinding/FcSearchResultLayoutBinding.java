/*
 * Binds fc_search_result_layout and gives callers its result ListView and its no-records TextView
 * as final fields. The inflate overloads and bind form one path: inflate the layout, look up each
 * child by id, then either build the binding or throw a NullPointerException naming the first id
 * not found.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

/**
 * Binding for fc_search_result_layout: the result list and the no-records message.
 */
public final class FcSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noRecordsFound;

  @NonNull
  public final ListView titleListView;

  private FcSearchResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noRecordsFound, @NonNull ListView titleListView) {
    this.rootView = rootView;
    this.noRecordsFound = noRecordsFound;
    this.titleListView = titleListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams from parent without being
    // attached. addView then attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fc_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcSearchResultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.no_records_found;
      // The result type follows the variable, so if the view with this id is not a TextView the
      // assignment throws ClassCastException instead of returning null.
      TextView noRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsFound == null) {
        break missingId;
      }

      id = R.id.title_list_view;
      ListView titleListView = ViewBindings.findChildViewById(rootView, id);
      if (titleListView == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast of the root to LinearLayout is the
      // one check left.
      return new FcSearchResultLayoutBinding((LinearLayout) rootView, noRecordsFound, titleListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
