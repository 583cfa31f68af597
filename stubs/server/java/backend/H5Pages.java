/*
 * Stands in for the app's backend: the H5 sites (h5MobileUrl = /h5/m/, h5NormalUrl = /h5/leaf/) and
 * the pages opened on the gateway's host (/train/...). Each path answers a plain HTML page that
 * names the page and the parameters it was opened with.
 */
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class H5Pages implements Api {
    @Override
    public void register(Routes r) {
        r.prefix("/h5/", this::page);
        r.prefix("/train/", this::page);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Object page(Call c) {
        String title = c.path.replaceFirst("^/h5/(m|leaf)/", "/");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
            .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1><ul>");
        String query = c.rawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                html.append("<li>").append(escape(URLDecoder.decode(pair, StandardCharsets.UTF_8))).append("</li>");
            }
        }
        return Raw.html(html.append("</ul></body></html>").toString());
    }
}
