package com.bramevo.android.module.media.selector.present;

import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramevo.android.module.media.selector.contract.IAlbumPreviewBaseView;
import com.bramevo.android.module.media.selector.model.AlbumDataManager;
import com.bramevo.android.module.media.selector.model.AlbumSelectInfo;
import com.bramevo.android.module.player.media.Constant;
import com.bramevo.android.module.player.media.model.MediaInfo;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;

import java.util.List;

/**
 * Pages through the album of {@link AlbumDataManager} from its current position, a photo or video
 * page each, and chooses and unchooses its media, at most
 * {@link Constant.ALBUM_DEFAULT_CONFIG_DATA#MAX_SELECT_NUM}.
 */
public class AlbumPreviewBasePresenter extends MediaBasePresent<IAlbumPreviewBaseView> {

    private FragmentStatePagerAdapter pageAdapter;

    /** The album's media have no pages when it is empty: the page then closes. */
    @Override
    public void fetch(Bundle savedInstanceState) {
        final List<MediaInfo> list = AlbumDataManager.getAlbumList();
        if (view == null || list.isEmpty()) {
            return;
        }
        pageAdapter = new FragmentStatePagerAdapter(view.getFragment().getChildFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                MediaInfo info = list.get(position);
                if (info.media_type == getMediaTypeVideo()) {
                    VideoPlayConfig config = new VideoPlayConfig();
                    config.videoUrl = info.path;
                    config.coverImageUrl = info.imagePath;
                    config.videoWidth = info.width;
                    config.videoHeight = info.height;
                    return view.getVideoDetailFragment(config);
                }
                // A content address (scoped storage) is shown before the file path.
                String url = TextUtils.isEmpty(info.imgUri) ? info.path : info.imgUri;
                return view.getPhotoDetailFragment(url, null, false);
            }
        };
    }

    public FragmentStatePagerAdapter getPageAdapter() {
        return pageAdapter;
    }

    public int getCurrentPosition() {
        return AlbumDataManager.getCurrentPosition();
    }

    /** The page shown is now position; answers it. */
    public int setCurrentPosition(int position) {
        AlbumDataManager.setCurrentPosition(position);
        return position;
    }

    public MediaInfo getChildImageInfo(int position) {
        List<MediaInfo> list = AlbumDataManager.getAlbumList();
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public MediaInfo getCurrentChildImageInfo() {
        return getChildImageInfo(getCurrentPosition());
    }

    public int getMediaTypeVideo() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }

    public int getSelectImgeSize() {
        return AlbumDataManager.getSelectList().size();
    }

    /** Chooses the current media; answers false when there is none or the most are chosen. */
    public boolean seletedImge() {
        MediaInfo info = getCurrentChildImageInfo();
        List<MediaInfo> selectList = AlbumDataManager.getSelectList();
        if (info == null || selectList.size() >= Constant.ALBUM_DEFAULT_CONFIG_DATA.MAX_SELECT_NUM) {
            return false;
        }
        info.isSelected = true;
        if (!selectList.contains(info)) {
            selectList.add(info);
        }
        return true;
    }

    public void cancelSeletedImge(MediaInfo info) {
        info.isSelected = false;
        AlbumDataManager.getSelectList().remove(info);
    }

    /** Confirming with nothing chosen takes the media shown. */
    public void checkSelectedData() {
        if (AlbumDataManager.getSelectList().isEmpty()) {
            seletedImge();
        }
    }

    /** Hands the choice on to the page (the chosen media when albumSelectInfo is null). */
    public boolean nextOperate(AlbumSelectInfo albumSelectInfo) {
        if (view == null) {
            return false;
        }
        if (albumSelectInfo == null) {
            albumSelectInfo = new AlbumSelectInfo();
            albumSelectInfo.selectList.addAll(AlbumDataManager.getSelectList());
        }
        return view.nextOperate(albumSelectInfo);
    }
}
