/*
 * Concrete binding for fragment_home_page, using a 17-slot array filled by mapBindings from the
 * inflated tree. Slot 0 is the root ConstraintLayout and directly includes the navigation bar at
 * slot 4. Slot 1 is a LinearLayout that includes the study room at slot 5. Slots 2 and 3 are the
 * two title texts, the only views with expressions, and slots 6 to 16 are views found by id. Three
 * dirty bits track changes to each included binding and a full invalidation. executeBindings
 * applies the title font only on a full invalidation, then forwards to both included bindings.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the slot count given to mapBindings, covering indices 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The navigation bar is included directly in the root at slot 0, and its binding is stored
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_navigation_bar"},
            new int[] {4},
            new int[] {R.layout.layout_home_navigation_bar});
        // The study room is included inside the LinearLayout at slot 1, and its binding goes to
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_study_room"},
            new int[] {5},
            new int[] {R.layout.layout_home_study_room});
        // Slots 2 and 3 are absent here; those title views are located by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.viewPagerFunc, 9);
        sViewsWithIds.put(R.id.llFunctionIndicate, 10);
        sViewsWithIds.put(R.id.rvClockIn, 11);
        sViewsWithIds.put(R.id.rvRank, 12);
        sViewsWithIds.put(R.id.rvRecommend, 13);
        sViewsWithIds.put(R.id.rvTodo, 14);
        sViewsWithIds.put(R.id.rvCourses, 15);
        sViewsWithIds.put(R.id.rvUpdates, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 1 that hosts the study-room include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for ltNavigation and slot 1 for layoutStudyRoom,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.draremex.saas.core.ui.view.banner.Banner) bindings[8]
            , (com.draremex.saas.sdk.databinding.LayoutHomeStudyRoomBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.draremex.saas.sdk.databinding.LayoutHomeNavigationBarBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Both included bindings are registered as children, so rebind requests they make are
        // routed through this binding.
        this.setContainedBinding(this.layoutStudyRoom);
        this.setContainedBinding(this.ltNavigation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title texts carried binding tags only for mapping, so the tags are cleared once
        // mapped.
        this.tvClockInTitle.setTag(null);
        this.tvRankTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it.
        setRootTag(root);
        // Sets the full-invalidation flag, so the first executeBindings applies the title font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; assignment is enough because it forces every
                // binding step.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children so they also run a full pass.
        ltNavigation.invalidateAll();
        layoutStudyRoom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then each child is asked in turn.
        if (ltNavigation.hasPendingBindings()) {
            return true;
        }
        if (layoutStudyRoom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ltNavigation.setLifecycleOwner(lifecycleOwner);
        layoutStudyRoom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the navigation bar and slot 1 to the study room; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLtNavigation((com.draremex.saas.sdk.databinding.LayoutHomeNavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStudyRoom((com.draremex.saas.sdk.databinding.LayoutHomeStudyRoomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtNavigation(com.draremex.saas.sdk.databinding.LayoutHomeNavigationBarBinding LtNavigation, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStudyRoom(com.draremex.saas.sdk.databinding.LayoutHomeStudyRoomBinding LayoutStudyRoom, int fieldId) {
        // Same rule as the navigation bar, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit applies the font. After construction the flags are 0x4, so both titles
        // get bindFontMedium with true. A later navigation change leaves only 0x1, and 0x1 & 0x4
        // is 0, so the font is not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvClockInTitle, true);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvRankTitle, true);
        }
        // The children run after this binding's own step and only execute if they have pending
        // work.
        ViewDataBinding.executeBindingsOn(ltNavigation);
        ViewDataBinding.executeBindingsOn(layoutStudyRoom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltNavigation
        flag 1 (0x2L): layoutStudyRoom
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
