/*
 * Binds the database error screen, a ScrollView root that holds an image view and three buttons.
 * The inflate overloads load the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and builds the instance only once all four are found. The first absent child is
 * named in the thrown NullPointerException.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

public final class FcDatabaseErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView databaseErrorAnimationView;

  @NonNull
  public final Button exitAppButton;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final Button locateAppButton;

  private FcDatabaseErrorLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView databaseErrorAnimationView, @NonNull Button exitAppButton,
      @NonNull Button feedbackButton, @NonNull Button locateAppButton) {
    this.rootView = rootView;
    this.databaseErrorAnimationView = databaseErrorAnimationView;
    this.exitAppButton = exitAppButton;
    this.feedbackButton = feedbackButton;
    this.locateAppButton = locateAppButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcDatabaseErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcDatabaseErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view is attached below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fc_database_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcDatabaseErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the lookup just attempted, so after a break the handler reads the
    // one that failed. For example, if exit_app_button is absent, the lookups after it never run
    // and its resource name is reported.
    missingId: {
      id = R.id.databaseErrorAnimationView;
      ImageView databaseErrorAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (databaseErrorAnimationView == null) {
        break missingId;
      }

      id = R.id.exit_app_button;
      Button exitAppButton = ViewBindings.findChildViewById(rootView, id);
      if (exitAppButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.locate_app_button;
      Button locateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (locateAppButton == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException for any other root type.
      return new FcDatabaseErrorLayoutBinding((ScrollView) rootView, databaseErrorAnimationView,
          exitAppButton, feedbackButton, locateAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
