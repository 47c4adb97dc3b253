// Stand-in for Glide's RequestOptions (com.github.bumptech.glide:glide): the options of a load;
// frame(micros) asks for the video frame at that time.
package com.bumptech.glide.request;

public class RequestOptions {
    private long frameTimeMicros = -1;

    public RequestOptions frame(long frameTimeMicros) {
        this.frameTimeMicros = frameTimeMicros;
        return this;
    }

    public long getFrameTimeMicros() {
        return frameTimeMicros;
    }
}
