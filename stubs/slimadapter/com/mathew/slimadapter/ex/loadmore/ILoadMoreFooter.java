// Stands in for SlimAdapter's ILoadMoreFooter (com.mathew.slimadapter.ex.loadmore), a private library no
// registry serves: a list footer that shows the load-more status.
package com.mathew.slimadapter.ex.loadmore;

public interface ILoadMoreFooter {
    enum Status {
        /** A page is being loaded. */
        LOADING,
        /** The last load ended; the next one starts when the footer comes into view. */
        COMPLETED,
        /** Nothing is left to load. */
        NO_MORE
    }

    Status getStatus();

    void setStatus(Status status);
}
