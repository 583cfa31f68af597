// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.regex;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.UriTargets;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Routes a URI to the targets whose regex matches the whole URI, higher priority first (equal priorities in
 * registration order); a target that passes (onNext) leaves the request to the next match. The tables of
 * every generated IRegexAnnotationInit are loaded once, on {@link #lazyInit()} or the first request.
 */
public class RegexAnnotationHandler extends UriHandler {

    private static class Entry {
        final Pattern pattern;
        final UriHandler handler;
        final int priority;

        Entry(Pattern pattern, UriHandler handler, int priority) {
            this.pattern = pattern;
            this.handler = handler;
            this.priority = priority;
        }
    }

    private final List<Entry> mEntries = new ArrayList<>();
    private boolean mInitDone;

    public synchronized void lazyInit() {
        if (mInitDone) return;
        mInitDone = true;
        for (IRegexAnnotationInit init : Router.getAllServices(IRegexAnnotationInit.class)) {
            init.init(this);
        }
    }

    public void register(String regex, Object target, boolean exported, int priority,
                         UriInterceptor... interceptors) {
        UriHandler handler = UriTargets.parse(target, exported, interceptors);
        if (handler == null) return;
        int i = 0;
        while (i < mEntries.size() && mEntries.get(i).priority >= priority) i++;
        mEntries.add(i, new Entry(Pattern.compile(regex), handler, priority));
    }

    @Override
    public void handle(UriRequest request, UriCallback callback) {
        lazyInit();
        super.handle(request, callback);
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return !mEntries.isEmpty();
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        next(0, request, callback);
    }

    private void next(final int from, final UriRequest request, final UriCallback callback) {
        String uri = request.getUri().toString();
        for (int i = from; i < mEntries.size(); i++) {
            if (!mEntries.get(i).pattern.matcher(uri).matches()) continue;
            final int index = i;
            mEntries.get(i).handler.handle(request, new UriCallback() {
                @Override
                public void onNext() {
                    next(index + 1, request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
            return;
        }
        callback.onNext();
    }
}
