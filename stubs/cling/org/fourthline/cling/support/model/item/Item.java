// Stand-in for Cling's (org.fourthline.cling, not served) Item: a media item to cast to a DLNA device.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

import java.util.ArrayList;
import java.util.List;

public class Item {
    private String id;
    private String parentID;
    private String title;
    private List<Res> resources = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResources(List<Res> resources) {
        this.resources = resources;
    }
}
