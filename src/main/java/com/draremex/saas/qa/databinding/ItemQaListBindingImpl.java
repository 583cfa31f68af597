/*
 * Concrete binding for item_qa_list that only locates views: it declares no layout variables, so
 * its binding work reduces to keeping a dirty flag. The public constructor collects the views into
 * a 14-slot array, indexed through the id-to-slot table built in the static block, and hands the
 * slots to the base constructor. invalidateAll, hasPendingBindings and executeBindings then share
 * mDirtyFlags under the instance lock.
 */
package com.draremex.saas.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.R;

public class ItemQaListBindingImpl extends ItemQaListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root, which
   * is why the indices start at 1 and the array has 14 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line_top, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.time, 4);
    sViewsWithIds.put(R.id.ic_question, 5);
    sViewsWithIds.put(R.id.tv_question, 6);
    sViewsWithIds.put(R.id.ic_answer, 7);
    sViewsWithIds.put(R.id.ic_red_point, 8);
    sViewsWithIds.put(R.id.tv_answer, 9);
    sViewsWithIds.put(R.id.go_to_detail, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.to_detail, 12);
    sViewsWithIds.put(R.id.line_bottom, 13);
  }

  /**
   * Any nonzero value means a rebind is pending. It starts at -1, and invalidateAll in the
   * constructor replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public ItemQaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemQaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow field order. For example, goToDetail reads slot 10 because
    // R.id.go_to_detail maps to 10 in the table above, so any change to that table must move the
    // matching cast here as well.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the tag on the root ConstraintLayout. setRootTag then tags the root with this
    // binding, so the binding can be found from the view later.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit 0x1, and requestRebind asks the library to schedule
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set without storing anything; the layout declares
    // no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags. There are no expressions to evaluate, so the views stay as they
      // were inflated.
      mDirtyFlags = 0;
    }
  }
}
