/*
 * Checks ImageUtils.getFilePathFromContentUri against a fake MediaStore provider, whose static
 * files list decides what rows a query returns.
 */
package com.bramevo.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentUris;
import android.provider.MediaStore;

import com.bramevo.international.ui.photo.fragment.PhotoPickerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void aContentUriGivesItsFilesPathAndNullWhenTheMediaStoreHasNoRowForIt() {
        // Registers PhotoPickerTest.Photos under MediaStore's authority, so the lookup's query
        // reaches it; its files list is set before each lookup.
        Robolectric.setupContentProvider(PhotoPickerTest.Photos.class, MediaStore.AUTHORITY);
        PhotoPickerTest.Photos.files = Collections.singletonList("/sdcard/DCIM/p1.jpg");
        assertEquals("/sdcard/DCIM/p1.jpg", ImageUtils.getFilePathFromContentUri(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));

        // With an empty files list the query finds no row, and the method is expected to return
        // null for id 2.
        PhotoPickerTest.Photos.files = Collections.emptyList();
        assertNull(ImageUtils.getFilePathFromContentUri(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2)));
    }
}
