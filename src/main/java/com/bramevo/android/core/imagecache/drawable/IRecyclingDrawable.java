/*
 * Defines what a drawable must offer to take part in the recycling image cache: validity, size for
 * cache accounting, URI tagging and recycle, plus cached and displayed notifications. CountRef is
 * the shared helper that counts cache and display references and calls recycle once both counts
 * drop to zero after at least one display.
 */
package com.bramevo.android.core.imagecache.drawable;

public interface IRecyclingDrawable {


    String LOG_TAG = "IRecyclingDrawable";
    boolean DEBUG = false;

    boolean isSupportCache();

    boolean isValid();

    void cached(boolean cached);

    int sizeof();


    void recycle();

    void displayed(boolean displayed);


    void setUri(String uri);

    String getUri();


    /**
     * The counters are updated under the object's lock, and the recycle check then takes the lock
     * again.
     */
    class CountRef {
        private IRecyclingDrawable drawable;
        private int cacheCount = 0;
        private int displayCount = 0;
        private boolean everDisplayed;

        public CountRef(IRecyclingDrawable drawable) {
            this.drawable = drawable;
        }

        private synchronized void recycleIfUnused() {
            // All four conditions are needed. For example, displayed(true), cached(true),
            // displayed(false) leaves cacheCount at 1, so nothing happens; a later cached(false)
            // brings both to 0 and recycles. A drawable that was cached but never displayed is not
            // recycled here.
            if (this.cacheCount <= 0 && this.displayCount <= 0 && this.everDisplayed && this.drawable.isValid()) {
                this.drawable.recycle();
            }

        }

        public void setIsCached(boolean isCached) {
            synchronized (this) {
                if (isCached) {
                    ++this.cacheCount;
                } else {
                    --this.cacheCount;
                }
            }

            this.recycleIfUnused();
        }

        public void setIsDisplayed(boolean isDisplayed) {
            synchronized (this) {
                if (isDisplayed) {
                    ++this.displayCount;
                    this.everDisplayed = true;
                } else {
                    --this.displayCount;
                }
            }

            this.recycleIfUnused();
        }
    }

}
