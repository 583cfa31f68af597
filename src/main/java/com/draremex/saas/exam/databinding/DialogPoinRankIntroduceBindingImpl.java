/*
 * Connects the views of a dialog layout to the typed fields of its binding superclass. The layout
 * holds a dismiss icon, a title text, a RecyclerView and a confirm button. The public constructor
 * walks the view tree once with mapBindings, and the private one casts the resulting array slots
 * into the superclass fields. A single dirty-flag word tracks whether a binding pass is pending;
 * with no layout variables, a pass only clears that flag.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogPoinRankIntroduceBindingImpl extends DialogPoinRankIntroduceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with the view
        // carrying that id; slot 0 is kept for the root container.
        sViewsWithIds.put(R.id.ivDismiss, 1);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitle, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public DialogPoinRankIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is the root at slot 0 plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPoinRankIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the table, so bindings[4] is
        // the confirm button, bindings[3] the RecyclerView and bindings[0] the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.content.setTag(null);
        setRootTag(root);
        // Runs last, so a binding pass is marked pending before the binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
