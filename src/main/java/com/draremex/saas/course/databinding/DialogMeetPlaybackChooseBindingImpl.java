/*
 * Concrete binding for the playback chooser. mapBindings fills five slots: the root, a text view,
 * an image view and tvMeetOp in slots 0 to 3, and the id-mapped RecyclerView in slot 4. On the
 * first pass after invalidateAll, executeBindings sets the text view's medium font and attaches
 * two click listeners. Each click arrives in _internalCallbackOnClick with its source id and is
 * forwarded to whichever dialog mDialog holds at that moment. setDialog only records the dialog
 * and schedules a pass, because nothing outside the click handlers reads it.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.BR;
import com.draremex.saas.course.R;

public class DialogMeetPlaybackChooseBindingImpl extends DialogMeetPlaybackChooseBinding implements com.draremex.saas.course.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id; slots 1 to 3 are filled by mapBindings without
        // an entry here.
        sViewsWithIds.put(R.id.rvPlaybacks, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor and reused by every binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogMeetPlaybackChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three views in slots 1 to 3, and the RecyclerView in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMeetPlaybackChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // tvMeetOp came from slot 3 and was passed to the parent, so its tag is cleared through
        // the parent field.
        this.tvMeetOp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draremex.saas.course.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draremex.saas.course.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit 0x2, replacing the all-ones value from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that executeBindings acts on.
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

    /**
     * Accepts only BR.dialog; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.dialog.
            setDialog((com.draremex.saas.course.activity.MeetPlaybackChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.draremex.saas.course.activity.MeetPlaybackChooseDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores. A new dialog reaches the click
            // handlers through the field write alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first and only then requests the rebind.
        notifyPropertyChanged(BR.dialog);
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
            // Copies and clears the flags under the lock, so flags set while this pass runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set, as after invalidateAll. For example, flags of 0x1 from
        // setDialog alone reapply nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // The second argument, true, turns the medium font on for the text view in slot 1.
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView1, true);
            // The image view triggers source 1 (close) and tvMeetOp triggers source 2 (confirm).
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvMeetOp.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.draremex.saas.course.activity.MeetPlaybackChooseDialog dialog = mDialog;



        // mDialog was read once into dialog above, so a concurrent setDialog cannot swap it
        // between the null check and the call. A null dialog makes the click a no-op, and source
        // ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.closeDialog();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.confirmPlay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
