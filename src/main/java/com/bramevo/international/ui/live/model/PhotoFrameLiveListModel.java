package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The frames of the live rooms.
 */
public class PhotoFrameLiveListModel implements Serializable {
    public List<PhotoFrameModel> list;
}
