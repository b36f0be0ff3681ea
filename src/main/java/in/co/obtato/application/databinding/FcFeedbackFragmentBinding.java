/*
 * Binds the feedback form layout, a LinearLayout root holding labels, three text entry fields, a
 * fallback email text and a send button. The inflate overloads create the view tree and hand its
 * root to bind. bind finds every field by id and returns only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. Callers reach the views through the
 * public final fields, which stay fixed for the life of the binding.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

public final class FcFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emailEntryView, feedbackEntryView and nameEntryView are typed EditText, while the label,
   * subject and fallback fields are TextView. A layout that gives any of these ids a view of
   * another type fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText emailEntryView;

  @NonNull
  public final TextView emailLabelView;

  @NonNull
  public final TextView fallbackEmail;

  @NonNull
  public final EditText feedbackEntryView;

  @NonNull
  public final Button feedbackSend;

  @NonNull
  public final EditText nameEntryView;

  @NonNull
  public final TextView nameLabelView;

  @NonNull
  public final TextView subjectView;

  private FcFeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEntryView, @NonNull TextView emailLabelView,
      @NonNull TextView fallbackEmail, @NonNull EditText feedbackEntryView,
      @NonNull Button feedbackSend, @NonNull EditText nameEntryView,
      @NonNull TextView nameLabelView, @NonNull TextView subjectView) {
    this.rootView = rootView;
    this.emailEntryView = emailEntryView;
    this.emailLabelView = emailLabelView;
    this.fallbackEmail = fallbackEmail;
    this.feedbackEntryView = feedbackEntryView;
    this.feedbackSend = feedbackSend;
    this.nameEntryView = nameEntryView;
    this.nameLabelView = nameLabelView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fc_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcFeedbackFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order below, and each failure leaves id set to the id just tried. For
    // example, a missing feedback_Send skips the last three lookups and reports that id.
    missingId: {
      id = R.id.email_entry_view;
      EditText emailEntryView = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryView == null) {
        break missingId;
      }

      id = R.id.email_label_view;
      TextView emailLabelView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelView == null) {
        break missingId;
      }

      id = R.id.fallback_email;
      TextView fallbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (fallbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_entry_view;
      EditText feedbackEntryView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEntryView == null) {
        break missingId;
      }

      // This id is spelled with a capital S and must match the layout's id exactly; otherwise the
      // lookup returns null and bind throws.
      id = R.id.feedback_Send;
      Button feedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSend == null) {
        break missingId;
      }

      id = R.id.name_entry_view;
      EditText nameEntryView = ViewBindings.findChildViewById(rootView, id);
      if (nameEntryView == null) {
        break missingId;
      }

      id = R.id.name_label_view;
      TextView nameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelView == null) {
        break missingId;
      }

      id = R.id.subject_view;
      TextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new FcFeedbackFragmentBinding((LinearLayout) rootView, emailEntryView, emailLabelView,
          fallbackEmail, feedbackEntryView, feedbackSend, nameEntryView, nameLabelView,
          subjectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
