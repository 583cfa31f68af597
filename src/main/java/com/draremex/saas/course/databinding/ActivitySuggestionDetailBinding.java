/*
 * Gives typed, final access to the twelve id'd views of the activity_suggestion_detail layout,
 * along with the static entry points that create or attach this binding. The inflate overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with the layout id, and bind does the same
 * through ViewDataBinding.bind on an existing view. The constructor only stores the views it is
 * handed, so a subclass must locate them and pass them in parameter order.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public abstract class ActivitySuggestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView chosenErrType;

  @NonNull
  public final AppCompatTextView commit;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView gNErrorText;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final ImageView rightArr;

  @NonNull
  public final RelativeLayout rlEx;

  @NonNull
  public final RelativeLayout rlGNErrorType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivitySuggestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chosenErrType, AppCompatTextView commit, EditText et,
      TextView gNErrorText, AppCompatImageButton imgBack, ImageView rightArr, RelativeLayout rlEx,
      RelativeLayout rlGNErrorType, RecyclerView rvImage, ConstraintLayout title, TextView tvCount,
      AppCompatTextView tvTitle) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chosenErrType = chosenErrType;
    this.commit = commit;
    this.et = et;
    this.gNErrorText = gNErrorText;
    this.imgBack = imgBack;
    this.rightArr = rightArr;
    this.rlEx = rlEx;
    this.rlGNErrorType = rlGNErrorType;
    this.rvImage = rvImage;
    this.title = title;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component. Root and
    // attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form. The layout id is fixed, so
   * the result always has this class's type.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The deprecated two-argument overload below says what that means for
   * the root.
   */
  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached. As with
   * LayoutInflater, the root's own layout parameters from the XML are not applied.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_detail, null, false, component);
  }

  /**
   * Uses the same default-component substitution as the inflate overloads.
   */
  public static ActivitySuggestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_suggestion_detail, because
   * ViewDataBinding.bind chooses the binding class by that layout id.
   */
  @Deprecated
  public static ActivitySuggestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySuggestionDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_suggestion_detail);
  }
}
