// Stand-in for Cling's (org.fourthline.cling, not served) RegistryListener: told when a remote device is added
// to or removed from the registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {
    void remoteDeviceAdded(Registry registry, Device device);

    void remoteDeviceRemoved(Registry registry, Device device);
}
