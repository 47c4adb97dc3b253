/*
 * Resolves a domain name to IPv4 address records over Google's public DNS-over-HTTPS JSON service
 * instead of the system resolver. resolve builds the query, opens an HTTP connection wrapped by
 * Firebase Performance instrumentation, reads the whole body through getStringResponse, then
 * parses the JSON Answer array into Record objects stamped with the current time in seconds. A
 * non-200 status, an empty body or no usable A record yields null rather than an empty array, so
 * callers must treat null as no answer.
 */
package com.qiniu.android.dns.http;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.qiniu.android.dns.Domain;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleHttpsDns implements IResolver {

    @Override
    public Record[] resolve(Domain domain, NetworkInfo info) throws IOException {
        // Only the name parameter is sent, with the domain appended as is; the loop below keeps
        // only A records from whatever the answer contains.
        URL url = new URL("https://dns.google.com/resolve?name=" + domain.domain);
        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // Connect timeout 3 s and read timeout 10 s; hitting either surfaces as an IOException
        // thrown out of resolve.
        urlConnection.setConnectTimeout(3000);
        urlConnection.setReadTimeout(10000);

        // getResponseCode performs the request; any status other than 200, such as 400 or 500,
        // ends the lookup with null.
        int code = urlConnection.getResponseCode();
        if (code != 200) {
            urlConnection.disconnect();
            return null;
        }
        String recordString = getStringResponse(urlConnection);
        if (TextUtils.isEmpty(recordString)) {
            return null;
        }

        List<Record> recordList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(recordString);
            JSONArray jsonArray = jsonObject.getJSONArray("Answer");
            if (jsonArray == null) {
                return null;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject recordJsonObject = jsonArray.getJSONObject(i);
                int type = recordJsonObject.getInt("type");
                // Records of any other type are skipped, so an answer holding only a CNAME chain
                // and no A record ends in null.
                if (type != Record.TYPE_A) {
                    continue;
                }
                String data = recordJsonObject.getString("data");
                if (TextUtils.isEmpty(data)) {
                    continue;
                }
                int ttl;
                // A missing or non-integer TTL aborts the whole lookup with null and drops records
                // already collected, unlike empty data, which skips only that one entry.
                try {
                    ttl = recordJsonObject.getInt("TTL");
                } catch (Exception e) {
                    return null;
                }
                // Seconds since the epoch: 1,700,000,000,123 ms becomes 1,700,000,000.
                Record record = new Record(data, type, ttl, System.currentTimeMillis() / 1000);
                recordList.add(record);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recordList.size() > 0) {
            return recordList.toArray(new Record[recordList.size()]);
        }
        return null;
    }

    private static String getStringResponse(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream is = null;

        try {
            // Falls back to the error stream when getInputStream throws, so a body is still read
            // on error responses.
            try {
                is = connection.getInputStream();
            } catch (IOException ignored) {
                is = connection.getErrorStream();
            }

            byte[] buf = new byte[1024];
            int ret;
            while ((ret = is.read(buf)) != -1) {
                bos.write(buf, 0, ret);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                is.close();
            }
        }
        // Decodes with the platform default charset; a read error mid-stream returns whatever
        // bytes arrived before it.
        return new String(bos.toByteArray());
    }
}
