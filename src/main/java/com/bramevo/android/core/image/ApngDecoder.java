/*
 * Turns an animated PNG into composed bitmaps with per-frame delays. readChunks splits the bytes
 * into chunks, and decode groups them into frame controls, each with its data, plus the chunks
 * shared by all frames. For each frame, framePng builds a standalone PNG that is decoded and drawn
 * onto one working canvas. The canvas is copied out as that frame, and then the frame's dispose
 * rule prepares it for the next frame, so frames are handled strictly in file order.
 */
package com.bramevo.android.core.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Reads an animated PNG: each frame's data is put into a PNG of its own, decoded, and composed
 * onto the canvas with the frame's blend and dispose rules. Frames come out scaled down by the
 * given factor.
 */
class ApngDecoder {

    /**
     * The result holds one composed bitmap and one delay in milliseconds per frame, in file order.
     */
    static final class Frames {
        final Bitmap[] bitmaps;
        final int[] delays;
        /** How often the file asks to be played; 0 for ever. */
        final int plays;

        Frames(Bitmap[] bitmaps, int[] delays, int plays) {
            this.bitmaps = bitmaps;
            this.delays = delays;
            this.plays = plays;
        }
    }

    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    private static final class Chunk {
        final String type;
        final byte[] data;

        Chunk(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private static final class FrameControl {
        int width, height, x, y, delay;
        byte dispose, blend;
        final List<byte[]> data = new ArrayList<>();
    }

    /** True for a PNG with an animation control chunk before its image data. */
    static boolean isAnimated(byte[] bytes) {
        List<Chunk> chunks = readChunks(bytes);
        if (chunks == null) {
            return false;
        }
        for (Chunk chunk : chunks) {
            // The animation control counts only when it comes before the first image data.
            if (chunk.type.equals("acTL")) {
                return true;
            }
            if (chunk.type.equals("IDAT")) {
                return false;
            }
        }
        return false;
    }

    /** The frames of an animated PNG, or null when the bytes are not one. */
    static Frames decode(byte[] bytes, int sampleSize) {
        List<Chunk> chunks = readChunks(bytes);
        if (chunks == null || chunks.isEmpty() || !chunks.get(0).type.equals("IHDR")) {
            return null;
        }
        byte[] ihdr = chunks.get(0).data;
        int width = ByteBuffer.wrap(ihdr, 0, 4).getInt();
        int height = ByteBuffer.wrap(ihdr, 4, 4).getInt();
        // Stays -1 when there is no animation control chunk, and that makes the result null.
        int plays = -1;
        List<Chunk> shared = new ArrayList<>();
        List<FrameControl> frames = new ArrayList<>();
        FrameControl current = null;
        for (Chunk chunk : chunks) {
            switch (chunk.type) {
                case "acTL":
                    // The control holds the frame count and then the play count; only the play
                    // count, at offset 4, is kept.
                    plays = ByteBuffer.wrap(chunk.data, 4, 4).getInt();
                    break;
                case "fcTL":
                    ByteBuffer b = ByteBuffer.wrap(chunk.data);
                    current = new FrameControl();
                    b.getInt();
                    current.width = b.getInt();
                    current.height = b.getInt();
                    current.x = b.getInt();
                    current.y = b.getInt();
                    int num = b.getShort() & 0xFFFF;
                    int den = b.getShort() & 0xFFFF;
                    // The delay is num/den seconds in milliseconds, with a den of 0 read as 100,
                    // and never under 10 ms: 1/25 gives 40, 1/200 gives 5 and so 10, and 0/0 gives
                    // 10.
                    current.delay = Math.max(10, num * 1000 / (den == 0 ? 100 : den));
                    current.dispose = b.get();
                    current.blend = b.get();
                    frames.add(current);
                    break;
                case "IDAT":
                    // Image data before the first frame control belongs to no frame and is
                    // dropped.
                    if (current != null) {
                        current.data.add(chunk.data);
                    }
                    break;
                case "fdAT":
                    if (current != null) {
                        // Frame data starts with a 4-byte sequence number, which is cut off so the
                        // rest can stand as ordinary image data.
                        byte[] data = new byte[chunk.data.length - 4];
                        System.arraycopy(chunk.data, 4, data, 0, data.length);
                        current.data.add(data);
                    }
                    break;
                case "IHDR":
                case "IEND":
                    break;
                default:
                    // Other chunks are shared by all frames only when they come before the first
                    // frame control.
                    if (frames.isEmpty()) {
                        shared.add(chunk);
                    }
            }
        }
        if (plays < 0 || frames.isEmpty()) {
            return null;
        }
        int sample = Math.max(1, sampleSize);
        Bitmap canvasBitmap = Bitmap.createBitmap(Math.max(1, width / sample), Math.max(1, height / sample), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        // The canvas bitmap is already divided by the sample size, and this scale lets frames be
        // drawn in full-size coordinates: a 400 by 300 image with sample 2 gives a 200 by 150
        // canvas.
        canvas.scale(1f / sample, 1f / sample);
        Paint over = new Paint(Paint.FILTER_BITMAP_FLAG);
        Paint source = new Paint(Paint.FILTER_BITMAP_FLAG);
        source.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Bitmap[] bitmaps = new Bitmap[frames.size()];
        int[] delays = new int[frames.size()];
        for (int i = 0; i < frames.size(); i++) {
            FrameControl frame = frames.get(i);
            byte[] png = framePng(ihdr, shared, frame);
            Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
            Rect area = new Rect(frame.x, frame.y, frame.x + frame.width, frame.y + frame.height);
            // Dispose 2 restores the canvas as it was before this frame, so the copy is taken
            // before drawing.
            Bitmap previous = frame.dispose == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            if (image != null) {
                // Blend 0 replaces the area's pixels, transparency included, and any other value
                // draws over them; a frame that fails to decode leaves the canvas unchanged.
                canvas.drawBitmap(image, null, area, frame.blend == 0 ? source : over);
                image.recycle();
            }
            // The snapshot comes after drawing but before disposal, which only shapes the next
            // frame's starting canvas.
            bitmaps[i] = canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
            delays[i] = frame.delay;
            if (frame.dispose == 1) {
                // Dispose 1 clears the frame's area to transparent.
                canvas.drawRect(area, clear);
            } else if (previous != null) {
                canvas.save();
                // Undoing the 1/sample scale draws the saved canvas-size copy back pixel for
                // pixel.
                canvas.scale(sample, sample);
                canvas.drawBitmap(previous, 0, 0, source);
                canvas.restore();
                previous.recycle();
            }
        }
        canvasBitmap.recycle();
        return new Frames(bitmaps, delays, plays);
    }

    private static List<Chunk> readChunks(byte[] bytes) {
        // Needs the 8-byte signature plus room for at least one 12-byte chunk frame.
        if (bytes == null || bytes.length < SIGNATURE.length + 12) {
            return null;
        }
        for (int i = 0; i < SIGNATURE.length; i++) {
            if (bytes[i] != SIGNATURE[i]) {
                return null;
            }
        }
        List<Chunk> chunks = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(bytes, SIGNATURE.length, bytes.length - SIGNATURE.length);
        while (buffer.remaining() >= 12) {
            int length = buffer.getInt();
            byte[] type = new byte[4];
            buffer.get(type);
            // Stops at a negative length or at one that leaves no room for the 4-byte CRC, and
            // keeps the chunks read so far.
            if (length < 0 || length > buffer.remaining() - 4) {
                break;
            }
            byte[] data = new byte[length];
            buffer.get(data);
            // The CRC is skipped unchecked.
            buffer.getInt();
            String name = new String(type, java.nio.charset.StandardCharsets.US_ASCII);
            chunks.add(new Chunk(name, data));
            if (name.equals("IEND")) {
                break;
            }
        }
        return chunks;
    }

    /** A still PNG of one frame: the header resized to the frame, the shared chunks, its data. */
    private static byte[] framePng(byte[] ihdr, List<Chunk> shared, FrameControl frame) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SIGNATURE, 0, SIGNATURE.length);
        byte[] header = ihdr.clone();
        // Only the width and height, the first 8 bytes, change; bit depth, colour type and the
        // rest stay as in the file.
        ByteBuffer.wrap(header).putInt(frame.width).putInt(frame.height);
        writeChunk(out, "IHDR", header);
        for (Chunk chunk : shared) {
            writeChunk(out, chunk.type, chunk.data);
        }
        for (byte[] data : frame.data) {
            writeChunk(out, "IDAT", data);
        }
        writeChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void writeChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        // The CRC covers the type and the data, not the length.
        crc.update(typeBytes);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(typeBytes).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }
}
