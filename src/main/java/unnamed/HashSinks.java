/*
 * Static forwarding methods that each feed one value, array, buffer or character sequence into a
 * Guava Hasher and return whatever that Hasher call returns, typed as PrimitiveSink. Nothing is
 * checked or transformed here, so argument errors come from the Hasher itself.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HashSinks {
    public static PrimitiveSink putBoolean(Hasher hasher, boolean value) {
        return hasher.putBoolean(value);
    }
    public static PrimitiveSink putByte(Hasher hasher, byte value) {
        return hasher.putByte(value);
    }
    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer buffer) {
        return hasher.putBytes(buffer);
    }
    public static PrimitiveSink putByteArray(Hasher hasher, byte[] bytes) {
        return hasher.putBytes(bytes);
    }
    /**
     * Feeds len bytes starting at off; for example, off 2 and len 3 feed bytes[2], bytes[3] and
     * bytes[4].
     */
    public static PrimitiveSink putByteArrayRange(Hasher hasher, byte[] bytes, int off, int len) {
        return hasher.putBytes(bytes, off, len);
    }
    public static PrimitiveSink putInt(Hasher hasher, int value) {
        return hasher.putInt(value);
    }
    public static PrimitiveSink putLong(Hasher hasher, long value) {
        return hasher.putLong(value);
    }
    public static PrimitiveSink putFloat(Hasher hasher, float value) {
        return hasher.putFloat(value);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double value) {
        return hasher.putDouble(value);
    }
    public static PrimitiveSink putShort(Hasher hasher, short value) {
        return hasher.putShort(value);
    }
    public static PrimitiveSink putChar(Hasher hasher, char value) {
        return hasher.putChar(value);
    }
    /**
     * The charset turns the characters into bytes before hashing, so the same text under two
     * charsets can hash differently.
     */
    public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
        return hasher.putString(charSequence, charset);
    }
    /**
     * No charset is involved here; the chars themselves are fed, so this call is not
     * interchangeable with putString.
     */
    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
        return hasher.putUnencodedChars(charSequence);
    }
}
