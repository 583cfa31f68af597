/*
 * Routes clicks on the cancel icon and the change-picture text to the bound
 * SinglePicPreviewActivity. Two listener objects carry source ids 1 and 2 and call back into
 * _internalCallbackOnClick. That method reads mActivity at click time and either finishes the
 * activity or calls changePicture. Dirty bit 0x1 marks a new activity and 0x2 a full invalidation.
 * executeBindings acts only on 0x2, so listeners and the title font are set on the first bind and
 * after invalidateAll. Changing the activity needs no rebind, because the callback reads it fresh.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ActivitySingleImagePreviewBindingImpl extends ActivitySingleImagePreviewBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivPreview is found by id, at slot 4. Slots 1 to 3 come from binding tags and slot 0
        // is the root, five slots in all.
        sViewsWithIds.put(R.id.ivPreview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivitySingleImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySingleImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observable, hence 0. The casts pair slot 1 with ivCancel, 4 with ivPreview, 3
        // with tvChangePic and 2 with tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangePic.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.draremex.saas.sdk.mine.activity.SinglePicPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.draremex.saas.sdk.mine.activity.SinglePicPreviewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.activity lets observers of this binding see the new activity.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setActivity the flags are 0x1, and 0x1 & 0x2 is 0, so no view is touched.
        // The initial all-ones value includes 0x2, so the first pass sets everything.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCancel.setOnClickListener(mCallback20);
            this.tvChangePic.setOnClickListener(mCallback21);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvTitle, true);
        }
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity.finish()
        android.app.Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.draremex.saas.sdk.mine.activity.SinglePicPreviewActivity activity1 = mActivity;



        // Both locals hold the same reference read once, so this null check also covers activity1,
        // and a later setActivity(null) cannot slip in before the call.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Ids other than 1 and 2 fall through and do nothing.
            switch(sourceId) {
                case 1: {
                    activity.finish();
                    break;
                }
                case 2: {
                    activity1.changePicture();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
