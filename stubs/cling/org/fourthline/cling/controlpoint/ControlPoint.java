// Stand-in for Cling's (org.fourthline.cling, not served) ControlPoint: searches the network for devices.
// Here there is no network stack: a search sends nothing and no device answers.
package org.fourthline.cling.controlpoint;

public class ControlPoint {
    /** Searches for all devices; answers would be added to the registry. */
    public void search() {
    }
}
