/*
 * Binds the login screen layout by mapping its view tree into a 7-slot array once at construction
 * and passing the typed views, plus the two included password and SMS sub-bindings, to the
 * ActivityLoginBinding base. State is a single dirty bit mask: 0x1 marks the SMS include as
 * changed, 0x2 the password include, and 0x4 a full invalidation. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to both includes, so the children stay in step
 * with this parent.
 */
package com.draremex.saas.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.user.BR;
import com.draremex.saas.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, matching the count given to mapBindings; both includes sit inside slot 1
        // (the FrameLayout flContent) and are stored in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"include_login_pwd", "include_login_sms"},
                new int[]{2, 3},
                new int[]{R.layout.include_login_pwd, R.layout.include_login_sms});
        // Views found by id rather than by binding tag, stored in slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.btChangeEnv, 5);
        sViewsWithIds.put(R.id.lvKeyboard, 6);
    }

    /**
     * Starts with every bit set, so the object counts as dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 7-element array that the private
        // constructor unpacks; the size must agree with sIncludes and the slot numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the SMS include is field 0 and the
        // password include is field 1, as onFieldChange expects; slot 0 is the root
        // RelativeLayout.
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (FrameLayout) bindings[1]
                , (IncludeLoginPwdBinding) bindings[2]
                , (IncludeLoginSmsBinding) bindings[3]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
        );
        // Clears the tag that mapBindings used to locate this view, so the tag is not left on the
        // view for app code to see.
        this.flContent.setTag(null);
        // Registers the include as a child, so its rebinds are driven through this parent.
        setContainedBinding(this.loginPwd);
        setContainedBinding(this.loginSms);
        this.lvRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts even when this object's own flags are clear.
        if (loginPwd.hasPendingBindings()) {
            return true;
        }
        if (loginSms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-invalidation bit, which sits above the
            // per-include bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        loginPwd.invalidateAll();
        loginSms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeLoginSms((IncludeLoginSmsBinding) object, fieldId);
            }
            case 1: {
                return onChangeLoginPwd((IncludeLoginPwdBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoginSms(IncludeLoginSmsBinding LoginSms, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change to one named property
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginPwd(IncludeLoginPwdBinding LoginPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their observations follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginPwd.setLifecycleOwner(lifecycleOwner);
        this.loginSms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run; a change that arrives during their execution
        // sets a bit again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loginPwd);
        ViewDataBinding.executeBindingsOn(this.loginSms);
    }
}
