/*
 * Gzip compression and decompression for byte arrays, streams, File objects and path strings.
 * Every byte-array and file overload funnels into the two stream methods, which copy data in
 * 1024-byte chunks. The file methods write the result beside the source, adding or removing the
 * ".gz" suffix. The overloads without a delete flag remove the source afterwards.
 */
package com.bramevo.international.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 获取压缩或解压后byte[]
 */
public abstract class GZipUtils {
    /**
     * Size of the chunk copied per read in both stream methods.
     */
    public static final int BUFFER = 1024;

    /**
     * Added to the path when compressing; required at the end of the path, and removed, when
     * decompressing.
     */
    public static final String EXT = ".gz";

    /**
     * 数据压缩
     */
    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 压缩
        compress(bais, baos);
        // The stream overload has already closed baos through the gzip stream; its collected bytes
        // can still be read, so toByteArray returns the full compressed data.
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }

    /**
     * 数据解压缩
     */
    public static byte[] decompress(byte[] data) throws Exception {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 解压缩
        decompress(bais, baos);
        data = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return data;
    }

    /**
     * 文件压缩
     */
    public static void compress(File file) throws Exception {
        compress(file, true);
    }

    /**
     * 文件解压缩
     */
    public static void decompress(File file) throws Exception {
        decompress(file, true);
    }

    /**
     * 文件压缩
     *
     * @param delete 是否删除原始文件
     */
    public static void compress(File file, boolean delete) throws Exception {
        FileInputStream fis = new FileInputStream(file);
        FileOutputStream fos = null;
        try {
            // Example: "log.txt" is written to "log.txt.gz"; an existing file at that path is
            // overwritten.
            fos = new FileOutputStream(file.getPath() + EXT);
            compress(fis, fos);
            fos.flush();
        } finally {
            fis.close();
            if (fos != null) {
                fos.close();
            }
        }
        // Reached only if compression succeeded, because an exception leaves through the finally
        // block and the source file is kept.
        if (delete) {
            file.delete();
        }
    }

    /**
     * 文件解压缩
     *
     * @param delete 是否删除原始文件
     */
    public static void decompress(File file, boolean delete) throws Exception {
        String path = file.getPath();
        if (!path.endsWith(EXT)) {
            // The path is checked before any file is opened, so a wrong suffix creates no output
            // file.
            throw new IllegalArgumentException(path);
        }
        FileInputStream fis = new FileInputStream(file);
        // Only the trailing ".gz" suffix is removed to form the output path.
        File out = new File(path.substring(0, path.length() - EXT.length()));
        FileOutputStream fos = null;
        boolean ok = false;
        try {
            fos = new FileOutputStream(out);
            decompress(fis, fos);
            fos.flush();
            ok = true;
        } finally {
            fis.close();
            if (fos != null) {
                fos.close();
                // A decompression that fails partway leaves ok false, so the partial output file
                // is removed once closed. The source is kept because the exception skips the
                // delete below.
                if (!ok) {
                    out.delete();
                }
            }
        }
        if (delete) {
            file.delete();
        }
    }

    /**
     * 数据压缩
     */
    public static void compress(InputStream is, OutputStream os)
            throws Exception {

        // Closing gos also closes os, so the caller's output stream is closed when this returns;
        // the input stream is left open.
        GZIPOutputStream gos = new GZIPOutputStream(os);

        int count;
        byte data[] = new byte[BUFFER];
        while ((count = is.read(data, 0, BUFFER)) != -1) {
            gos.write(data, 0, count);
        }

        gos.flush();
        // finish writes the gzip trailer; without it the output could not be decompressed
        // completely.
        gos.finish();

        gos.close();
    }

    /**
     * 数据解压缩
     */
    public static void decompress(InputStream is, OutputStream os)
            throws Exception {

        // The constructor reads the gzip header at once, so input that isn't gzip fails here
        // before any data is written.
        GZIPInputStream gis = new GZIPInputStream(is);

        int count;
        byte data[] = new byte[BUFFER];
        while ((count = gis.read(data, 0, BUFFER)) != -1) {
            os.write(data, 0, count);
        }

        // Closing gis also closes the input stream; os is left open for the caller to flush and
        // close.
        gis.close();
    }

    /**
     * 文件解压缩
     */
    public static void decompress(String path) throws Exception {
        // Deletes the ".gz" source after a successful decompression.
        decompress(path, true);
    }

    /**
     * 文件解压缩
     *
     * @param delete 是否删除原始文件
     */
    public static void decompress(String path, boolean delete) throws Exception {
        File file = new File(path);
        decompress(file, delete);
    }

    /**
     * 文件压缩
     */
    public static void compress(String path) throws Exception {
        // Deletes the source after a successful compression.
        compress(path, true);
    }

    /**
     * 文件压缩
     *
     * @param delete 是否删除原始文件
     */
    public static void compress(String path, boolean delete) throws Exception {
        File file = new File(path);
        compress(file, delete);
    }


}
