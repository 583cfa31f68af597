/*
 * Concrete binding for item_teacher_info that fills the avatar, name and introduction views from a
 * TeacherInfoVo. The constructor maps the layout's views into a seven-slot array, hands them to
 * the parent and marks everything dirty. setData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views those bits cover. Bit 0x1 tracks the data variable; bit 0x2 marks a full refresh,
 * which also applies the medium font to the name view.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ItemTeacherInfoBindingImpl extends ItemTeacherInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the three views that no expression touches are listed by id, at slots 4 to 6; slots 0
    // to 3 hold the root and the views that executeBindings updates.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvGoodAt, 4);
    sViewsWithIds.put(R.id.tvExpandCollapse, 5);
    sViewsWithIds.put(R.id.bottomLine, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with all bits set, so hasPendingBindings reports work even before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemTeacherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: root, avatar, name, introduction, and the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTeacherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags on the bound views and the root once mapBindings has used them to fill the
    // array.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvInfo.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so the views show their initial state, including the medium
    // font on the name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x2 alone still passes both the 0x3 and the 0x2 checks in
        // executeBindings, so every bound view is refreshed.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the data variable is accepted; any other id returns false and changes nothing.
    if (BR.data == variableId) {
      setData((com.draremex.saas.sdk.studyclass.view.TeacherInfoVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.draremex.saas.sdk.studyclass.view.TeacherInfoVo Data) {
    // The field is assigned before the flag is raised and the rebind requested, so the pending
    // pass reads this value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so there are no observed fields to react
    // to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means that a setData arriving during a pass
      // sets fresh bits and requests another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.draremex.saas.sdk.studyclass.view.TeacherInfoVo data = mData;
    java.lang.String dataIntroduce = null;
    java.lang.String dataLecturerName = null;
    java.lang.String dataPicture = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves all three strings null, and null is what the adapters below receive.
        if (data != null) {
          // read data.introduce
          dataIntroduce = data.getIntroduce();
          // read data.lecturerName
          dataLecturerName = data.getLecturerName();
          // read data.picture
          dataPicture = data.getPicture();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The default portrait drawable is resolved on every pass and handed to the image adapter
      // along with the picture value.
      com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindImage(this.ivAvatar, dataPicture, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.icon_default_portrait));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLecturerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, dataIntroduce);
    }
    // Runs only on a full refresh. Example: after invalidateAll the flags are 0x2, so this runs;
    // setData alone gives 0x1, and 0x1 & 0x2 is 0, so this is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView2, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
