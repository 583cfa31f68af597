package com.draremex.saas.media.audio.util.touchy;

import android.view.MotionEvent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands every touch event the app's windows dispatch (once {@link Touchy#start()} has run) to the
 * registered listeners. A listener added twice is still called once per event.
 */
public final class MotionEventBroadcaster {

    public interface GlobalMotionEventListener {
        void onMotionEvent(MotionEvent event);
    }

    private static final Set<GlobalMotionEventListener> listeners = new CopyOnWriteArraySet<>();

    private MotionEventBroadcaster() {
    }

    public static void addGlobalMotionEventListener(GlobalMotionEventListener listener) {
        listeners.add(listener);
    }

    public static void removeGlobalMotionEventListener(GlobalMotionEventListener listener) {
        listeners.remove(listener);
    }

    static void broadcast(MotionEvent event) {
        for (GlobalMotionEventListener listener : listeners) {
            listener.onMotionEvent(event);
        }
    }
}
