// Stands in for Logan's status callback (com.dianping.logan, not served): told the outcome of each
// command ("init", "write", "send"): code 0 for success, below 0 for a failure.
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
