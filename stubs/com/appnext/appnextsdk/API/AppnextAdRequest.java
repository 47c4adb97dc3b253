// Stands in for the Appnext ad SDK's ad request settings.
package com.appnext.appnextsdk.API;

/**
 * Each setter stores one request setting and returns the same request for chaining; only the count
 * can be read back.
 */
public class AppnextAdRequest {
    private String category;
    private String postback;
    private int minVideoLength;
    private int maxVideoLength;
    private int count;

    public AppnextAdRequest setCategory(String category) {
        this.category = category;
        return this;
    }

    public AppnextAdRequest setPostback(String postback) {
        this.postback = postback;
        return this;
    }

    public AppnextAdRequest setMinVideoLength(int length) {
        minVideoLength = length;
        return this;
    }

    public AppnextAdRequest setMaxVideoLength(int length) {
        maxVideoLength = length;
        return this;
    }

    public AppnextAdRequest setCount(int count) {
        this.count = count;
        return this;
    }

    public int getCount() {
        return count;
    }
}
