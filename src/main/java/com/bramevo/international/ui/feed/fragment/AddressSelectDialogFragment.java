/*
 * Fills the pick list with LocationPOIModel places. load asks GooglePoiUtils for the places around
 * when the search key is empty, or for the places that match the key otherwise, and passes the
 * answer to showItems on the UI thread. Each row shows the place's name above its address. The row
 * the user taps goes to the listener given to show.
 */
package com.bramevo.international.ui.feed.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.module.location.listener.OnPoiListener;
import com.bramevo.android.module.location.model.LocationPOIModel;
import com.bramevo.android.module.location.utils.GooglePoiUtils;
import com.bramevo.international.ui.feed.listener.AddressCheckListenering;

/** Picks the place of a post: the places around, or the ones the words typed find. */
public class AddressSelectDialogFragment extends PickDialogFragment<LocationPOIModel> {

    /**
     * Set only by show, outside the fragment's arguments, so a fragment rebuilt without show has
     * none and onPicked does nothing.
     */
    private AddressCheckListenering listener;

    public static void show(FragmentManager manager, AddressCheckListenering listener) {
        AddressSelectDialogFragment fragment = new AddressSelectDialogFragment();
        fragment.listener = listener;
        fragment.show(manager, "AddressSelectDialogFragment");
    }

    @Override
    protected void load(String key) {
        // The callback uses only the list: the result code and hasMore are ignored, so each load
        // shows one answer and asks for no further page.
        OnPoiListener poiListener = (code, list, hasMore) -> postSafeRunOnUiThread(() -> showItems(list));
        // TextUtils.isEmpty treats both null and "" as no key, so either one lists the places
        // around.
        if (TextUtils.isEmpty(key)) {
            GooglePoiUtils.getAroundPoi(0, poiListener);
        } else {
            GooglePoiUtils.getPlacePoi(0, key, poiListener);
        }
    }

    @Override
    protected CharSequence rowText(LocationPOIModel place) {
        return place.name + "\n" + place.address;
    }

    @Override
    protected void onPicked(LocationPOIModel place) {
        if (listener != null) {
            listener.addressCheck(place);
        }
    }
}
