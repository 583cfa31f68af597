// Stand-in for Cling's (org.fourthline.cling, not served) UpnpService: the UPnP stack a control point runs on,
// with its registry of known devices and its control point.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface UpnpService {
    Registry getRegistry();

    ControlPoint getControlPoint();

    /** Stops the stack; its registry forgets its listeners and devices. */
    void shutdown();
}
