/*
 * Binds a screen whose root is a ConstraintLayout to a DailyActivityViewModel, and shows or hides
 * btnShareExam from the view model's shareConfig LiveData. The constructor maps the inflated views
 * into an eight-slot array, hands the typed views to the superclass and calls invalidateAll, which
 * schedules the first executeBindings. Setting the view model, or a change in shareConfig, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes the current value to the button. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draremex.saas.core.newFeature.utils.DataBindingAdapters;
import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;
import com.draremex.saas.exam.viewmodel.DailyActivityViewModel;

@SuppressWarnings("unchecked")
public class ActivityExerciseDailyQuestionBindingImpl extends ActivityExerciseDailyQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 2 to 7 of the bindings array. Slot 0 is the root and slot
        // 1 is btnShareExam, which is reached through its layout tag rather than through this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_top_date, 3);
        sViewsWithIds.put(R.id.iv_triangle, 4);
        sViewsWithIds.put(R.id.btnDeleteCollectExam, 5);
        sViewsWithIds.put(R.id.btn_three_dot, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityExerciseDailyQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one more than the highest slot index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseDailyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the shareConfig LiveData
        // registered in executeBindings. Each cast matches the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, so the views
        // keep no tag afterwards.
        this.btnShareExam.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The view model is still null at this point, so the first pass registers nothing and
        // passes false to bindVisibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by bit 0x4. That
                // bit still falls inside the 0x7 mask tested in executeBindings, so the whole
                // binding runs again.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted; any other id returns false. A non-null value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DailyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DailyActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. On the next executeBindings the LiveData
            // observer moves to the new view model's shareConfig.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareConfig((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached when the observed shareConfig emits. Only BR._all counts as a change: it sets bit
     * 0x1 and returns true, and any other field id returns false.
     */
    private boolean onChangeViewModelShareConfig(MutableLiveData<Boolean> ViewModelShareConfig, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run sets fresh bits, and the next pass applies it instead of it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShareConfigGetValueBoolean = false;
        DailyActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.shareConfig
                    LiveData<Boolean> viewModelShareConfig = null;
                    // read viewModel.shareConfig.getValue()
                    Boolean viewModelShareConfigGetValue = null;

                    if (viewModel != null) {
                        viewModelShareConfig = viewModel.getShareConfig();
                    }

                    // Points local field 0 at the current shareConfig and replaces the old
                    // registration. With a null view model, null is passed and nothing is
                    // observed.
                    updateLiveDataRegistration(0, viewModelShareConfig);

                    if (viewModelShareConfig != null) {
                        viewModelShareConfigGetValue = viewModelShareConfig.getValue();
                    }

                    // read viewModel.shareConfig.getValue().booleanValue()
                    viewModelShareConfigGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShareConfigGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdapters.bindVisibility(this.btnShareExam, viewModelShareConfigGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareConfig
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
