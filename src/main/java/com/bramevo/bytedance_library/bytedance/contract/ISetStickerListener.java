package com.bramevo.bytedance_library.bytedance.contract;

import com.bramevo.bytedance_library.bytedance.model.ErrorCode;

/**
 * What happens to a sticker that was asked for: its files start to download (sync), it is set on
 * the camera picture, or it fails.
 */
public interface ISetStickerListener {
    void onSyncStart();

    /** The sticker [name] is on, from the files at [localPath]. */
    void onSetSticker(String name, String localPath);

    void onFailed(ErrorCode.PlayStickerCode errorCode, String message);
}
