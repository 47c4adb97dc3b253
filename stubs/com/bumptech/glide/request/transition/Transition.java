// Stand-in for Glide's Transition (com.github.bumptech.glide:glide): how a loaded resource is
// brought on screen; targets here receive none (null), so it is shown at once.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
