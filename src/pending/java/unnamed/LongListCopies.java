/*
 * Passes the capacity to mutableCopyWithCapacity on a protobuf LongList and returns the result as
 * a ProtobufList.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class LongListCopies {
    public static Internal.ProtobufList copyWithCapacity(Internal.LongList list, int len) {
        return list.mutableCopyWithCapacity(len);
    }
}
