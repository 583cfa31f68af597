// Stand-in for the CC live SDK's (com.bokecc, not served) DocView: the slide board of a live or replay room.
// Here a plain View: no document ever arrives, so it stays empty and reports no status.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.view.View;

public class DocView extends View {
    public interface DocViewListener {
        void onStatus(int status);
    }

    private boolean scrollable = true;
    private DocViewListener docViewListener;

    public DocView(Context context) {
        super(context);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setDocViewListener(DocViewListener listener) {
        this.docViewListener = listener;
    }

    /** Nothing is drawn on the board, so there is nothing to clear. */
    public void clearDrawInfo() {
        invalidate();
    }

    public void release() {
        docViewListener = null;
    }
}
