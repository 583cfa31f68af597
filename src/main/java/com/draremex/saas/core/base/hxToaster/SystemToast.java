/*
 * A platform Toast that also implements IToast. setView stores the TextView that the IToast
 * default findMessageView returns for the new view. setText then writes the text to the base toast
 * and also to that stored view.
 */
package com.draremex.saas.core.base.hxToaster;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.draremex.saas.core.base.hxToaster.config.IToast;

public class SystemToast extends Toast implements IToast {
    private TextView mMessageView;

    public SystemToast(Application context) {
        super(context);
    }


    @Override
    public void setText(CharSequence s) {
        super.setText(s);
        // When no view has been set, or setView was given null, only the base toast receives the
        // text.
        if (mMessageView == null) {
            return;
        }
        mMessageView.setText(s);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        if(view == null) {
            mMessageView = null;
        }else {
            mMessageView = findMessageView(view);
        }
    }

    @Override
    public TextView findMessageView(View view) {
        return IToast.super.findMessageView(view);
    }

    @Override
    public TextView findTextView(ViewGroup viewGroup) {
        return IToast.super.findTextView(viewGroup);
    }
}
