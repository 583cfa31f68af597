/*
 * Builds the clock-in item binding from an inflated view tree. A static table gives each view id a
 * slot, ViewDataBinding.mapBindings fills a 38-slot array from the root, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables or
 * observable fields, so the only state is mDirtyFlags. That flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under a lock on this object. The constructor ends with
 * invalidateAll, which requests one executeBindings pass that only clears the flags.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemHomeClockInBindingImpl extends ItemHomeClockInBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root, so
   * the ids take 1 to 37. Adding a view means adding an entry here, raising the 38 passed to
   * mapBindings, and adding a cast in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // For example, R.id.name goes to slot 1, so bindings[1] becomes the name field.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.time, 2);
    sViewsWithIds.put(R.id.bottomBgWhenMu, 3);
    sViewsWithIds.put(R.id.bottomBgWhenSingle, 4);
    sViewsWithIds.put(R.id.rlAllHeader, 5);
    sViewsWithIds.put(R.id.staticHeder, 6);
    sViewsWithIds.put(R.id.llHeader3, 7);
    sViewsWithIds.put(R.id.ivAvatar3, 8);
    sViewsWithIds.put(R.id.defaultBg3, 9);
    sViewsWithIds.put(R.id.defaultText3, 10);
    sViewsWithIds.put(R.id.llHeader2, 11);
    sViewsWithIds.put(R.id.ivAvatar2, 12);
    sViewsWithIds.put(R.id.defaultBg2, 13);
    sViewsWithIds.put(R.id.defaultText2, 14);
    sViewsWithIds.put(R.id.llHeader1, 15);
    sViewsWithIds.put(R.id.ivAvatar1, 16);
    sViewsWithIds.put(R.id.defaultBg1, 17);
    sViewsWithIds.put(R.id.defaultText1, 18);
    sViewsWithIds.put(R.id.scrollHeader, 19);
    sViewsWithIds.put(R.id.llHeader3S, 20);
    sViewsWithIds.put(R.id.ivAvatar3S, 21);
    sViewsWithIds.put(R.id.defaultBg3S, 22);
    sViewsWithIds.put(R.id.defaultText3S, 23);
    sViewsWithIds.put(R.id.llHeader2S, 24);
    sViewsWithIds.put(R.id.ivAvatar2S, 25);
    sViewsWithIds.put(R.id.defaultBg2S, 26);
    sViewsWithIds.put(R.id.defaultText2S, 27);
    sViewsWithIds.put(R.id.llHeader1S, 28);
    sViewsWithIds.put(R.id.ivAvatar1S, 29);
    sViewsWithIds.put(R.id.defaultBg1S, 30);
    sViewsWithIds.put(R.id.defaultText1S, 31);
    sViewsWithIds.put(R.id.joinPeople, 32);
    sViewsWithIds.put(R.id.toTextWhenM, 33);
    sViewsWithIds.put(R.id.toTextWhenS, 34);
    sViewsWithIds.put(R.id.llStatus, 35);
    sViewsWithIds.put(R.id.ivStatusIHave, 36);
    sViewsWithIds.put(R.id.tvStatus, 37);
  }

  /**
   * Starts with every bit set (-1), so the binding reads as pending from construction;
   * invalidateAll narrows it to 1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeClockInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 38 is the slot count: the root plus the 37 ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private ItemHomeClockInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable local fields, then casts the slots in the order of the parent's
    // constructor parameters; a slot holding a view of another type throws ClassCastException
    // here.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[30]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[26]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[29]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[24]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[20]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[19]
      , (android.widget.RelativeLayout) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
      );
    // Clears the root's tag, which mapBindings reads while locating views; setRootTag then records
    // this binding on the root so it can be looked up from the view.
    this.allContent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still due; the lock keeps this read consistent with the
      // writes in invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing: with no variables in the layout, the id and value are ignored and every call
    // returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable local fields no change can arrive, so there is never anything to
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the dirty flags and the views
    // keep whatever the layout gave them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
