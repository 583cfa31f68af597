/*
 * An ImageView that plays a frame animation only while attached to a window. The drawable comes
 * from the anim_drawable attribute, or from a default resource when that attribute is absent. The
 * animation starts on attach and stops on detach.
 */
package com.draremex.saas.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.draremex.saas.core.R;

public class LivingAnimView extends AppCompatImageView {
    public LivingAnimView(Context context) {
        this(context, null);
    }

    public LivingAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivingAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LivingAnimView);
        Drawable drawable = ta.getDrawable(R.styleable.LivingAnimView_anim_drawable);
        // The drawable has already been read, so the attribute array can be returned before the
        // drawable is used.
        ta.recycle();
        if (drawable == null) {
            setImageResource(R.drawable.living_anim_drawable);
        } else {
            setImageDrawable(drawable);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast requires the current image to be an AnimationDrawable. Any other drawable set
        // later throws ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        drawable.start();
    }

    @Override
    public void onDetachedFromWindow() {
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        // Stopping here pairs with the start in onAttachedToWindow, so frames advance only while
        // the view is attached.
        drawable.stop();
        super.onDetachedFromWindow();
    }
}
