/*
 * Checks the photo grid of a post: a grid cell that the adapter rebinds to another position opens
 * the photo at its new position when tapped. Three photos are set, cell 0 is rebuilt as cell 2,
 * and the tap is read through the grid click listener.
 */
package com.bramevo.international.ui.feed.bizview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;

import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's grid of photos. */
@RunWith(RobolectricTestRunner.class)
public class AttentionPicsViewTest {

    /** A cell that the grid reuses for another photo opens that photo when tapped. */
    @Test
    public void aReusedCellOpensThePhotoItNowShows() {
        AttentionPicsView view = new AttentionPicsView(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda record the tapped position; -1 means no tap came
        // through.
        int[] opened = {-1};
        view.setOnPhotoGridViewItemClick((v, position) -> opened[0] = position);
        // Three photos give positions 0, 1 and 2.
        view.setPicsOnGrideView(null, new LoadOptions(), new String[]{"/p1.jpg", "/p2.jpg", "/p3.jpg"});
        ListAdapter photos = view.getPhotoGridView().getAdapter();
        View cell = photos.getView(0, null, view.getPhotoGridView());
        // Passing the cell back as convertView rebinds it to position 2, as happens when a grid
        // scrolls.
        photos.getView(2, cell, view.getPhotoGridView());
        cell.findViewById(R.id.photo_view).performClick();
        // The tap reports position 2, the cell's new photo, not 0.
        assertEquals(2, opened[0]);
    }
}
