/*
 * Binds fc_tasks_add_edit_layout, whose root is a ScrollView. It exposes the title and note
 * TextInputLayouts, the two FCDataButtonBar views for due date and time, and the Save and Cancel
 * buttons. inflate passes through to bind, which looks up the six children by id in a fixed order.
 * bind either builds the binding or throws a NullPointerException naming the first absent id.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import in.co.obtato.feelcom.fcviews.FCDataButtonBar;

import in.co.obtato.application.R;

/**
 * Binding for fc_tasks_add_edit_layout: title and note fields, due date and time bars, Save and Cancel.
 */
public final class FcTasksAddEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FCDataButtonBar dueDateView;

  @NonNull
  public final FCDataButtonBar dueTimeView;

  /**
   * Both TextInputLayout fields hold the wrappers, not the text fields. The typed text is in the
   * EditText inside each one, reached through getEditText, which returns null when there is no
   * EditText child.
   */
  @NonNull
  public final TextInputLayout noteEntryView;

  @NonNull
  public final Button saveTaskButton;

  @NonNull
  public final TextInputLayout taskTitleView;

  private FcTasksAddEditLayoutBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton, @NonNull FCDataButtonBar dueDateView, @NonNull FCDataButtonBar dueTimeView, @NonNull TextInputLayout noteEntryView, @NonNull Button saveTaskButton, @NonNull TextInputLayout taskTitleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dueDateView = dueDateView;
    this.dueTimeView = dueTimeView;
    this.noteEntryView = noteEntryView;
    this.saveTaskButton = saveTaskButton;
    this.taskTitleView = taskTitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcTasksAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcTasksAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here, and attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fc_tasks_add_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcTasksAddEditLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids here are snake_case while the fields are camelCase, so R.id.cancel_button maps to
      // cancelButton. Lookups follow the id order, with cancel_button first.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.due_date_view;
      // FCDataButtonBar is found like any other View. If the view at due_date_view is of another
      // class, the assignment throws ClassCastException instead of reaching the missing-id
      // message.
      FCDataButtonBar dueDateView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateView == null) {
        break missingId;
      }

      id = R.id.due_time_view;
      FCDataButtonBar dueTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeView == null) {
        break missingId;
      }

      id = R.id.note_entry_view;
      TextInputLayout noteEntryView = ViewBindings.findChildViewById(rootView, id);
      if (noteEntryView == null) {
        break missingId;
      }

      id = R.id.save_task_button;
      Button saveTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (saveTaskButton == null) {
        break missingId;
      }

      id = R.id.task_title_view;
      TextInputLayout taskTitleView = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleView == null) {
        break missingId;
      }

      return new FcTasksAddEditLayoutBinding((ScrollView) rootView, cancelButton, dueDateView, dueTimeView, noteEntryView, saveTaskButton, taskTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
