/*
 * Builds the concrete web-sheet binding and wires an image view so that clicking it dismisses the
 * bound WebBottomSheet. The constructor maps four slots, keeps the root and the image from slots 0
 * and 1, creates one click listener that calls back into this class, and invalidates.
 * executeBindings attaches that listener only when the 0x2 flag is set. The click handler reads
 * mSheet at click time, so replacing the sheet later needs no new listener.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.BR;
import com.draremex.saas.course.R;

public class FragmentWebSheetDialogBindingImpl extends FragmentWebSheetDialogBinding implements com.draremex.saas.course.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entries here; the constructor reads them as the root
        // ConstraintLayout and the AppCompatImageView.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentWebSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.draremex.saas.course.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so it already exists when the first
        // executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the full first pass, and it is the only bit that makes
                // executeBindings set the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sheet is accepted; any other id returns false and changes nothing. An object
        // that is not a WebBottomSheet passed under BR.sheet fails the cast with a
        // ClassCastException.
        if (BR.sheet == variableId) {
            setSheet((com.draremex.saas.course.fragment.WebBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSheet(@Nullable com.draremex.saas.course.fragment.WebBottomSheet Sheet) {
        this.mSheet = Sheet;
        synchronized(this) {
            // Sets only bit 0x1. For example, flags of 0 become 0x1, executeBindings then sees 0x1
            // & 0x2 == 0, and the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sheet);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setSheet that runs during this pass
            // marks the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sheet != null
        boolean sheetJavaLangObjectNull = false;
        // sheet
        com.draremex.saas.course.fragment.WebBottomSheet sheet = mSheet;

        // A click before setSheet, or after setSheet(null), does nothing; otherwise the current
        // sheet is dismissed. sourceId goes unchecked because this binding creates a single
        // callback.
        sheetJavaLangObjectNull = (sheet) != (null);
        if (sheetJavaLangObjectNull) {
            sheet.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sheet
        flag 1 (0x2L): null
    flag mapping end*/
}
