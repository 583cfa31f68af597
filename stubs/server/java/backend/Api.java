/*
 * Stands in for the app's backend: one API group (the endpoints of one of the app's Retrofit
 * interfaces, or of one job area), registered in the table in Routes.
 */
package backend;

import java.nio.charset.StandardCharsets;

interface Api {
    /** Registers this group's endpoints: routes.method(...) for gateway operations, routes.path/prefix for paths. */
    void register(Routes routes);

    /** Computes one answer from the request and the server's state. The result becomes the envelope's data. */
    interface Endpoint {
        Object answer(Call call);
    }

    /** An error answer: the envelope carries s = code and m = the message the app shows. */
    final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer outside the envelope (an image, a page). */
    final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }
}
