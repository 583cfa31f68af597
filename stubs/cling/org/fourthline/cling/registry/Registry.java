// Stand-in for Cling's (org.fourthline.cling, not served) Registry: the devices the stack knows, and the
// listeners it tells when a remote device is added or removed. Nothing here ever finds a device, so it knows none.
package org.fourthline.cling.registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /** Forgets every remote device; it knows none, so no listener is told of a removal. */
    public void removeAllRemoteDevices() {
    }
}
