/*
 * Holds typed references to the two text views of the rule title item layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by id and builds the
 * holder only when both are found; otherwise it throws, naming the missing id.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ItemRuleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ItemRuleTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRuleContent,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvRuleContent = tvRuleContent;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the item
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_rule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was sought;
    // for example, if tvTitleName is missing, id equals R.id.tvTitleName when the message is
    // built.
    missingId: {
      id = R.id.tvRuleContent;
      TextView tvRuleContent = rootView.findViewById(id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemRuleTitleBinding((LinearLayout) rootView, tvRuleContent, tvTitleName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
