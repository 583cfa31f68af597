/*
 * Concrete binding for the second registration step. It gathers the inflated views into a 19-slot
 * array and hands them, typed, to the parent constructor; on a binding pass it applies a medium
 * font to the five labels and the welcome text. A single dirty bit in mDirtyFlags decides whether
 * that pass does work: invalidateAll sets the bit and requests a rebind, while executeBindings
 * takes and clears it under the same lock. With no variables or observed fields, setVariable and
 * onFieldChange leave state untouched.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.saas.user.R;

public class FragmentZaRegisterSecondStepBindingImpl extends FragmentZaRegisterSecondStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id take slots 7 to 18; slots 0 to 6 hold the ScrollView root and the six
        // text views that get a font, and those are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.tvGender, 8);
        sViewsWithIds.put(R.id.ivGenderArrow, 9);
        sViewsWithIds.put(R.id.itemCat, 10);
        sViewsWithIds.put(R.id.itemTitle, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.etGraphicVC, 13);
        sViewsWithIds.put(R.id.ivGraphicVC, 14);
        sViewsWithIds.put(R.id.ivRefreshGraphicCode, 15);
        sViewsWithIds.put(R.id.etSmsVC, 16);
        sViewsWithIds.put(R.id.tvSendSmsVC, 17);
        sViewsWithIds.put(R.id.tvDoneRegister, 18);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentZaRegisterSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one above the highest index, 18, which is used for tvDoneRegister.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentZaRegisterSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the casts follow the parent's
        // parameter order, so bindings[13] becomes etGraphicVC, bindings[7] becomes etName and
        // bindings[1] becomes tvWelcome.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.draremex.saas.user.register.RegisterItem) bindings[10]
            , (com.draremex.saas.user.register.RegisterItem) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags of the seven tagged views in slots 0 to 6, now that they are mapped.
        this.scrollView.setTag(null);
        this.tvGenderLabel.setTag(null);
        this.tvGraphicsVCLabel.setTag(null);
        this.tvNameLabel.setTag(null);
        this.tvPhoneLabel.setTag(null);
        this.tvSmsVCLabel.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit read here; assigning it replaces the all-ones starting
                // value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means an invalidateAll that races with this
        // pass is either handled now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The all-ones starting value passes this test too, so the fonts are applied even if this
        // runs before invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvGenderLabel, true);
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvGraphicsVCLabel, true);
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvNameLabel, true);
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvPhoneLabel, true);
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvSmsVCLabel, true);
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvWelcome, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
