package com.bramevo.android.module.media.selector.model;

import com.bramevo.android.module.player.media.model.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user chose in the album, in the order chosen, handed on when the choice is confirmed.
 */
public class AlbumSelectInfo {

    public List<MediaInfo> selectList = new ArrayList<>();
}
