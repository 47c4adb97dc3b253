package com.bramevo.android.module.location.listener;

import com.bramevo.android.module.location.model.LocationPOIModel;

import java.util.List;

/**
 * A page of places for a page that asked {@code LocationService}: code 0 with the list, else the
 * error code.
 */
public interface OnPoiRequestListener {

    void onComplete(int code, List<LocationPOIModel> list, boolean hasMore);
}
