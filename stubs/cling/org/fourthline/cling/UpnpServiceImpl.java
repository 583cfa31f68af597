// Stand-in for Cling's (org.fourthline.cling, not served) UpnpServiceImpl: here the stack opens no network, so
// its searches reach no device and its registry never gains one.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class UpnpServiceImpl implements UpnpService {
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint();

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public void shutdown() {
        registry.removeAllRemoteDevices();
        registry.removeAllListeners();
    }
}
