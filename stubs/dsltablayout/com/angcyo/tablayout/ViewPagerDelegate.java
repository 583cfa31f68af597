// Stands in for DslTabLayout's ViewPagerDelegate (com.angcyo.tablayout), which no registry serves: the link
// from a DslTabLayout to the pager it drives.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    /** The pager's current page. */
    int onGetCurrentItem();

    /** A tab was selected: the pager should show page toIndex (fromUser: the user tapped the tab). */
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
