/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.foundation.same.net;

/** An internal class of the SDK that the adapter reaches by reflection; it has nothing to reach here. */
public class Aa {
}
