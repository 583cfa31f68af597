/*
 * Binds the exercise-center fragment layout. Its root is a SmartRefreshLayout, and it holds a
 * Toolbar that includes the layout_exam_title_bar binding, plus an app bar, statistic text views,
 * entry rows and a RecyclerView. Two static tables tell ViewDataBinding.mapBindings which slot of
 * a 37-element array each view fills. The private constructor hands those slots to the superclass
 * fields, attaches the included title binding and marks everything dirty. The included title
 * binding is the only observed field. Change notices, pending checks, the lifecycle owner and
 * rebinds are therefore forwarded to it, and this class binds no expressions of its own.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding;
import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;

public class FragmentExerciseCenterBindingImpl extends FragmentExerciseCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 37 slots, 0 through 36, matching the highest index used below. Slot 1 (the
        // Toolbar) includes layout_exam_title_bar, and that layout's binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"layout_exam_title_bar"},
            new int[] {3},
            new int[] {com.draremex.saas.exam.R.layout.layout_exam_title_bar});
        // Maps each view ID to its slot, for example R.id.appBarLayout to 4 and R.id.hintView to
        // 36. Slots 0 to 3 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.todayAnsQuestion, 5);
        sViewsWithIds.put(R.id.tvTodayExCount, 6);
        sViewsWithIds.put(R.id.tvTodaySummary, 7);
        sViewsWithIds.put(R.id.tvCorrectRateTitle, 8);
        sViewsWithIds.put(R.id.tvCorrectRate, 9);
        sViewsWithIds.put(R.id.tvExerciseTotalTitle, 10);
        sViewsWithIds.put(R.id.tvExerciseCount, 11);
        sViewsWithIds.put(R.id.vStatistic, 12);
        sViewsWithIds.put(R.id.tvExerciseTotalDayLabel, 13);
        sViewsWithIds.put(R.id.tvExerciseTotalDay, 14);
        sViewsWithIds.put(R.id.guidLine, 15);
        sViewsWithIds.put(R.id.tvExerciseContinueDayLabel, 16);
        sViewsWithIds.put(R.id.tvExerciseContinueDay, 17);
        sViewsWithIds.put(R.id.rlQuickEnter, 18);
        sViewsWithIds.put(R.id.tvQuickEnter, 19);
        sViewsWithIds.put(R.id.tvQuickEnterZName, 20);
        sViewsWithIds.put(R.id.tvQuickEnterKName, 21);
        sViewsWithIds.put(R.id.quickContain, 22);
        sViewsWithIds.put(R.id.llZHAndJX, 23);
        sViewsWithIds.put(R.id.rlZJ, 24);
        sViewsWithIds.put(R.id.tvZJDes, 25);
        sViewsWithIds.put(R.id.holderBeZJanJx, 26);
        sViewsWithIds.put(R.id.rlJXTK, 27);
        sViewsWithIds.put(R.id.ivJXLeft, 28);
        sViewsWithIds.put(R.id.ivJXRight, 29);
        sViewsWithIds.put(R.id.tvJXTKDes, 30);
        sViewsWithIds.put(R.id.rlBigZJ, 31);
        sViewsWithIds.put(R.id.tvBigZJDes, 32);
        sViewsWithIds.put(R.id.rlBigJXTK, 33);
        sViewsWithIds.put(R.id.tvJBigXTKDes, 34);
        sViewsWithIds.put(R.id.rvTks, 35);
        sViewsWithIds.put(R.id.hintView, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    /**
     * Binding over the view found in slot 2, or null when mapBindings left that slot empty;
     * nothing in this class rebinds it.
     */
    @Nullable
    private final LayoutSmartrefreshHeaderBinding mboundView0;

    public FragmentExerciseCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the included title binding,
        // seen as localFieldId 0. Each slot is cast to the matching superclass parameter type, so
        // the order here must follow that constructor's parameter list.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.FrameLayout) bindings[36]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.draremex.saas.exam.databinding.LayoutExamTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            );
        // Registers the slot-3 title binding as a child so its change notices reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        // bind runs only when slot 2 was filled; otherwise the field stays null.
        this.mboundView0 = bindings[2] != null ? LayoutSmartrefreshHeaderBinding.bind((View) bindings[2]) : null;
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        // Clears the tags used to locate the Toolbar and the refresh root. setRootTag then records
        // this binding on the root view so it can be looked up from that view.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones; this resets it to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag. The child is invalidated too, so its
                // pending state also counts in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty flag, or when the included title binding still
        // has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true comes back for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is observed; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.draremex.saas.exam.databinding.LayoutExamTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.draremex.saas.exam.databinding.LayoutExamTitleBarBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true to ask for a
        // rebind. A single-field change returns false and leaves mDirtyFlags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here reads the flags, so after they are cleared the only work left is
            // running the title binding's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
