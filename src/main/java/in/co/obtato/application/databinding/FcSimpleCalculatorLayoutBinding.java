/*
 * Binds fc_simple_calculator_layout and hands callers the display TextView, the message TextView
 * and twenty-two key Buttons as final fields, so click handlers and text updates need no lookups
 * of their own. The inflate calls lead to bind, which looks up twenty-four child ids one after
 * another. bind either returns a binding holding all of them or throws a NullPointerException
 * naming the first id it could not find. The binding keeps strong references to the whole view
 * tree for as long as it is held.
 */
package in.co.obtato.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.obtato.application.R;

/**
 * Binding for fc_simple_calculator_layout: the display, the message line and every key.
 */
public final class FcSimpleCalculatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acView;

  /**
   * This addView is a Button field, not ViewGroup.addView; the binding is not a ViewGroup, so the
   * names do not clash.
   */
  @NonNull
  public final Button addView;

  @NonNull
  public final Button backSpaceView;

  @NonNull
  public final Button ceView;

  @NonNull
  public final Button divideView;

  @NonNull
  public final Button dotView;

  @NonNull
  public final Button eightView;

  @NonNull
  public final Button equalToView;

  @NonNull
  public final Button exitView;

  @NonNull
  public final Button fiveView;

  @NonNull
  public final Button fourView;

  /**
   * inputView and messageView are the only TextView fields; all the others are Buttons.
   */
  @NonNull
  public final TextView inputView;

  @NonNull
  public final Button memoryAddView;

  @NonNull
  public final Button memoryRecallView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button multiplyView;

  @NonNull
  public final Button nineView;

  @NonNull
  public final Button oneView;

  @NonNull
  public final Button sevenView;

  @NonNull
  public final Button sixView;

  @NonNull
  public final Button subtractView;

  @NonNull
  public final Button threeView;

  @NonNull
  public final Button twoView;

  @NonNull
  public final Button zeroView;

  /**
   * Takes twenty-five parameters, twenty-two of them Button, passed by position. Swapping two key
   * arguments here or in bind still compiles and silently wires, say, the sevenView field to the
   * view found for R.id.eightView.
   */
  private FcSimpleCalculatorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button acView, @NonNull Button addView, @NonNull Button backSpaceView, @NonNull Button ceView, @NonNull Button divideView, @NonNull Button dotView, @NonNull Button eightView, @NonNull Button equalToView, @NonNull Button exitView, @NonNull Button fiveView, @NonNull Button fourView, @NonNull TextView inputView, @NonNull Button memoryAddView, @NonNull Button memoryRecallView, @NonNull TextView messageView, @NonNull Button multiplyView, @NonNull Button nineView, @NonNull Button oneView, @NonNull Button sevenView, @NonNull Button sixView, @NonNull Button subtractView, @NonNull Button threeView, @NonNull Button twoView, @NonNull Button zeroView) {
    this.rootView = rootView;
    this.acView = acView;
    this.addView = addView;
    this.backSpaceView = backSpaceView;
    this.ceView = ceView;
    this.divideView = divideView;
    this.dotView = dotView;
    this.eightView = eightView;
    this.equalToView = equalToView;
    this.exitView = exitView;
    this.fiveView = fiveView;
    this.fourView = fourView;
    this.inputView = inputView;
    this.memoryAddView = memoryAddView;
    this.memoryRecallView = memoryRecallView;
    this.messageView = messageView;
    this.multiplyView = multiplyView;
    this.nineView = nineView;
    this.oneView = oneView;
    this.sevenView = sevenView;
    this.sixView = sixView;
    this.subtractView = subtractView;
    this.threeView = threeView;
    this.twoView = twoView;
    this.zeroView = zeroView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcSimpleCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams, so size and margins
    // depend on the container that later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcSimpleCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it is used only to build LayoutParams. The separate addView keeps
    // attaching optional, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fc_simple_calculator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcSimpleCalculatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked alphabetically from acView to zeroView. If both dotView and nineView are
      // absent, the exception names dotView, and no later lookups are attempted.
      id = R.id.acView;
      Button acView = ViewBindings.findChildViewById(rootView, id);
      if (acView == null) {
        break missingId;
      }

      id = R.id.addView;
      Button addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.backSpaceView;
      Button backSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (backSpaceView == null) {
        break missingId;
      }

      id = R.id.ceView;
      Button ceView = ViewBindings.findChildViewById(rootView, id);
      if (ceView == null) {
        break missingId;
      }

      id = R.id.divideView;
      Button divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.dotView;
      Button dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.eightView;
      Button eightView = ViewBindings.findChildViewById(rootView, id);
      if (eightView == null) {
        break missingId;
      }

      id = R.id.equalToView;
      Button equalToView = ViewBindings.findChildViewById(rootView, id);
      if (equalToView == null) {
        break missingId;
      }

      id = R.id.exitView;
      Button exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.fiveView;
      Button fiveView = ViewBindings.findChildViewById(rootView, id);
      if (fiveView == null) {
        break missingId;
      }

      id = R.id.fourView;
      Button fourView = ViewBindings.findChildViewById(rootView, id);
      if (fourView == null) {
        break missingId;
      }

      id = R.id.inputView;
      // If this id ends up on an EditText the lookup still works, because EditText extends
      // TextView. On an unrelated view type the assignment throws ClassCastException instead of
      // breaking to the error message.
      TextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.memoryAddView;
      Button memoryAddView = ViewBindings.findChildViewById(rootView, id);
      if (memoryAddView == null) {
        break missingId;
      }

      id = R.id.memoryRecallView;
      Button memoryRecallView = ViewBindings.findChildViewById(rootView, id);
      if (memoryRecallView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.multiplyView;
      Button multiplyView = ViewBindings.findChildViewById(rootView, id);
      if (multiplyView == null) {
        break missingId;
      }

      id = R.id.nineView;
      Button nineView = ViewBindings.findChildViewById(rootView, id);
      if (nineView == null) {
        break missingId;
      }

      id = R.id.oneView;
      Button oneView = ViewBindings.findChildViewById(rootView, id);
      if (oneView == null) {
        break missingId;
      }

      id = R.id.sevenView;
      Button sevenView = ViewBindings.findChildViewById(rootView, id);
      if (sevenView == null) {
        break missingId;
      }

      id = R.id.sixView;
      Button sixView = ViewBindings.findChildViewById(rootView, id);
      if (sixView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      Button subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.threeView;
      Button threeView = ViewBindings.findChildViewById(rootView, id);
      if (threeView == null) {
        break missingId;
      }

      id = R.id.twoView;
      Button twoView = ViewBindings.findChildViewById(rootView, id);
      if (twoView == null) {
        break missingId;
      }

      id = R.id.zeroView;
      Button zeroView = ViewBindings.findChildViewById(rootView, id);
      if (zeroView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, which is alphabetical apart from the
      // root coming first; keep both in step when adding a key.
      return new FcSimpleCalculatorLayoutBinding((LinearLayout) rootView, acView, addView, backSpaceView, ceView, divideView, dotView, eightView, equalToView, exitView, fiveView, fourView, inputView, memoryAddView, memoryRecallView, messageView, multiplyView, nineView, oneView, sevenView, sixView, subtractView, threeView, twoView, zeroView);
    }
    // getResourceName turns the int id into a package:type/entry string, which the message shows.
    // It runs only after a lookup has failed, so the successful path never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
