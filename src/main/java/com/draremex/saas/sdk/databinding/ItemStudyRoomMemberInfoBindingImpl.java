package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo;

public class ItemStudyRoomMemberInfoBindingImpl extends ItemStudyRoomMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_member_avatar, 6);
        sViewsWithIds.put(R.id.iv_encourage, 7);
        sViewsWithIds.put(R.id.tvCounting, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudyRoomMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStudyRoomMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.draremex.saas.sdk.studyroom.ui.TickTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.ivEmptySet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setGroup.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvMemberName.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.emptySet == variableId) {
            setEmptySet((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((MemberInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptySet(@Nullable java.lang.Boolean EmptySet) {
        this.mEmptySet = EmptySet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptySet);
        super.requestRebind();
    }
    public void setInfo(@Nullable MemberInfoVo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptySet = mEmptySet;
        MemberInfoVo info = mInfo;
        boolean emptySetBoolean = false;
        int emptySetVisibility = 0;
        int memberVisibility = 0;
        java.lang.String infoNickname = null;
        java.lang.String infoLikesNum = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(emptySet)
                emptySetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptySet);
                emptySetVisibility = emptySetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                memberVisibility = emptySetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (info != null) {
                    // read info.nickname
                    infoNickname = info.getNickname();
                    // read info.likesNum
                    infoLikesNum = info.getLikesNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivEmptySet.setVisibility(emptySetVisibility);
            this.setGroup.setVisibility(memberVisibility);
            this.tvLikeNum.setVisibility(memberVisibility);
            this.tvMemberName.setVisibility(memberVisibility);
            this.vMask.setVisibility(memberVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, infoLikesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, infoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptySet
        flag 1 (0x2L): info
        flag 2 (0x3L): null
    flag mapping end*/
}
