// Stand-in for Cling's (org.fourthline.cling, not served) Service: a service of a UPnP/DLNA device.
package org.fourthline.cling.model.meta;

public abstract class Service<D extends Device, S extends Service> {
}
