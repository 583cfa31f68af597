/*
 * Binds one playback list item: a header line built from a position number and a time line, with
 * both colours taken from a PlaybackInfoVo. setPosition and setPlayback store their value, set one
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views tied to the bits it took. Bit 0x4 is set only by
 * invalidateAll and makes every view update, including a one-time medium-font setup on the header.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.saas.course.BR;

public class ItemPlaybackInfoBindingImpl extends ItemPlaybackInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPlaybackInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root at index 0, the header text at 1 and
        // the time text at 2, which are the slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlaybackInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to its root view so it can be found again from that view;
        // invalidateAll then sets 0x4 so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because the masks 0x5 and 0x6 used in
                // executeBindings both contain 0x4, so every view branch runs.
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
        // Unknown ids leave variableSet false so the caller learns this layout has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.playback == variableId) {
            setPlayback((com.draremex.saas.course.bean.PlaybackInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // The rebind is only requested here; the views change later, when executeBindings runs and
        // sees bit 0x1.
        super.requestRebind();
    }
    @Override
    public void setPlayback(@Nullable com.draremex.saas.course.bean.PlaybackInfoVo Playback) {
        this.mPlayback = Playback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs during this pass
        // sets its bit again and causes another pass instead of being lost.
        java.lang.Integer position = mPosition;
        com.draremex.saas.course.bean.PlaybackInfoVo playback = mPlayback;
        java.lang.String javaLangStringPosition = null;
        java.lang.String javaLangStringPlaybackTimePlaybackDataBinding = null;
        int playbackTimeColor = 0;
        int playbackTitleColor = 0;

        // Runs on bit 0x1 or 0x4. Example: position 3 gives "回放3"; a null position gives "回放null"
        // through Java string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ("回放")+(position)
                    javaLangStringPosition = ("回放") + (position);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null playback the time text stays null and both colours stay 0, which as
                // an Android colour int is fully transparent.
                if (playback != null) {
                    // read playback.time
                    javaLangStringPlaybackTimePlaybackDataBinding = playback.getTime();
                    // read playback.getTitleColor()
                    playbackTitleColor = playback.getTitleColor();
                    // read playback.getTimeColor()
                    playbackTimeColor = playback.getTimeColor();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so the medium font is applied only after invalidateAll and not
            // on each setter call.
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPosition);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header takes its colour from playback but its text from position, so it is
            // repainted on a change to either variable.
            this.mboundView1.setTextColor(playbackTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringPlaybackTimePlaybackDataBinding);
            this.mboundView2.setTextColor(playbackTimeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): playback
        flag 2 (0x4L): null
    flag mapping end*/
}
