// Stand-in for Cling's (org.fourthline.cling, not served) Device: a UPnP/DLNA device on the network.
// No device is ever found on this machine, so none is ever made.
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D extends Device, S extends Service> {
    /** Whether all of the device's descriptions have been read. */
    public abstract boolean isFullyHydrated();
}
