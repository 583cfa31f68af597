/*
 * Implements the study room top bar binding: it maps eleven views out of the root and keeps a bit
 * set of pending changes. On executeBindings it writes the room name and introduction into two
 * text views, and on a full invalidation it attaches five click listeners. Each listener is an
 * OnClickListener wrapper that calls _internalCallbackOnClick with an id from 1 to 5, and that
 * method forwards the click to the current activity. setDetail and setActivity only set bits and
 * request a rebind, so the view work happens later in executeBindings. Every read and write of the
 * dirty bits is guarded by synchronized(this).
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.generated.callback.OnClickListener;
import com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity;

public class LayoutStudyRoomTopBarBindingImpl extends LayoutStudyRoomTopBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to their array slots. Slots 8, 9 and 10 come
        // after slots 0 to 7, which hold the root and the seven expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRoomIcon, 8);
        sViewsWithIds.put(R.id.guidelineColumn1, 9);
        sViewsWithIds.put(R.id.tvRoomCapacity, 10);
    }
    /**
     * Bits of pending work: 0x1 means the detail changed, 0x2 means the activity changed, and 0x4
     * means a full refresh. Starting at -1, with all bits set, makes the binding report pending
     * work even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public LayoutStudyRoomTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, which covers the indices 0 to 10 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutStudyRoomTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.draremex.saas.sdk.studyroom.ui.MarqueeText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.ivExitRoom.setTag(null);
        this.ivShareRoom.setTag(null);
        this.ivTimeRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomDescription.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvSetOutlook.setTag(null);
        this.vOutlookClickBounds.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 exit, 2
        // share, 3 outlook click area, 4 set-outlook text, 5 time rank. The field numbers differ
        // from the ids; for example, mCallback14 carries id 1.
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 5);
        // Schedules the first executeBindings, which attaches the listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, which drops the detail and activity bits.
                // 0x4 alone still passes both the 0x5 text mask and the 0x4 listener mask in
                // executeBindings, so nothing is skipped.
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
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException in the
        // cast, and an unknown id returns false.
        if (BR.detail == variableId) {
            setDetail((com.draremex.saas.sdk.studyroom.bean.RoomDetailVo) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.draremex.saas.sdk.studyroom.bean.RoomDetailVo Detail) {
        this.mDetail = Detail;
        // Bit 0x1 lies inside the 0x5 mask, so a new detail refreshes both texts but does not
        // reattach the listeners.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings checks bit 0x2. The listeners read mActivity only when
            // clicked, so a new activity takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so there is never an observed field to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made while binding is running
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailIntroduction = null;
        com.draremex.saas.sdk.studyroom.bean.RoomDetailVo detail = mDetail;
        java.lang.String detailName = null;

        // Example: after only setDetail, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // values are read. After only setActivity, 0x2 & 0x5 is 0, so the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null detail leaves both strings null, which clears the two text views below.
                if (detail != null) {
                    // read detail.introduction
                    detailIntroduction = detail.getIntroduction();
                    // read detail.name
                    detailName = detail.getName();
                }
        }
        // Only a full invalidation runs this block. The callback fields are final, so running it
        // again installs the same listener instances.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivExitRoom.setOnClickListener(mCallback14);
            this.ivShareRoom.setOnClickListener(mCallback15);
            this.ivTimeRank.setOnClickListener(mCallback18);
            this.tvSetOutlook.setOnClickListener(mCallback17);
            this.vOutlookClickBounds.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so an unchanged detail does not reset the marquee view.
            TextViewBindingAdapter.setText(this.tvRoomDescription, detailIntroduction);
            TextViewBindingAdapter.setText(this.tvRoomName, detailName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each click by the id given to its OnClickListener in the constructor. Ids 3 and 4
        // both call chooseOutlook: 3 comes from the click-bounds view and 4 from the text.
        switch(sourceId) {
            case 3: {
                // mActivity is read at click time, so the most recently set activity receives the
                // call; if none is set, the click is ignored.
                StudyRoomActivity activity = mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {



                    activity.chooseOutlook();
                }
                break;
            }
            case 4: {
                StudyRoomActivity activity = mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {



                    activity.chooseOutlook();
                }
                break;
            }
            // Id 1 comes from ivExitRoom.
            case 1: {
                StudyRoomActivity activity = mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {



                    activity.showExitConfirm();
                }
                break;
            }
            // Id 2 comes from ivShareRoom.
            case 2: {
                StudyRoomActivity activity = mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {



                    activity.shareRoom();
                }
                break;
            }
            // Id 5 comes from ivTimeRank.
            case 5: {
                StudyRoomActivity activity = mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {



                    activity.goCheckRank();
                }
                break;
            }
        }
    }
}
