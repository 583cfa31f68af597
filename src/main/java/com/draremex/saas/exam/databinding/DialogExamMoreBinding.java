/*
 * Looks up the views of dialog_exam_more by id with plain findViewById and keeps them in final
 * fields, with no data binding or dirty tracking. inflate builds the layout and hands its root to
 * bind. bind checks every required view in turn and either builds the binding or throws, naming
 * the first missing id. getRoot returns the ConstraintLayout that bind was given, cast from the
 * view passed in.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class DialogExamMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupRemove;

  @NonNull
  public final View line;

  @NonNull
  public final SwitchCompat switchRemove;

  @NonNull
  public final SwitchCompat switchSingle;

  @NonNull
  public final AppCompatTextView tvRightRemove;

  @NonNull
  public final AppCompatTextView tvRightRemoveDesc;

  @NonNull
  public final AppCompatTextView tvSingleQuickAnswer;

  private DialogExamMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupRemove,
      @NonNull View line, @NonNull SwitchCompat switchRemove, @NonNull SwitchCompat switchSingle,
      @NonNull AppCompatTextView tvRightRemove, @NonNull AppCompatTextView tvRightRemoveDesc,
      @NonNull AppCompatTextView tvSingleQuickAnswer) {
    this.rootView = rootView;
    this.groupRemove = groupRemove;
    this.line = line;
    this.switchRemove = switchRemove;
    this.switchSingle = switchSingle;
    this.tvRightRemove = tvRightRemove;
    this.tvRightRemoveDesc = tvRightRemoveDesc;
    this.tvSingleQuickAnswer = tvSingleQuickAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogExamMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout are dropped and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the view is
    // then added by hand. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exam_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports the ID that was last looked up.
    int id;
    // The id is stored before each lookup, so after a break it names the view that was not found.
    // For example, if switchSingle is absent, the first four lookups succeed and id holds
    // R.id.switchSingle.
    missingId: {
      id = R.id.groupRemove;
      Group groupRemove = (Group) rootView.findViewById(id);
      if (groupRemove == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switchRemove;
      SwitchCompat switchRemove = (SwitchCompat) rootView.findViewById(id);
      if (switchRemove == null) {
        break missingId;
      }

      id = R.id.switchSingle;
      SwitchCompat switchSingle = (SwitchCompat) rootView.findViewById(id);
      if (switchSingle == null) {
        break missingId;
      }

      id = R.id.tvRightRemove;
      AppCompatTextView tvRightRemove = (AppCompatTextView) rootView.findViewById(id);
      if (tvRightRemove == null) {
        break missingId;
      }

      id = R.id.tvRightRemoveDesc;
      AppCompatTextView tvRightRemoveDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvRightRemoveDesc == null) {
        break missingId;
      }

      id = R.id.tvSingleQuickAnswer;
      AppCompatTextView tvSingleQuickAnswer = (AppCompatTextView) rootView.findViewById(id);
      if (tvSingleQuickAnswer == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires rootView to be a
      // ConstraintLayout; otherwise ClassCastException is thrown.
      return new DialogExamMoreBinding((ConstraintLayout) rootView, groupRemove, line, switchRemove,
          switchSingle, tvRightRemove, tvRightRemoveDesc, tvSingleQuickAnswer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
