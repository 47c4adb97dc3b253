/*
 * Shows album media one page at a time in a full-screen pager, where the user can check or uncheck
 * the current image and confirm the selection. MediaBaseFragment.onCreateView sets things up in
 * order: initViews, then presenter creation and fetch, then setupPager. The presenter supplies the
 * adapter, the current position, the media items and the selected count. This class keeps the
 * check view, warning, counter and the top and bottom bars in step with them. Tap and back events
 * from EventCallbackObserver, and play or pause notices from PLVideoObserver, hide, show or toggle
 * the bars.
 */
package com.bramevo.android.module.media.selector.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.media.selector.R;
import com.bramevo.android.module.media.selector.contract.IAlbumPreviewBaseView;
import com.bramevo.android.module.media.selector.model.AlbumDataManager;
import com.bramevo.android.module.media.selector.model.AlbumSelectInfo;
import com.bramevo.android.module.media.selector.observer.PLVideoObserver;
import com.bramevo.android.module.media.selector.present.AlbumPreviewBasePresenter;
import com.bramevo.android.module.media.selector.utils.ViewUtils;
import com.bramevo.android.module.media.selector.view.HackyViewPager;
import com.bramevo.android.module.player.media.fragment.VideoDetailFragmentINT;
import com.bramevo.android.module.player.media.model.MediaInfo;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.observer.EventCallBackAdapter;
import com.bramevo.android.module.player.media.observer.EventCallbackObserver;
import com.bramevo.international.ui.feed.fragment.ImageDetailFragment;

public abstract class AlbumPreviewBaseFragment extends
    MediaBaseFragment<IAlbumPreviewBaseView, AlbumPreviewBasePresenter> implements IAlbumPreviewBaseView, PLVideoObserver.IPLVideoObserver {
    public View topView;
    public View bottomView;
    public ImageView leftView;
    public ImageView rightView;
    public TextView numText;
    public View warnView;
    public TextView doneText;
    public View rootView;
    public FragmentStatePagerAdapter pageAdapter;
    public HackyViewPager viewPager;

    /**
     * The start position goes into AlbumDataManager's static state, not into the bundle, so it
     * must be set before the preview fragment's presenter reads it.
     */
    public static Bundle getDefaultBundle(int currentPosition) {
        Bundle bundle = new Bundle();
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.addStatusBarLightIconArgs(bundle);
        AlbumDataManager.setCurrentPosition(currentPosition);
        return bundle;
    }

    /**
     * A caller-supplied bundle is used unchanged, so currentPosition is only stored in
     * AlbumDataManager when bundle is null.
     */
    public static void show(BaseFragment fragment, Class<? extends AlbumPreviewBaseFragment> previewClass, Bundle bundle, int currentPosition, int requestCode) {
        Bundle args = bundle == null ? getDefaultBundle(currentPosition) : bundle;
        TerminalActivity.showFragmentForResult(fragment, previewClass, args, requestCode);
    }

    /**
     * Registered in onCreateView and unregistered in onDestroyView; back closes the hosting
     * activity, and single or outside taps show or hide both bars.
     */
    public EventCallBackAdapter eventCallback = new EventCallBackAdapter() {
        @Override
        public void onBack() {
            super.onBack();
            getActivity().finish();
        }

        @Override
        public void onOutsideClick(View v) {
            super.onOutsideClick(v);
            toggleBars();
        }

        @Override
        public void onSingleClick(View v) {
            super.onSingleClick(v);
            toggleBars();
        }
    };

    /**
     * Returns null while no presenter exists; setupPager treats null as a reason to close the
     * activity.
     */
    @Override
    public FragmentStatePagerAdapter getPageAdapter() {
        FragmentStatePagerAdapter adapter = null;
        if (presenter != null) {
            adapter = ((AlbumPreviewBasePresenter)presenter).getPageAdapter();
        }
        return adapter;
    }

    @Override
    public BaseFragment getPhotoDetailFragment(String url, LoadOptions options, boolean cancelDownLoad) {
        return ImageDetailFragment.newInstance(url, true, 0, options);
    }

    @Override
    public BaseFragment getVideoDetailFragment(VideoPlayConfig videoPlayConfig) {
        return VideoDetailFragmentINT.newInstance(videoPlayConfig);
    }


    /**
     * Runs from MediaBaseFragment.onCreateView after the presenter has fetched its data, so the
     * position and adapter are available here.
     */
    @Override
    public void setupPager() {
        // The check view is set for the start page before the adapter is attached, because setting
        // the start item below is not relied on to fire onPageSelected.
        setSelectView(((AlbumPreviewBasePresenter)presenter).getCurrentPosition());
        pageAdapter =  getPageAdapter();
        if(pageAdapter == null){
            getActivity().finish();
            return;
        }
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(((AlbumPreviewBasePresenter)presenter).getCurrentPosition());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewPager = rootView.findViewById(R.id.vr_viewpager);
        // On each page change the presenter stores the new position, and the value it returns is
        // what the check view and warning are refreshed from.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectView(((AlbumPreviewBasePresenter)presenter).setCurrentPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        topView = rootView.findViewById(R.id.vr_vpg_title_v);
        // The args from getDefaultBundle ask the host not to fit system UI, so the title bar fits
        // itself below the status bar.
        StatusBarHelper.adjustViewFitsSystemWindowsBySelf(getActivity(), topView);
        leftView = rootView.findViewById(R.id.vr_vpg_ctt_left);
        rightView = rootView.findViewById(R.id.vr_vpg_ctt_right);
        bottomView = rootView.findViewById(R.id.vr_vpg_bottom_v);
        warnView = rootView.findViewById(R.id.vr_warn_ll);
        numText = rootView.findViewById(R.id.vr_vpg_num_view);
        doneText = rootView.findViewById(R.id.vr_vpg_done_text_view);
        // Toggles the selection of the page being shown; with no current item the screen is left.
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaInfo img = ((AlbumPreviewBasePresenter)presenter).getCurrentChildImageInfo();
                if(img == null){
                    onBackPressed();
                    return;
                }

                // Deselecting flips the flag here before the presenter is told. Selecting leaves
                // the flag to seletedImge(): only when it returns true is the check view read back
                // from img.isSelected and the count refreshed, and a false result changes nothing.
                if(img.isSelected){
                    //取消选中
                    img.isSelected = ! img.isSelected;
                    rightView.setSelected(img.isSelected);
                    ((AlbumPreviewBasePresenter)presenter).cancelSeletedImge(img);
                    refreshSelectCount();
                } else {
                    if(((AlbumPreviewBasePresenter)presenter).seletedImge()){
                        ViewUtils.clickAnim(rightView);
                        rightView.setSelected(img.isSelected);
                        refreshSelectCount();
                    }
                }

            }
        });
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelected();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. The base setup (initViews, presenter,
        // pager) runs only on the first inflation. A reused view is detached from its old parent
        // before it is returned. Observers are registered each time, as onDestroyView removes them.
        if(rootView == null){
            // The view is inflated before super.onCreateView, because initViews and setupPager
            // look up children of rootView.
            rootView = inflater.inflate(R.layout.photo_preview_v, container, false);
            super.onCreateView(inflater,container,savedInstanceState);
            // Runs after super.onCreateView because refreshSelectCount returns early while the
            // presenter is null.
            refreshSelectCount();
        }else if(rootView.getParent() != null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
        EventCallbackObserver.getInstance().registorObserver(eventCallback);
        PLVideoObserver.getInstance().registorObserver(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here mirrors the registration in onCreateView, which registers again when
        // the view is reused.
        EventCallbackObserver.getInstance().unRegistorObserver(eventCallback);
        PLVideoObserver.getInstance().unRegistorObserver(this);
        super.onDestroyView();
    }

    /**
     * Does nothing before a presenter exists; otherwise the presenter checks the selected data and
     * then runs its next step with no extra info.
     */
    public final void confirmSelected() {
        if(presenter != null){
            ((AlbumPreviewBasePresenter)presenter).checkSelectedData();
            ((AlbumPreviewBasePresenter)presenter).nextOperate(null);
        }
    }

    /**
     * On a video page the check view is hidden, and the warning is shown if any images are already
     * selected. On an image page the warning is hidden and the check view mirrors the item's
     * isSelected flag.
     */
    @Override
    public void setSelectView(int currentPosition) {
        MediaInfo imgInfo = ((AlbumPreviewBasePresenter)presenter).getChildImageInfo(currentPosition);
        if(imgInfo !=null){
            if(imgInfo.media_type == ((AlbumPreviewBasePresenter) presenter).getMediaTypeVideo()){
                if(((AlbumPreviewBasePresenter) presenter).getSelectImgeSize() > 0){
                    warnView.setVisibility(View.VISIBLE);
                }
                rightView.setVisibility(View.INVISIBLE);
            }else{
                warnView.setVisibility(View.INVISIBLE);
                rightView.setVisibility(View.VISIBLE);
                rightView.setSelected(imgInfo.isSelected);
            }

        }
    }

    /**
     * 刷新选择数量
     */
    public final void refreshSelectCount(){
        // Returns before the presenter exists. Example: on an image page with 3 images selected
        // the counter shows "3"; with 0 it is hidden; on a video page it is always hidden.
        if(presenter == null){
            return;
        }
        MediaInfo info = ((AlbumPreviewBasePresenter)presenter).getCurrentChildImageInfo();
        // With no current item the preview backs out, matching the check-view handler.
        if(info == null){
            onBackPressed();
            return;
        }
        if(info.media_type == ((AlbumPreviewBasePresenter)presenter).getMediaTypeVideo()){
            numText.setVisibility(View.GONE);
        } else {
            if(((AlbumPreviewBasePresenter)presenter).getSelectImgeSize() == 0){
                numText.setVisibility(View.GONE);
            }else {
                numText.setVisibility(View.VISIBLE);
                numText.setText(((AlbumPreviewBasePresenter)presenter).getSelectImgeSize() + "");
            }
        }

    }


    /**
     * MediaBaseFragment calls this on each of its own onCreateView runs, detaching any earlier
     * presenter first.
     */
    @Override
    public AlbumPreviewBasePresenter createPresenter() {
        return new AlbumPreviewBasePresenter();
    }

    /**
     * onShowLoadingV is empty here, so nothing is shown unless a subclass overrides it.
     */
    @Override
    public void showLoadingV() {
        onShowLoadingV(true);
    }

    @Override
    public void onShowLoadingV(boolean show) {

    }

    /**
     * The runnable is posted through postSafeRunOnUiThread.
     */
    @Override
    public void runOnWorkThread(Runnable runnable) {
        postSafeRunOnUiThread(runnable);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public abstract boolean nextOperate(AlbumSelectInfo albumSelectInfo);

    /**
     * Returning false makes MediaBaseFragment.onSaveInstanceState hand saving to the presenter.
     */
    @Override
    public boolean onSaveInstanceData(Bundle outState) {
        return false;
    }

    @Override
    public boolean onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Only bars that are currently VISIBLE get the out animation.
     */
    @Override
    public void notifyClickStart(String msg) {
        if(topView != null && topView.getVisibility() == View.VISIBLE){
            ViewUtils.startTopOutAnimation(getContext() ,topView);
        }
        if(bottomView != null && bottomView.getVisibility() == View.VISIBLE){
            ViewUtils.startBottomOutAnimation(getContext() ,bottomView);
        }
    }

    /**
     * Only bars that are GONE are made visible and animated in, so an INVISIBLE bar stays as it
     * is.
     */
    @Override
    public void notifyClickPause(String msg) {
        if(topView != null && topView.getVisibility() == View.GONE){
            topView.setVisibility(View.VISIBLE);
            ViewUtils.startTopInAnimation(getContext() , topView);
        }
        if(bottomView != null && bottomView.getVisibility() == View.GONE){
            bottomView.setVisibility(View.VISIBLE);
            ViewUtils.startBottomInAnimation(getContext() , bottomView);
        }

    }

    /**
     * Any state other than VISIBLE counts as hidden, so a bar is made VISIBLE before its
     * in-animation starts.
     */
    public final void toggleBars() {
        if(topView != null){
            if (topView.getVisibility() == View.VISIBLE) {
                ViewUtils.startTopOutAnimation(getContext() ,topView);
            } else {
                topView.setVisibility(View.VISIBLE);
                ViewUtils.startTopInAnimation(getContext(),topView);

            }
        }
        if(bottomView != null){
            if (bottomView.getVisibility() == View.VISIBLE) {
                ViewUtils.startBottomOutAnimation(getContext() ,bottomView);
            } else {
                bottomView.setVisibility(View.VISIBLE);
                ViewUtils.startBottomInAnimation(getContext(),bottomView);
            }
        }
    }

}
