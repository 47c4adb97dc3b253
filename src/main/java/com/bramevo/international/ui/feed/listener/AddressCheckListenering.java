/*
 * Callback that receives the location point chosen by the user.
 */
package com.bramevo.international.ui.feed.listener;

import com.bramevo.android.module.location.model.LocationPOIModel;

public interface AddressCheckListenering {
    void addressCheck(LocationPOIModel locationPOIModel);
}
