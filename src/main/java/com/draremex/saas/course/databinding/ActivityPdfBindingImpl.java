/*
 * Binds the PDF layout, which has no variables to set. Seven views are found by their resource ids
 * and placed in slots 1 to 7, and the root is placed in slot 0. The resulting array is unpacked
 * into the superclass fields. The dirty flag has one bit, which executeBindings only clears
 * because no view value depends on variables.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ActivityPdfBindingImpl extends ActivityPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of these puts, not the field order of the superclass.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnDownloadPdf, 5);
        sViewsWithIds.put(R.id.btnDownloadPdfDone, 6);
        sViewsWithIds.put(R.id.pdf_view, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Eight slots hold the root plus the seven views listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are rearranged into the superclass's field order; for example,
        // btnDownloadPdf sits in slot 5 but is the second argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.draremex.saas.course.download.widght.DownloadPDFButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is kept as a LinearLayoutCompat, while the other views go to the public fields.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing in the layout depends on variables.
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and it ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
