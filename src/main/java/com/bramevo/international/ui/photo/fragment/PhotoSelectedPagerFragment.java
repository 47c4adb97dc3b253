/*
 * Shows the photos held by SelectPhotoManager in a swipeable pager so the user can tick or untick
 * each one, then returns a result to the screen that opened it. Selection state lives in two
 * shared places: the SelectPhotoManager singleton and the static PhotoSelectFragment.mSelectList,
 * and both count toward the selection limit. The done button either closes the screen or opens the
 * feed post screen, and on scoped storage it first copies each chosen image into an app cache path
 * on a background thread. Every exit goes through setResultAndFinish, which reports page_state (0
 * for back or cancel, 1 for done) and destroy_switch (0 or 1).
 */
package com.bramevo.international.ui.photo.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.FileUtils;
import com.bramevo.android.module.media.selector.view.HackyViewPager;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.fragment.ImageDetailFragment;
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首次弹出图片处理控制类1
 */
@Deprecated
public class PhotoSelectedPagerFragment extends BaseFragment {
    public View rootView;
    public View titleBar;
    public TextView leftTextView;
    public TextView centerTextView;
    public ImageView rightImageView;
    public HackyViewPager viewPager;
    public ImagePagerAdapter adapter;
    public TextView doneTextView;

    public Context activity;
    public CheckBox destroySwitch;
    /**
     * Label prefix for the done button; initView replaces it based on selectType, and
     * updateDoneButton appends the count to it.
     */
    public String stateText = ResourceUtils.getString(R.string.state_sending);
    public boolean destroyEnabled = false;

    /**
     * Only the values 4, 5 and 7 change behaviour here: 4 shows the destroy switch, and 4, 5 and 7
     * skip opening the post screen on done.
     */
    public int selectType;
    /**
     * Index of the page on screen, kept current by onPageSelected; toggleSelect and onDoneClick
     * read the photo at this index.
     */
    public int photoIndex;
    public String topicDiscussion;
    /**
     * A separate list filled once from the manager, so adding or removing entries in the manager
     * later does not change the page count. The items are still shared, so changing mSelect here
     * shows up in the manager's entries.
     */
    public List photoList = new ArrayList();
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // The inflated view is cached, so setup runs only once. When the view is requested again,
        // it is detached from its old parent first, because a View that already has a parent
        // cannot be added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_photo_pager, container, false);
            initData();
            initView();
            // Runs after initView because it needs doneTextView, destroySwitch and the stateText
            // chosen there.
            updateDoneButton();
            setSelectView(photoIndex);
        } else {
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            photoIndex = bundle.getInt("photo_index", 0);
            selectType = bundle.getInt("select_photo", 0);
            destroyEnabled = bundle.getBoolean("destroy_switch");
        }
        topicDiscussion = bundle.getString("topic_discussion", null);
        // Copies the current selection into the pager's own list.
        photoList.addAll(SelectPhotoManager.getInstance().getList());
    }

    private void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());
        viewPager = (HackyViewPager) rootView.findViewById(R.id.pager);
        adapter = new ImagePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        destroySwitch = (CheckBox) rootView.findViewById(R.id.iv_destroy_switch);
        // Keeps the done button background in step with the destroy switch whenever it is toggled.
        destroySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateDestroyBackground(isChecked);
        });
        titleBar = rootView.findViewById(R.id.title);
        leftTextView = (TextView) titleBar.findViewById(R.id.ctt_left);
        centerTextView = (TextView) titleBar.findViewById(R.id.ctt_center);
        rightImageView = (ImageView) titleBar.findViewById(R.id.ctt_right);
        doneTextView = (TextView) rootView.findViewById(R.id.done_text_view);
        titleBar.setBackgroundColor(ResourceUtils.getColor(R.color.black));
        titleBar.setAlpha(0.8f);

        rightImageView.setOnClickListener(v -> toggleSelect());
        leftTextView.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("page_state", 0);
            setResultAndFinish(data);
        });

        // Only page selection matters here: it moves photoIndex and refreshes the select icon for
        // the new page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                photoIndex = position;
                setSelectView(position);
            }
        });
        doneTextView.setOnClickListener(v -> onDoneClick());

        if (selectType == 4) {
            destroySwitch.setVisibility(View.VISIBLE);
            stateText = ResourceUtils.getString(R.string.state_sending);
            doneTextView.setText(R.string.state_sending);
        } else {
            stateText = ResourceUtils.getString(R.string.photo_end);
            doneTextView.setText(R.string.photo_end);
        }
        // Changing the checked state fires the listener above, so the done button background
        // matches the value passed in the arguments.
        destroySwitch.setChecked(destroyEnabled);
        viewPager.setCurrentItem(photoIndex);
    }

    private void setSelectView(int position) {
        // Guards against an index past the end, for example photoIndex 0 with an empty list.
        if (position >= photoList.size()) {
            return;
        }
        ChildImageInfo info;
        info = (ChildImageInfo) photoList.get(position);
        if (info.mSelect) {
            rightImageView.setImageResource(R.drawable.msg_chat_recent_photo_selected);
        } else {
            rightImageView.setImageResource(R.drawable.msg_chat_recent_photo_select);
        }
    }

    /**
     * Packs the arguments that initData reads back and opens this screen for a result with request
     * code 1.
     */
    public static void show(BaseFragment fragment, int currentIndex, int selectType, String topic, boolean isDestroy) {
        Bundle bundle = new Bundle();
        bundle.putInt("select_photo", selectType);
        bundle.putInt("photo_index", currentIndex);
        bundle.putBoolean("destroy_switch", isDestroy);
        bundle.putString("topic_discussion", topic);
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragmentForResult(fragment, PhotoSelectedPagerFragment.class, bundle, 1);
    }


    /**
     * With 3 photos selected, the label reads the state text followed by "(3/" plus MAX_SELECT_NUM
     * and ")". With none selected, the button is disabled and greyed, and the destroy switch is
     * cleared.
     */
    private void updateDoneButton() {
        int num;
        num = SelectPhotoManager.getInstance().getSize();
        if (num == 0) {
            doneTextView.setText(stateText);
            destroySwitch.setChecked(false);
            doneTextView.setTextColor(getResources().getColor(R.color.feed_preview_default));
            doneTextView.setEnabled(false);
        } else {
            doneTextView.setText(stateText + "(" + num + "/" + PhotoSelectFragment.MAX_SELECT_NUM + ")");
            doneTextView.setTextColor(getResources().getColor(R.color.colorWhite));
            doneTextView.setEnabled(true);
        }
    }


    public class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Loads each page from the item's imgUri when it is not empty, and otherwise from
            // mImagePath.
            return ImageDetailFragment.newInstance(!TextUtils.isEmpty(((ChildImageInfo) photoList.get(position)).imgUri) ? ((ChildImageInfo) photoList.get(position)).imgUri : ((ChildImageInfo) photoList.get(position)).mImagePath, true, 4, null);
        }
    }

    private void finishSelection() {
        // For types 4, 5 and 7, the entries of PhotoSelectFragment.mSelectList are inserted at the
        // front of the manager's list. Every other type opens the post screen and passes the topic
        // along.
        if (selectType == 4 || selectType == 5 || selectType == 7) {
            SelectPhotoManager.getInstance().getList().addAll(0, PhotoSelectFragment.mSelectList);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("topic_discussion", topicDiscussion);
            TerminalActivity.showFragment(activity, NewsFeedPostFragment.class, bundle);
        }

        Intent data = new Intent();
        data.putExtra("page_state", 1);
        setResultAndFinish(data);
    }

    /**
     * When nothing is selected, a new selected entry that copies the current photo's path and URI
     * is added, so done never finishes with an empty selection.
     */
    public final void onDoneClick() {
        // 尚未选择图片时，默认选中当前图片
        if ((SelectPhotoManager.getInstance().getSize()) == 0) {
            ChildImageInfo childImageInfo = new ChildImageInfo();
            childImageInfo.mImagePath = ((ChildImageInfo) photoList.get(photoIndex)).mImagePath;
            childImageInfo.imgUri = ((ChildImageInfo) photoList.get(photoIndex)).imgUri;
            childImageInfo.mSelect = true;

            SelectPhotoManager.getInstance().add(childImageInfo);
            rightImageView.setImageResource(R.drawable.msg_chat_recent_photo_selected);
        }
        // 注册统计，相册页面
        LoginRegisterHttpUtils.eventCurrentTrackForReg(null, "tt", "first_album");
        // The SDK check is tested first because isExternalStorageLegacy exists only from API 29.
        // Only on scoped storage are images copied, behind the loading dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            CoroutineManager.get().start(new ThreadExecutor("SaveSelectPhoto") {
                @Override
                public void execute() {
                    int i;
                    // The list size is read again on each pass, and items are updated in place, so
                    // the path finishSelection passes on is the copied one.
                    for (i = 0; i < SelectPhotoManager.getInstance().getList().size(); ++i) {
                        ChildImageInfo item = SelectPhotoManager.getInstance().getList().get(i);
                        // Only items that have a URI and whose path is not already in the app
                        // sandbox are copied; the copy's path replaces mImagePath in place only
                        // when the copy succeeds.
                        if (item != null && !TextUtils.isEmpty(item.imgUri) && !AppUtils.isSandboxPath(item.mImagePath)) {
                            String destPath = RecyclingUtils.getTempFileCachePath("photo");
                            if (FileUtils.copyFile(item.imgUri, destPath)) {
                                item.mImagePath = destPath;
                            }
                        }
                    }
                    // The result is posted back only while the fragment is still usable. Otherwise
                    // finishSelection never runs, and onDestroy closes the dialog.
                    if (CommonTools.isFragmentAviable(PhotoSelectedPagerFragment.this)) {
                        PhotoSelectedPagerFragment.this.postSafeRunOnUiThread(() -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            finishSelection();
                        });
                    }
                }
            });
        } else {
            finishSelection();
        }
    }

    /**
     * Both cancel and done report RESULT_OK, so callers must read page_state to tell them apart.
     * The switch state is encoded as 1 when checked and 0 otherwise.
     */
    public final void setResultAndFinish(Intent data) {
        int isSwitch = 0;
        if (destroySwitch.isChecked()) {
            isSwitch = 1;
        }
        data.putExtra("destroy_switch", isSwitch);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Flips the current photo's selection and keeps the icon, the manager and the done label in
     * step.
     */
    public final void toggleSelect() {
        boolean isSelect;
        ChildImageInfo info;
        info = (ChildImageInfo) photoList.get(photoIndex);
        isSelect = info.mSelect;
        if (isSelect) {
            info.mSelect = false;
            rightImageView.setImageResource(R.drawable.msg_chat_recent_photo_select);
            SelectPhotoManager.getInstance().remove(info);
            updateDoneButton();
            adapter.notifyDataSetChanged();
        } else {
            // The limit counts both the manager's entries and mSelectList. With a limit of 9, 6
            // entries plus 2 entries make 8, so one more photo is accepted, while a total of 9
            // shows the toast instead.
            if ((SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size()) < (PhotoSelectFragment.MAX_SELECT_NUM)) {
                info.mSelect = true;
                rightImageView.setImageResource(R.drawable.msg_chat_recent_photo_selected);
                SelectPhotoManager.getInstance().add(info);
                updateDoneButton();
                adapter.notifyDataSetChanged();
            } else {
                ToastManager.showToast(String.format(getResources().getString(R.string.max_select_num), PhotoSelectFragment.MAX_SELECT_NUM));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        Intent data = new Intent();
        data.putExtra("page_state", 0);
        setResultAndFinish(data);
        return false;
    }

    /**
     * The checked background marks the send as self-destructing, and the other background is the
     * normal button selector.
     */
    private void updateDestroyBackground(boolean isChecked) {
        if (isChecked) {
            doneTextView.setBackgroundResource(R.drawable.img_recent_photos_bg_sel_burn);
        } else {
            doneTextView.setBackgroundResource(R.drawable.selector_3d3d40_2d45f3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
