/*
 * Looks up points of interest through the Google Places web service and hands them to an
 * OnPoiListener as LocationPOIModel lists. Each public search builds a GET URL on host(), with the
 * key from the GOOGLEPLACE app metadata and the app language, sends it through HttpManager and
 * parses the JSON "results" array in the response handler. The three nearby searches page through
 * one static token each: page 0 clears it, a later page appends it, and every parsed reply
 * replaces it with next_page_token or "". Listeners get 0 with a list, -100 for no results, -1 for
 * a parse error, -2 for an empty key, or the HTTP status on failure.
 */
package com.bramevo.android.module.location.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.location.listener.OnPoiListener;
import com.bramevo.android.module.location.model.LocationPOIModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, so the page tokens are shared by every caller in the process, and two
 * lists paging the same kind of search at once read and write one token.
 */
public class GooglePoiUtils {
    /**
     * Next-page token for the search around the LocationService position; null after a page 0
     * call, and "" once the last parsed reply had no next_page_token.
     */
    public static String nearbyPageToken;

    /** The places server: the setting bramevo.host.places, else Google's. */
    private static String host() {
        String host = System.getProperty("bramevo.host.places");
        return host == null || host.isEmpty() ? "https://maps.googleapis.com" : host;
    }

    /**
     * Next-page token for the search around caller-given coordinates, kept the same way as
     * nearbyPageToken.
     */
    public static String locationPageToken;
    /**
     * Next-page token for the keyword search around the LocationService position, kept the same
     * way as nearbyPageToken.
     */
    public static String keywordPageToken;

    public static String getNearbyPageToken() {
        return nearbyPageToken;
    }

    /**
     * Returns the value it stored, so a token can be set and used in one expression.
     */
    public static String setNearbyPageToken(String nearbyPageToken) {
        GooglePoiUtils.nearbyPageToken = nearbyPageToken;
        return nearbyPageToken;
    }

    public static String getLocationPageToken() {
        return locationPageToken;
    }

    public static String setLocationPageToken(String locationPageToken) {
        GooglePoiUtils.locationPageToken = locationPageToken;
        return locationPageToken;
    }

    public static String getKeywordPageToken() {
        return keywordPageToken;
    }

    public static String setKeywordPageToken(String keywordPageToken) {
        GooglePoiUtils.keywordPageToken = keywordPageToken;
        return keywordPageToken;
    }

    /**
     * Lists places around the current LocationService latitude and longitude, nearest first; page
     * 0 starts a new listing and any page above 0 asks for the one after the last reply.
     */
    public static void getAroundPoi(int page, final OnPoiListener listener) {
        String nearbyUrl= host() + "/maps/api/place/nearbysearch/json?key=" +
                AppUtils.getAppMetaData("GOOGLEPLACE")
                + "&rankby=distance&sensor=false&location=" + LocationService.getLatitude() + "," + LocationService.getLongitude()+
                "&radius=" + 3000 + "&language=" + AppUtils.getLanguage();
        // Clearing the token on page 0 keeps a token left by an earlier listing from being sent
        // with a fresh first request.
        if (page == 0){
            nearbyPageToken = null;
        }
        // When page > 0 but the token is null or "" no pagetoken is added, so the request asks for
        // the first page again; for example page 2 after a reply without next_page_token.
        if (!TextUtils.isEmpty(nearbyPageToken) && page > 0){
            nearbyUrl = nearbyUrl + "&pagetoken=" + nearbyPageToken;
        }
        HttpManager.get(nearbyUrl,
                new StringHttpResponseHandler() {
                    /**
                     * 获取请求结果成功时
                     */
                    @Override
                    public void onSuccess(String responseString) {

                        try {
                            JSONObject jObject = new JSONObject(responseString);
                            // getJSONArray throws when "results" is absent, which lands in the
                            // catch below and reaches the listener as -1.
                            JSONArray resultArray = jObject.getJSONArray("results");
                            List<LocationPOIModel> list = new ArrayList<LocationPOIModel>();
                            if (resultArray != null && resultArray.length() > 0) {
                                for (int i = 0; i < resultArray.length(); i++) {
                                    // Each entry needs geometry.location with lat and lng, plus
                                    // vicinity and name; org.json get and getString throw on a
                                    // missing key, so one incomplete entry ends the whole page
                                    // with -1 rather than being skipped.
                                    JSONObject geometry = (JSONObject) ((JSONObject) resultArray.get(i)).get("geometry");
                                    JSONObject location;
                                    if (geometry != null) {
                                        location = (JSONObject) geometry.get("location");
                                        if (location != null) {
                                            LocationPOIModel model = new LocationPOIModel();
                                            // Concatenating with "" turns the numeric lat and lng
                                            // into strings, so 48.85 is stored as "48.85".
                                            model.latitude = "" + location.get("lat");
                                            model.longitude = "" + location.get("lng");
                                            model.address = resultArray.getJSONObject(i).getString("vicinity");
                                            model.name = resultArray.getJSONObject(i).getString("name");
                                            list.add(model);
                                        }
                                    }
                                }
                            }
                            // The token is replaced before the listener runs, so the listener can
                            // read it or ask for the next page at once; it is replaced even when
                            // the list turns out empty.
                            if (jObject.has("next_page_token")){
                                setNearbyPageToken(jObject.getString("next_page_token"));
                            } else {
                                setNearbyPageToken("");
                            }
                            if (listener != null) {
                                if (!list.isEmpty()) {
                                    // The third argument tells whether more pages exist: a reply
                                    // with 20 results and next_page_token "t1" gives onComplete(0,
                                    // list of 20, true), and the last page gives false.
                                    listener.onComplete(0, list,!TextUtils.isEmpty(getNearbyPageToken()));
                                } else {
                                    // An empty "results" array is reported as -100 with a null
                                    // list, not as an empty list.
                                    listener.onComplete(-100, null, false);
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            // Malformed JSON, a missing field or a wrong type all end here and
                            // reach the listener as -1 with no list; a failure inside the loop
                            // happens before the token update, so the token keeps its old value.
                            if (listener != null) {
                                listener.onComplete(-1, null, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, int statusCode, String content) {
                        // The base handler runs first, then the listener gets the HTTP status code
                        // as its result code, with no list and no further page.
                        super.onFailure(error, statusCode, content);
                        if (listener != null) {
                            listener.onComplete(statusCode, null, false);
                        }
                    }
                })
                .execute();
    }

    /**
     * Text search for a free query with a single page: page is not read and no token is read or
     * stored.
     */
    public static void getPlacePoi(int page, String key, final OnPoiListener listener) {
        // With a listener present, an empty or null key is answered with -2 and no request is
        // sent.
        if (TextUtils.isEmpty(key) && listener != null){
            listener.onComplete(-2, null, false);
            return;
        }
        // Uri.encode escapes the query, so a key such as "Bar & Grill" travels as one parameter
        // instead of splitting at the ampersand.
        String nearbyUrl= host() + "/maps/api/place/textsearch/json?input=" + Uri.encode(key)+
                "&language=" + AppUtils.getLanguage() + "&key=" + AppUtils.getAppMetaData("GOOGLEPLACE");

        HttpManager.get(nearbyUrl,
                new StringHttpResponseHandler() {
                    /**
                     * 获取请求结果成功时
                     */
                    @Override
                    public void onSuccess(String responseString) {

                        try {
                            JSONObject jObject = new JSONObject(responseString);
                            JSONArray resultArray = jObject.getJSONArray("results");
                            List<LocationPOIModel> list = new ArrayList<LocationPOIModel>();
                            if (resultArray != null && resultArray.length() > 0) {
                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject geometry = (JSONObject) ((JSONObject) resultArray.get(i)).get("geometry");
                                    JSONObject location;
                                    if (geometry != null) {
                                        location = (JSONObject) geometry.get("location");
                                        if (location != null) {
                                            LocationPOIModel model = new LocationPOIModel();
                                            model.latitude = "" + location.get("lat");
                                            model.longitude = "" + location.get("lng");
                                            // Text-search entries are read from formatted_address,
                                            // which fills both address and name, so the two fields
                                            // always match here.
                                            model.address = model.name = resultArray.getJSONObject(i).getString("formatted_address");
                                            list.add(model);
                                        }
                                    }
                                }
                            }
                            if (listener != null) {
                                if (list.size() > 0) {
                                    // The more-pages flag is always false here, since this search
                                    // keeps no page token.
                                    listener.onComplete(0, list, false);
                                } else {
                                    listener.onComplete(-100, null, false);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure reaches the listener as -1, the same code the
                            // nearby searches use.
                            e.getMessage();
                            if (listener != null) {
                                listener.onComplete(-1, null, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, int statusCode, String content) {
                        // As in the other searches, the HTTP status code becomes the listener's
                        // result code.
                        super.onFailure(error, statusCode, content);
                        if (listener != null) {
                            listener.onComplete(statusCode, null, false);
                        }
                    }
                })
                .execute();
    }

    /**
     * Nearby search around a caller-given point; the parameters come lon first, while the URL's
     * location value is written lat,lon, so callers must pass them in this order.
     */
    public static void getAroundPoi(int page, final String lon, final String lat, final OnPoiListener listener) {
        String nearbyUrl= host() + "/maps/api/place/nearbysearch/json?key=" +
                AppUtils.getAppMetaData("GOOGLEPLACE") + "&location=" + lat + "," + lon
                + "&rankby=distance&sensor=false"+ "&radius=" + 3000 + "&language=" + AppUtils.getLanguage();
        // Only locationPageToken is reset, so this listing pages independently of the other two
        // searches.
        if (page == 0){
            locationPageToken = null;
        }
        // Same rule as the other nearby searches: the token is appended only for page > 0 and when
        // it is non-empty.
        if (!TextUtils.isEmpty(locationPageToken) && page > 0){
            nearbyUrl = nearbyUrl + "&pagetoken=" + locationPageToken;
        }
        HttpManager.get(nearbyUrl,
                new StringHttpResponseHandler() {
                    // 获取请求结果成功时
                    // @param responseString 服务器返回的信息
                    @Override
                    public void onSuccess(String responseString) {

                        try {
                            JSONObject jObject = new JSONObject(responseString);
                            JSONArray resultArray = jObject.getJSONArray("results");
                            List<LocationPOIModel> list = new ArrayList<LocationPOIModel>();
                            if (resultArray != null && resultArray.length() > 0) {
                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject geometry = (JSONObject) ((JSONObject) resultArray.get(i)).get("geometry");
                                    JSONObject location;
                                    if (geometry != null) {
                                        location = (JSONObject) geometry.get("location");
                                        if (location != null) {
                                            LocationPOIModel model = new LocationPOIModel();
                                            model.latitude = "" + location.get("lat");
                                            model.longitude = "" + location.get("lng");
                                            model.address = resultArray.getJSONObject(i).getString("vicinity");
                                            model.name = resultArray.getJSONObject(i).getString("name");
                                            list.add(model);
                                        }
                                    }
                                }
                            }
                            // Replaces locationPageToken, so the next call with page > 0 continues
                            // from this reply.
                            if (jObject.has("next_page_token")){
                                setLocationPageToken(jObject.getString("next_page_token"));
                            } else {
                                setLocationPageToken("");
                            }
                            if (listener != null) {
                                if (list.size() > 0) {
                                    // A non-empty locationPageToken after this reply means another
                                    // page can be requested.
                                    listener.onComplete(0, list,!TextUtils.isEmpty(getLocationPageToken()));
                                } else {
                                    listener.onComplete(-100, null, false);
                                }
                            }
                        } catch (Exception e) {
                            // Reported as -1; a failure inside the loop leaves locationPageToken
                            // unchanged.
                            e.getMessage();
                            if (listener != null) {
                                listener.onComplete(-1, null, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, int statusCode, String content) {
                        super.onFailure(error, statusCode, content);
                        if (listener != null) {
                            listener.onComplete(statusCode, null, false);
                        }
                    }
                })
                .execute();
    }

    /**
     * Nearby search around the LocationService position filtered by keyword, paged through
     * keywordPageToken. The key is URL-encoded before it is appended to the URL.
     */
    public static void getAroundPoi(int page, String key, final OnPoiListener listener) {
        // As in getPlacePoi, an empty key is answered with -2 before any request when a listener
        // is present.
        if (TextUtils.isEmpty(key) && listener != null){
            listener.onComplete(-2, null, false);
            return;
        }
        // The keyword is encoded, while the LocationService coordinates and the language are
        // concatenated as they are.
        String nearbyUrl= host() + "/maps/api/place/nearbysearch/json?key=" +
                AppUtils.getAppMetaData("GOOGLEPLACE")
                + "&location=" + LocationService.getLatitude() + "," + LocationService.getLongitude()+
                "&radius=" + 3000 + "&rankby=distance&sensor=false" +
                "&keyword=" + Uri.encode(key) + "&language=" + AppUtils.getLanguage();
        // Page 0 drops keywordPageToken, so a new keyword never continues the listing of the
        // previous one.
        if (page == 0){
            keywordPageToken = null;
        }
        // The stored token is appended for later pages whatever keyword is passed now, so paging
        // only fits when the key matches the one used on page 0.
        if (!TextUtils.isEmpty(keywordPageToken) && page > 0){
            nearbyUrl = nearbyUrl + "&pagetoken=" + keywordPageToken;
        }
        HttpManager.get(nearbyUrl,
                new StringHttpResponseHandler() {
                    /**
                     * 获取请求结果成功时
                     */
                    @Override
                    public void onSuccess(String responseString) {

                        try {
                            JSONObject jObject = new JSONObject(responseString);
                            JSONArray resultArray = jObject.getJSONArray("results");
                            List<LocationPOIModel> list = new ArrayList<LocationPOIModel>();
                            if (resultArray != null && resultArray.length() > 0) {
                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject geometry = (JSONObject) ((JSONObject) resultArray.get(i)).get("geometry");
                                    JSONObject location;
                                    if (geometry != null) {
                                        location = (JSONObject) geometry.get("location");
                                        if (location != null) {
                                            LocationPOIModel model = new LocationPOIModel();
                                            model.latitude = "" + location.get("lat");
                                            model.longitude = "" + location.get("lng");
                                            model.address = resultArray.getJSONObject(i).getString("vicinity");
                                            model.name = resultArray.getJSONObject(i).getString("name");
                                            list.add(model);
                                        }
                                    }
                                }
                            }
                            // keywordPageToken is replaced before the listener is told whether
                            // more pages exist.
                            if (jObject.has("next_page_token")){
                                setKeywordPageToken(jObject.getString("next_page_token"));
                            } else {
                                setKeywordPageToken("");
                            }
                            if (listener != null) {
                                if (list.size() > 0) {
                                    // More pages are signalled only while keywordPageToken is
                                    // non-empty.
                                    listener.onComplete(0, list, !TextUtils.isEmpty(getKeywordPageToken()));
                                } else {
                                    listener.onComplete(-100, null, false);
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            // Parse failures reach the listener as -1 with no list.
                            if (listener != null) {
                                listener.onComplete(-1, null, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, int statusCode, String content) {
                        // The base handler runs first; the listener then gets the HTTP status code
                        // with no list.
                        super.onFailure(error, statusCode, content);
                        if (listener != null) {
                            listener.onComplete(statusCode, null, false);
                        }
                    }
                })
                .execute();
    }
}
