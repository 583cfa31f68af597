/*
 * Drives the outlook item's views from three variables. isChecked goes to bindVisibility for the
 * background image, bean's character image URL goes to bindImage for the camera image, and useText
 * goes to bindVisibility for the text label. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs changed. Bit 0x8 stands for a full invalidation.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo;

public class ItemStudyRoomOutlookBindingImpl extends ItemStudyRoomOutlookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: mapBindings locates all four views, root included, and is given a
        // count of 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudyRoomOutlookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyRoomOutlookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBg.setTag(null);
        this.ivUserCamera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x9, 0xa, 0xc) includes 0x8, so setting this bit
                // alone refreshes all three views.
                mDirtyFlags = 0x8L;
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
     * Dispatches on the BR id. An unknown id returns false, so the caller can tell this layout has
     * no such variable, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.useText == variableId) {
            setUseText((Boolean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((CharacterImagesVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseText(@Nullable Boolean UseText) {
        this.mUseText = UseText;
        synchronized(this) {
            // The OR keeps bits already set by other setters. The lock pairs with the one in
            // executeBindings, which reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useText);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable CharacterImagesVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean useText = mUseText;
        java.lang.Boolean isChecked = mIsChecked;
        boolean ivBgIsCheckedBooleanFalse = false;
        java.lang.String beanGetCharacterImageUrl = null;
        boolean tvTextLabelUseTextBooleanFalse = false;
        com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo bean = mBean;

        // Mask 0x9 matches useText (0x1) or full invalidation (0x8). After only setIsChecked the
        // flags are 0x2: 0x9 & 0x2 is 0, so the label is left alone, while 0xa matches.
        if ((dirtyFlags & 0x9L) != 0) {

                    // safeUnbox turns a null Boolean into false.
                    tvTextLabelUseTextBooleanFalse = ViewDataBinding.safeUnbox(useText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    ivBgIsCheckedBooleanFalse = ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves the URL null, and that null is still passed to bindImage
                // below.
                if (bean != null) {
                    // read bean.getCharacterImageUrl()
                    beanGetCharacterImageUrl = bean.getCharacterImageUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindVisibility(this.ivBg, ivBgIsCheckedBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The third argument to bindImage is always null here.
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindImage(this.ivUserCamera, beanGetCharacterImageUrl, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindVisibility(this.tvTextLabel, tvTextLabelUseTextBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useText
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
