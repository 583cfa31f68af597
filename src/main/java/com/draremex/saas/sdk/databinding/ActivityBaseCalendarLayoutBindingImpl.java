/*
 * Binds a calendar screen's views and wires their clicks to one OnClickListener variable through
 * the data binding framework. The constructor maps the inflated view tree into a bindings array,
 * hands the typed views to the superclass, resets their tags and calls invalidateAll.
 * setViewOnClick stores the handler, marks bit 0x2 dirty and schedules a rebind. executeBindings
 * later snapshots and clears the dirty bits under the object lock. When bit 0x2 or 0x4 is set, it
 * attaches three reusable listener stubs to five views. The included error view binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.BR;

public class ActivityBaseCalendarLayoutBindingImpl extends ActivityBaseCalendarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all, indices 0 to 17. The FrameLayout at index 6 contains one included
        // layout, whose binding goes into slot 7, so the id-only views below start at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6, 
            new String[] {"layout_default_error_view"},
            new int[] {7}, 
            new int[] {com.draremex.saas.core.R.layout.layout_default_error_view});
        // Views that have an id but no binding expression get fixed slots 8 through 17, so
        // mapBindings can place them and the constructor can read them back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.calendarLayout, 10);
        sViewsWithIds.put(R.id.month_calendar, 11);
        sViewsWithIds.put(R.id.week_calendar, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.iv_calendar_down, 14);
        sViewsWithIds.put(R.id.pull_refresh, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.view_bg, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Each stub is created on the first bind that has a non-null handler and is reused afterwards.
     * Each one forwards to a single method of the current viewOnClick.
     */
    private OnClickListenerImpl mViewOnClickOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewOnClickOnGoTodayAndroidViewViewOnClickListener;

    public ActivityBaseCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 matches the IncludedLayouts size, so every index used in the static block
        // fits in the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBaseCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the included errorView, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.draremex.calendar.CalendarLayout) bindings[10]
            , (com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.draremex.calendar.month.MonthCalendarView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIFrameLayout) bindings[5]
            , (com.draremex.saas.core.ui.view.custom.CustomRecycleView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.draremex.calendar.week.WeekCalendarView) bindings[12]
            );
        // The tags were only needed to locate these views during mapping and are reset to null
        // here.
        this.btnBackToday.setTag(null);
        this.btvCalendarTitle.setTag(null);
        // Makes errorView send its rebind requests through this binding rather than scheduling
        // them on its own.
        setContainedBinding(this.errorView);
        this.ivBack.setTag(null);
        this.ivCalendarDateArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.qmuiFlExpandOrFold.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Everything is marked dirty, so the first executeBindings sets listeners even if
        // setViewOnClick was never called; in that case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag, and it alone passes the 0x6 mask in
                // executeBindings. Assigning instead of OR-ing drops any pending 0x1, and
                // errorView is invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is pending if either this binding or the included errorView has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewOnClick id is accepted, and any other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.viewOnClick == variableId) {
            setViewOnClick((com.draremex.saas.sdk.studyclass.activity.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewOnClick(@Nullable com.draremex.saas.sdk.studyclass.activity.OnClickListener ViewOnClick) {
        this.mViewOnClick = ViewOnClick;
        synchronized(this) {
            // Bit 0x2 marks viewOnClick as changed; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewOnClick property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewOnClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorView, the only one counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding ErrorView, int fieldId) {
        // Only a change of all errorView properties sets bit 0x1. executeBindings tests only 0x6,
        // so this bit just keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included errorView the same lifecycle owner.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draremex.saas.sdk.studyclass.activity.OnClickListener viewOnClick = mViewOnClick;
        OnClickListenerImpl2 viewOnClickOnGoTodayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewOnClickOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers viewOnClick (0x2) and full invalidation (0x4). Example: after
        // setViewOnClick alone the flags are 0x2, and 0x2 & 0x6 = 2, so the listeners are rebuilt;
        // an errorView change alone (0x1) gives 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null viewOnClick the three locals stay null, so the views below get null
            // listeners and lose any earlier ones.
            if (viewOnClick != null) {
                // read viewOnClick::onBack
                if (this.mViewOnClickOnBackAndroidViewViewOnClickListener == null) {
                    this.mViewOnClickOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null handler and null otherwise.
                viewOnClickOnBackAndroidViewViewOnClickListener = this.mViewOnClickOnBackAndroidViewViewOnClickListener.setValue(viewOnClick);
                // read viewOnClick::onExpandOrFoldingCalendar
                if (this.mViewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener == null) {
                    this.mViewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // This one stub serves the title, the date arrow and the expand/fold frame, which
                // all call onExpandOrFoldingCalendar.
                viewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener = this.mViewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener.setValue(viewOnClick);
                // read viewOnClick::onGoToday
                if (this.mViewOnClickOnGoTodayAndroidViewViewOnClickListener == null) {
                    this.mViewOnClickOnGoTodayAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewOnClickOnGoTodayAndroidViewViewOnClickListener = this.mViewOnClickOnGoTodayAndroidViewViewOnClickListener.setValue(viewOnClick);
            }
        }
        // The listeners are set under the same mask, even when they are null, which detaches
        // handlers from a previous bind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBackToday.setOnClickListener(viewOnClickOnGoTodayAndroidViewViewOnClickListener);
            this.btvCalendarTitle.setOnClickListener(viewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewOnClickOnBackAndroidViewViewOnClickListener);
            this.ivCalendarDateArrow.setOnClickListener(viewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener);
            this.qmuiFlExpandOrFold.setOnClickListener(viewOnClickOnExpandOrFoldingCalendarAndroidViewViewOnClickListener);
        }
        // Runs the included errorView's pending bindings in this pass, whatever the dirty bits
        // were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.draremex.saas.sdk.studyclass.activity.OnClickListener value;
            /**
             * Returning null for a null handler keeps a stub with no target from being attached to
             * a view.
             */
            public OnClickListenerImpl setValue(com.draremex.saas.sdk.studyclass.activity.OnClickListener value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            // VdsAgent.onClick is called first, then the click goes to onBack of the handler
            // stored by setValue.
            VdsAgent.onClick(this, arg0);
            this.value.onBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.draremex.saas.sdk.studyclass.activity.OnClickListener value;
            public OnClickListenerImpl1 setValue(com.draremex.saas.sdk.studyclass.activity.OnClickListener value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            // VdsAgent.onClick is called first, then the click is forwarded to
            // onExpandOrFoldingCalendar.
            VdsAgent.onClick(this, arg0);
            this.value.onExpandOrFoldingCalendar(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private com.draremex.saas.sdk.studyclass.activity.OnClickListener value;
            public OnClickListenerImpl2 setValue(com.draremex.saas.sdk.studyclass.activity.OnClickListener value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            // VdsAgent.onClick is called first, then the click is forwarded to onGoToday.
            VdsAgent.onClick(this, arg0);
            this.value.onGoToday(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): viewOnClick
        flag 2 (0x4L): null
    flag mapping end*/
}
