package com.bramevo.android.module.location.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.location.model.MapBounds;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The Google map helpers: a map set up with markers frames the first one, its visible bounds lie
 * round that point, a marker at 0 is no position, and distances are great-circle metres.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGoogleUtilsTest {

    @Test
    public void mapWithMarkersFramesTheFirstAndGivesItsBounds() {
        GoogleMap map = new GoogleMap(400, 400);
        MapViews.Marker marker = new MapViews.Marker();
        marker.lat = 25.2;
        marker.lng = 55.3;
        marker.icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        int[] idle = {0};
        MapGoogleUtils.setUpMap(map, () -> idle[0]++, Collections.singletonList(marker), null);
        assertTrue(idle[0] > 0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapViews view = new MapViews(activity);
        view.layout(0, 0, 400, 400);
        MapBounds bounds = MapGoogleUtils.getMapBounds(map, view);
        assertTrue(bounds.topLeft.latitude > 25.2 && bounds.bottomRight.latitude < 25.2);
        assertTrue(bounds.topLeft.longitude < 55.3 && bounds.bottomRight.longitude > 55.3);

        assertNull(MapGoogleUtils.addMarker(map, 0, 55.3, marker.icon, "tag"));
        // one degree of latitude is about 111.2 km
        assertEquals(111194.0, MapGoogleUtils.getDistanceFromTwoPoints(25, 55, 26, 55), 100.0);
    }
}
