/*
 * Fills the nineteen view fields of ActivityWebForClockInBinding from an inflated
 * activity_web_for_clock_in tree and keeps one dirty flag for the rebind cycle. The public
 * constructor has ViewDataBinding.mapBindings collect the root and each id in sViewsWithIds into a
 * 20-slot array. The private constructor then casts slots into the superclass constructor, clears
 * the root's tag, stores the binding on the root and calls invalidateAll. With no variables or
 * observed fields, executeBindings just zeroes mDirtyFlags.
 */
package com.draremex.saas.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public class ActivityWebForClockInBindingImpl extends ActivityWebForClockInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.llBackTop, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.arrImage, 7);
        sViewsWithIds.put(R.id.llShare, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.ivAction, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.webviewRoot, 12);
        sViewsWithIds.put(R.id.flTp, 13);
        sViewsWithIds.put(R.id.titleBar, 14);
        sViewsWithIds.put(R.id.titleName, 15);
        sViewsWithIds.put(R.id.llBack, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.llShareAL, 18);
        sViewsWithIds.put(R.id.ivShareAL, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWebForClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root at slot 0 plus the nineteen ids numbered 1 to 19. Adding an id to the map
        // means raising this count too, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWebForClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, arrImage
        // comes first and reads slot 7, because R.id.arrImage was put at 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tencent.smtt.sdk.WebView) bindings[12]
            );
        // Slot 0 is the layout root, cast to FrameLayout, so the root element must be that class.
        // Its tag is then cleared, and setRootTag stores this binding on root before invalidateAll
        // asks for the first bind.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Any nonzero value makes hasPendingBindings return
                // true until executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variableId and value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
