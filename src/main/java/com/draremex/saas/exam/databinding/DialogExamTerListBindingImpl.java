/*
 * Concrete binding for dialog_exam_ter_list. A static table gives each of its 22 ids a slot from 1
 * to 22, and mapBindings fills a 23-entry array with slot 0 as the root. The private constructor
 * then passes each slot, cast to its view type, to the superclass. No data variables or observed
 * fields are handled; a dirty flag under synchronized(this) only records whether a rebind is
 * pending, set by invalidateAll and cleared by executeBindings.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public class DialogExamTerListBindingImpl extends DialogExamTerListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here must match the indexes the constructor reads. For example, R.id.close
    // is put in slot 22 and read as bindings[22] for close, and R.id.icon_share in slot 10 becomes
    // iconShare.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.sl, 2);
    sViewsWithIds.put(R.id.rlContent, 3);
    sViewsWithIds.put(R.id.copyView, 4);
    sViewsWithIds.put(R.id.lLExamInfoCopy, 5);
    sViewsWithIds.put(R.id.examNameCopy, 6);
    sViewsWithIds.put(R.id.examTImeCopy, 7);
    sViewsWithIds.put(R.id.rlMiddle, 8);
    sViewsWithIds.put(R.id.llTitle, 9);
    sViewsWithIds.put(R.id.icon_share, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.linkAndQrCopy, 12);
    sViewsWithIds.put(R.id.qrcode, 13);
    sViewsWithIds.put(R.id.comLogoCopy, 14);
    sViewsWithIds.put(R.id.llTopTExt, 15);
    sViewsWithIds.put(R.id.llWarn, 16);
    sViewsWithIds.put(R.id.llExamInfo, 17);
    sViewsWithIds.put(R.id.examName, 18);
    sViewsWithIds.put(R.id.examTIme, 19);
    sViewsWithIds.put(R.id.rv, 20);
    sViewsWithIds.put(R.id.comLogo, 21);
    sViewsWithIds.put(R.id.close, 22);
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor lowers it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogExamTerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private DialogExamTerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, since nothing here is observed; bindings[0], the root, goes to
    // rootView.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[14], (RelativeLayout) bindings[4], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[12], (LinearLayoutCompat) bindings[17], (LinearLayout) bindings[9], (LinearLayout) bindings[15], (TextView) bindings[16], (ImageView) bindings[13], (RelativeLayout) bindings[3], (RelativeLayout) bindings[8], (RelativeLayout) bindings[0], (RecyclerView) bindings[20], (NestedScrollView) bindings[2], (TextView) bindings[11]);
    // Clears the root's tag so that setRootTag can store this binding on root.
    this.rootView.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  /**
   * True from construction until executeBindings first runs.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores nothing and reports true for every id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
