// Stand-in for Cling's (org.fourthline.cling, not served) Res: a playable resource of a DLNA item.
package org.fourthline.cling.support.model;

public class Res {
    private ProtocolInfo protocolInfo;
    private String value;
    private String duration;

    public void setProtocolInfo(ProtocolInfo protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** "H:MM:SS". */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
