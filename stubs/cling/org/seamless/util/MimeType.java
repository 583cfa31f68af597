// Stand-in for Seamless's (org.seamless, not served) MimeType: a "type/subtype" media type.
package org.seamless.util;

public class MimeType {
    private final String type;
    private final String subtype;

    private MimeType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public static MimeType valueOf(String s) {
        int slash = s.indexOf('/');
        if (slash <= 0 || slash == s.length() - 1) throw new IllegalArgumentException("not a mime type: " + s);
        return new MimeType(s.substring(0, slash).trim(), s.substring(slash + 1).trim());
    }
}
