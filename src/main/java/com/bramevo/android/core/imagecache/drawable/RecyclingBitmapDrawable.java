/*
 * A BitmapDrawable that joins the recycling cache. It counts cache and display references through
 * a CountRef, and when that helper decides it is unused, recycle hands its bitmap to
 * RecyclingImageLoader.saveReuseBitmap for later reuse rather than freeing it.
 */
package com.bramevo.android.core.imagecache.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bramevo.android.core.imagecache.RecyclingImageLoader;
import com.bramevo.android.core.imagecache.RecyclingUtils;

public class RecyclingBitmapDrawable extends BitmapDrawable implements IRecyclingDrawable {

    public int realHeight;
    public int realWidth;
    public int sampleSize;


    /**
     * Valid means the bitmap exists and has not been recycled; CountRef checks this before it
     * calls recycle.
     */
    private synchronized boolean isBitmapValid() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }


    /**
     * Each instance owns its counter, so cached and displayed calls affect only this drawable's
     * bitmap.
     */
    private CountRef refCount = new CountRef(this);


    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public boolean isValid() {
        return isBitmapValid();
    }


    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public void cached(boolean cached) {
        this.refCount.setIsCached(cached);
    }


    @Override
    public void displayed(boolean displayed) {
        this.refCount.setIsDisplayed(displayed);
    }


    @Override
    public int sizeof() {
        int size = RecyclingUtils.getBitmapSize(this);
        // A computed size of 0 is reported as 1, so the cache always charges a nonzero cost for an
        // entry.
        return size == 0 ? 1 : size;
    }


    @Override
    public void recycle() {
        // 返回对象池
        Bitmap bitmap = getBitmap();
        RecyclingImageLoader.saveReuseBitmap(bitmap);

    }

    private String uri;

    @Override
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return uri;
    }
}
