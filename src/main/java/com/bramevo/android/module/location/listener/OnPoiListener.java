package com.bramevo.android.module.location.listener;

import com.bramevo.android.module.location.model.LocationPOIModel;

import java.util.List;

/**
 * A page of places from the place search: code 0 with the list, else the error code.
 */
public interface OnPoiListener {

    void onComplete(int code, List<LocationPOIModel> list, boolean hasMore);
}
