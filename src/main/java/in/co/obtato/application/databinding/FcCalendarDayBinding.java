/*
 * Binds the calendar day layout, whose root view is itself the day's TextView, so bind does no
 * child lookup and cannot fail on a missing id.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.co.obtato.application.R;

public final class FcCalendarDayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView gridDayText;

  private FcCalendarDayBinding(@NonNull TextView rootView, @NonNull TextView gridDayText) {
    this.rootView = rootView;
    this.gridDayText = gridDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fc_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcCalendarDayBinding bind(@NonNull View rootView) {
    // A null root is reported here as a NullPointerException naming the parameter, before the cast
    // below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gridDayText and rootView end up as the same object. A root that is not a TextView makes this
    // cast throw ClassCastException.
    TextView gridDayText = (TextView) rootView;

    return new FcCalendarDayBinding((TextView) rootView, gridDayText);
  }
}
