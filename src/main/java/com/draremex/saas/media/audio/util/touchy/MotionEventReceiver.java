package com.draremex.saas.media.audio.util.touchy;

import android.view.MotionEvent;

import androidx.lifecycle.Observer;

/**
 * The abstract base {@link MotionEventReceiver} class makes it easier for
 * developers to define and communicate their own custom
 * {@link MotionEventReceiver}s.
 *
 * To receive a motion event, just inherit <code>MotionEventReceiver</code> and
 * override the {@link #onReceive(MotionEvent)} method.
 *
 */
public abstract class MotionEventReceiver implements Observer<MotionEvent> {

    /**
     * Final so subclasses cannot skip onReceive; each observed event is forwarded unchanged, in
     * the order the observable delivers it.
     */
    @Override
    public final void onChanged(MotionEvent motionEvent) {
        onReceive(motionEvent);
    }

    public abstract void onReceive(MotionEvent motionEvent);
}
