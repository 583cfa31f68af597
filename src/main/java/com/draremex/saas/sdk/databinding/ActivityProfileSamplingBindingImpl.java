/*
 * Connects the profile sampling screen's six tappable views to the ProfileSamplingActivity held in
 * mActivity. The constructor maps twelve views, wraps each callback id from 1 to 6 in an
 * OnClickListener that reports back to _internalCallbackOnClick, and then invalidates.
 * executeBindings attaches those listeners only on a full invalidation, while setActivity just
 * records the activity and flags a rebind. Each click reads mActivity at the moment it fires, so
 * replacing or clearing the activity takes effect without reattaching any listener, and a click
 * with no activity set does nothing.
 */
package com.draremex.saas.sdk.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.AutoFitTextureView;
import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.generated.callback.OnClickListener;
import com.draremex.saas.sdk.mine.activity.ProfileSamplingActivity;

public class ActivityProfileSamplingBindingImpl extends ActivityProfileSamplingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views 7 to 11 are located by these ids, while slots 0 to
        // 6 hold the views that carry bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txPreview, 7);
        sViewsWithIds.put(R.id.vPreviewHover, 8);
        sViewsWithIds.put(R.id.tvSampleGuide, 9);
        sViewsWithIds.put(R.id.vSampleOutline, 10);
        sViewsWithIds.put(R.id.ivPreview, 11);
    }
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityProfileSamplingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSamplingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing here is observed, which is why
        // onFieldChange has no cases. ivPreview (slot 11) sits between ivOpenAlbum and
        // ivSwitchCamera because the arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (AutoFitTextureView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // Clears the tags of the seven views found without an id entry; the views found by id are
        // left as they are.
        this.clContent.setTag(null);
        this.ivCancel.setTag(null);
        this.ivOpenAlbum.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.ivTakeShot.setTag(null);
        this.tvRetakePhoto.setTag(null);
        this.tvUsePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and executeBindings attaches the click listeners
                // only when it is set.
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
        // Only BR.activity is accepted. Any other id leaves the state untouched and makes the
        // method return false.
        if (BR.activity == variableId) {
            setActivity((ProfileSamplingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProfileSamplingActivity Activity) {
        // Stores the activity before raising flag 0, so a click or rebind after this call sees the
        // new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the activity property and then requests a rebind. Flag 0 alone
        // does not reattach listeners, because they already read mActivity when clicked.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh flag, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setActivity alone (flags 0x1), this block is skipped and the listeners attached
        // earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCancel.setOnClickListener(mCallback2);
            this.ivOpenAlbum.setOnClickListener(mCallback3);
            this.ivSwitchCamera.setOnClickListener(mCallback4);
            this.ivTakeShot.setOnClickListener(mCallback5);
            this.tvRetakePhoto.setOnClickListener(mCallback6);
            this.tvUsePhoto.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Every case copies mActivity into a local before checking it, so the null test and
            // the call use one reference. For example, id 4 from ivTakeShot calls takeShot only
            // when an activity is set.
            case 4: {
                ProfileSamplingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.takeShot();
                }
                break;
            }
            case 5: {
                ProfileSamplingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.reTakePhoto();
                }
                break;
            }
            case 6: {
                ProfileSamplingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.usePhoto();
                }
                break;
            }
            case 1: {
                // The local is typed as Activity because finish is a platform method, which makes
                // the cancel button close the screen.
                Activity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                ProfileSamplingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openAlbum();
                }
                break;
            }
            case 3: {
                ProfileSamplingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.switchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
