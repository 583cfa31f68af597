// Stand-in for Cling's (org.fourthline.cling, not served) ProtocolInfo: how a DLNA resource is served;
// here only its media type.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class ProtocolInfo {
    private final MimeType contentFormat;

    public ProtocolInfo(MimeType contentFormat) {
        this.contentFormat = contentFormat;
    }
}
