/*
 * Shows a settings screen of wealth-level cover styles in five sections: entrance, fullscreen
 * entrance, comment bubble, comment track and profile card. Each section is a non-scrolling list
 * inside one outer scroll view. A caller opens it through show, which stores the target section
 * and level in static fields. The presenter then feeds titles and lists into showDataToUI, and a
 * closing "DATA_END" tag scrolls to the stored section. Tapping an unlocked row goes through
 * onCoverClick, an optional confirmation dialog and sendWealthCover; only after the server answers
 * are the adapter selection, the entrance/fullscreen exclusivity and the saved bubble/comment ids
 * updated. Preview buttons play an animated image or an MP4 inside the row.
 */
package com.bramevo.international.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentWealthCoverListBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationListener;
import com.bramevo.international.ui.live.manager.SingleMp4GiftPlayerManager;
import com.bramevo.international.ui.live.model.WealthCoverModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.mine.presenter.WealthCoverListPresenter;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WealthCoverListFragment extends MvpFragment<WealthCoverListPresenter> {

    /**
     * Section type codes. Each adapter is built with one of them, it is sent as the cover type in
     * setWealthCover, and scrollToSelectedSection compares it with currentTag.
     */
    public static final int ENTRANCE = 1;
    public static final int ENTRANCE_FULL = 5;
    public static final int BUBBLE = 2;
    public static final int COMMENT = 3;
    public static final int PROFILE = 4;

    /**
     * Static, so show can set it before the fragment exists, since the Bundle passed to
     * TerminalActivity is empty. Every instance shares it and the last call to show wins.
     */
    public static int currentTag;
    /**
     * Read only when the profile-card confirmation dialog reports a "yes" click in tracking.
     */
    public static int currentLevel;

    /**
     * One player shared by every fullscreen-entrance row, so starting a preview in one row stops
     * the one before. It is created in onInitView and released in onDestroy.
     */
    public SingleMp4GiftPlayerManager mp4GiftPlayerManager;

    /**
     * Each list is replaced by reference in showDataToUI with the same list the matching adapter
     * receives.
     */
    public List<WealthCoverModel> entranceList = new ArrayList<>();
    public List<WealthCoverModel> entranceFullList = new ArrayList<>();
    public List<WealthCoverModel> bubbleList = new ArrayList<>();
    public List<WealthCoverModel> commentList = new ArrayList<>();
    public List<WealthCoverModel> profileList = new ArrayList<>();

    public RecycleWealthAdapter entranceAdapter;
    public RecycleWealthAdapter entranceFullAdapter;
    public RecycleWealthAdapter bubbleAdapter;
    public RecycleWealthAdapter commentAdapter;
    public RecycleWealthAdapter profileAdapter;
    public FragmentWealthCoverListBinding binding;

    /** Opens the tab without a level to report (0). */
    public static void show(Context context, int currentTag) {
        show(context, currentTag, 0);
    }

    /**
     * Both values go into static fields instead of the Bundle. Callers must therefore use this
     * method, or set the fields, before the fragment is shown. The two-argument overload passes
     * level 0.
     */
    public static void show(Context context, int currentTag, int currentLevel) {
        WealthCoverListFragment.currentTag = currentTag;
        WealthCoverListFragment.currentLevel = currentLevel;

        Bundle bundle = new Bundle();
        TerminalActivity.showFragment(context, WealthCoverListFragment.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wealth_cover_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is made here, before onInitView, which reads it and returns early while it
        // is null.
        binding = FragmentWealthCoverListBinding.inflate(inflater, container, false);
        if (presenter != null) {
            presenter.registerMvpView(getActivity(), this);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The MP4 player is released before super.onDestroy so no preview keeps playing after the
        // screen closes.
        if (mp4GiftPlayerManager != null) {
            mp4GiftPlayerManager.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        if (binding == null) return;

        // Needs a Context, so it is built here once the fragment is attached rather than at field
        // initialisation.
        mp4GiftPlayerManager = new SingleMp4GiftPlayerManager(getContext());

        binding.topTitle.setCenterText(R.string.bd_live_wealthlevel_SkinSettings);
        binding.topTitle.setTitleColor(R.color.color_0f0f0f);
        binding.topTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setBlackBackground();


        // 系统进场

        entranceAdapter = new RecycleWealthAdapter(ENTRANCE);

        // Vertical scrolling is turned off so the outer scroll view scrolls the whole page and
        // this list lays out all its rows. The other four lists below use the same setup.
        binding.recycleEntrance.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycleEntrance.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 10, 0));
        binding.recycleEntrance.setFocusable(false);
        binding.recycleEntrance.setAdapter(entranceAdapter);

        // 系统进场全屏

        entranceFullAdapter = new RecycleWealthAdapter(ENTRANCE_FULL);

        binding.recycleEntranceFull.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycleEntranceFull.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 10, 0));
        binding.recycleEntranceFull.setFocusable(false);
        binding.recycleEntranceFull.setAdapter(entranceFullAdapter);

        //bubble 设置

        bubbleAdapter = new RecycleWealthAdapter(BUBBLE);

        binding.recycleBubble.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycleBubble.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 10, 0));
        binding.recycleBubble.setFocusable(false);
        binding.recycleBubble.setAdapter(bubbleAdapter);

        //comment 设置

        commentAdapter = new RecycleWealthAdapter(COMMENT);

        binding.recycleComment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycleComment.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 10, 0));
        binding.recycleComment.setFocusable(false);
        binding.recycleComment.setAdapter(commentAdapter);

        //人物资料卡自定义

        profileAdapter = new RecycleWealthAdapter(PROFILE);

        binding.recycleProfile.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycleProfile.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 10, 0));
        binding.recycleProfile.setFocusable(false);
        binding.recycleProfile.setAdapter(profileAdapter);


    }

    /**
     * Paints the host window with the dark color_0f0f0f background through StatusBarHelper. The
     * last flag depends on whether translucent status bars are supported. It does nothing when the
     * fragment has no activity or window.
     */
    public void setBlackBackground() {
        Activity activity = getActivity();
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable((StatusBarHelper.getMainBackground(activity, R.color.color_0f0f0f, R.color.color_0f0f0f
                    , !StatusBarHelper.isSupportTranslucentStatus())));
        }
    }

    @Override
    public void showDataToUI(String tag, List datas) {
        super.showDataToUI(tag, datas);
        // A null or empty tag or list changes nothing, so a section whose list arrives empty is
        // left as the layout defines it.
        if (TextUtils.isEmpty(tag) || datas == null || datas.isEmpty()) return;

        switch (tag) {
            case "TITLE_LIST":

                // TITLE_LIST expects at least five CharSequence entries, in section order:
                // entrance, fullscreen, bubble, comment, profile. A shorter list throws
                // IndexOutOfBoundsException.
                binding.tvEntrance.setText((CharSequence) datas.get(0));
                binding.tvEntranceFull.setText((CharSequence) datas.get(1));
                binding.tvBubble.setText((CharSequence) datas.get(2));
                binding.tvComment.setText((CharSequence) datas.get(3));
                binding.tvProfile.setText((CharSequence) datas.get(4));


                break;

            case "ENTRANCE_DATA_LIST":
                // The raw List is assigned unchecked, so the presenter must send WealthCoverModel
                // items. As in every data case, the section is made visible and the shared no-data
                // view is hidden, so one non-empty section is enough to hide it.
                entranceList = datas;
                entranceAdapter.setNewData(datas);

                binding.llRootEntrance.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);


                break;

            case "ENTRANCE_FULL_DATA_LIST":
                entranceFullList = datas;
                entranceFullAdapter.setNewData(datas);

                binding.llRootEntranceFull.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);


                break;

            case "BUBBLE_DATA_LIST":
                bubbleList = datas;
                bubbleAdapter.setNewData(datas);

                binding.llRootBubble.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);


                break;

            case "COMMENT_DATA_LIST":
                commentList = datas;
                commentAdapter.setNewData(datas);

                binding.llRootComment.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);


                break;
            case "PROFILE_DATA_LIST":
                profileList = datas;
                profileAdapter.setNewData(datas);

                binding.llRootProfile.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);

                break;
            // Expected after the data lists, so that the sections they reveal exist before the
            // scroll target is measured.
            case "DATA_END":

                // 滚动到对应的样式

                scrollToSelectedSection();

                break;
        }


    }

    /**
     * Maps the static currentTag to the root view of its section. Any other value, including the 0
     * left by defaults, falls through to the entrance section.
     */
    public final void scrollToSelectedSection() {

        View targetView;
        switch (currentTag) {
            case BUBBLE:
                targetView = binding.llRootBubble;
                break;
            case COMMENT:
                targetView = binding.llRootComment;
                break;
            case PROFILE:
                targetView = binding.llRootProfile;
                break;
            case ENTRANCE_FULL:
                targetView = binding.llRootEntranceFull;
                break;
            case ENTRANCE:
            default:
                targetView = binding.llRootEntrance;
                break;
        }

        // 延迟滚动
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.scrollView != null && targetView != null) {
                    binding.scrollView.smoothScrollTo(0, targetView.getTop());
                }
            }
        }, 500); // 延迟500毫秒
    }

    /**
     * One instance per section. currentType selects which views a row shows in convert and which
     * cover type is sent when a row is tapped.
     */
    @SuppressLint("ResourceType")
    public class RecycleWealthAdapter extends BaseQuickAdapter<WealthCoverModel, BaseViewHolder> {

        public int currentType;
        /**
         * Rows match this item by clickTag, a timestamp, not by object identity. After a deselect
         * it holds a placeholder whose clickTag is -1.
         */
        public WealthCoverModel currentItem;// 原选中的样式
        /**
         * Used only by the preview handlers of the two entrance sections, together with
         * previewing, to ignore a second tap on the row whose preview is still playing.
         */
        public WealthCoverModel currentPreViewItem; // 当前正在进行预览的样式

        public boolean previewing; // 是否正在预览

        public RecycleWealthAdapter(int currentType) {
            super(R.layout.item_wealth_cover, new ArrayList<>());
            this.currentType = currentType;
        }

        @Override
        public void convert(BaseViewHolder holder, WealthCoverModel model) {
            View iconContent = holder.getView(R.id.icd_view);
            View frCommon = holder.getView(R.id.fr_common);
            View frProfile = holder.getView(R.id.fr_profile);

            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvContent = holder.getView(R.id.tv_content);
            TextView tvTips = holder.getView(R.id.tv_tips);
            TextView tvPreview = holder.getView(R.id.tv_preview);

            ImageView checkBox = holder.getView(R.id.check_box);
            ImageView svgImage = holder.getView(R.id.svg_image);
            ImageView pic = holder.getView(R.id.im_pic);
            ImageView picCover = holder.getView(R.id.im_pic_cover);

            View framePreview = holder.getView(R.id.fr_effect_full_root);
            FrameLayout frEffectFullMp4 = holder.getView(R.id.fr_effect_full_mp4);
            ImageView imEffectFullStatic = holder.getView(R.id.im_effect_full_static);

            if (model != null) {
                tvTitle.setText(model.title);
                tvContent.setText(model.content);
                tvTips.setText(model.tips);
                tvTips.setVisibility(View.VISIBLE);
                // The check box only appears for unlocked styles, and the click listener further
                // down is only set for them as well.
                checkBox.setVisibility(model.unlocked_state == 1 ? View.VISIBLE : View.INVISIBLE);//已经解锁的身份才显示选择框

                frProfile.setVisibility(View.GONE);
                frCommon.setVisibility(View.GONE);
                framePreview.setVisibility(View.GONE);
                tvPreview.setVisibility(View.GONE);

                // COMMENT and any unknown type bind the same common frame as BUBBLE. The PROFILE
                // label after default is still reached by its own case.
                switch (currentType) {
                    case ENTRANCE: // 系统进场
                        tvTips.setVisibility(model.unlocked_state == 1 ? View.INVISIBLE : View.VISIBLE);
                        frCommon.setVisibility(View.VISIBLE);
                        bindSvgaCover(model, svgImage, tvPreview, pic);
                        break;
                    case ENTRANCE_FULL: // 系统进场全屏
                        tvTips.setVisibility(model.unlocked_state == 1 ? View.INVISIBLE : View.VISIBLE);
                        framePreview.setVisibility(View.VISIBLE);
                        bindMp4Cover(model, frEffectFullMp4, tvPreview, imEffectFullStatic);
                        break;
                    case BUBBLE: // 评论气泡

                        ImageLoader.url(getFragmentActive(), model.icon_png).into(pic);
                        frCommon.setVisibility(View.VISIBLE);
                        break;
                    case COMMENT: // 评论跑道
                    default:

                        ImageLoader.url(getFragmentActive(), model.icon_png).into(pic);
                        frCommon.setVisibility(View.VISIBLE);
                        break;
                    case PROFILE: // 人物资料卡自定义
                        frProfile.setVisibility(View.VISIBLE);
                        ImageLoader.url(getFragmentActive(), model.icon_png).into(picCover);
                        break;
                }

                //设置选中的状态
                if (model.wearing_state == 1 && currentItem == null) {
                    model.clickTag = System.currentTimeMillis();
                    currentItem = model;
                }
                // Selection is decided by equal timestamps. Example: currentItem stamped 1700 and
                // this model stamped 1700 shows checked; a model never stamped by this code does
                // not match.
                if (currentItem != null && currentItem.clickTag == model.clickTag) {
                    checkBox.setSelected(true);
                } else {
                    checkBox.setSelected(false);
                }

                //设置图标的状态

                if (model.unlocked_state == 1) {
                    pic.setColorFilter(null);
                    picCover.setColorFilter(null);
                    imEffectFullStatic.setColorFilter(null);
                } else {
                    // Locked styles are drawn in grayscale: saturation 0 removes all color from
                    // the icon, the profile cover and the fullscreen static image.
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0);
                    ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
                    pic.setColorFilter(colorFilter);
                    picCover.setColorFilter(colorFilter);
                    imEffectFullStatic.setColorFilter(colorFilter);
                }

                //选择

                if (model.unlocked_state == 1) {
                    iconContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Read at click time, so tapping the row that is already checked sends
                            // a deselect (selected false), and tapping any other row sends a
                            // select.
                            boolean checked = currentItem != null && currentItem.clickTag == model.clickTag;

                            onCoverClick(RecycleWealthAdapter.this, model, currentType, !checked);
                        }
                    });
                } else {
                    iconContent.setOnClickListener(null);
                }


            }


        }

        // 处理样式的选择

        public void setSelect(boolean select, WealthCoverModel item) {
            // Selecting stamps the item with a fresh time so only it matches in convert.
            // Deselecting swaps in a placeholder stamped -1 so no stamped row matches.
            // notifyDataSetChanged then rebinds every row to move the check mark.
            if (select) {
                item.clickTag = System.currentTimeMillis();
                currentItem = item;
            } else {
                currentItem = new WealthCoverModel();
                currentItem.clickTag = -1;
            }
            notifyDataSetChanged();

        }

    }

    /**
     * Binds a fullscreen-entrance row from convert: the static icon, plus a preview button that
     * plays model.mp4 in the row's frame through the shared player. The adapter's previewing and
     * currentPreViewItem fields record which row is playing, so a rebind during playback keeps
     * that row's static image hidden.
     */
    public final synchronized void bindMp4Cover(final WealthCoverModel model, final FrameLayout frEffectFullMp4, final TextView tvPreview, final ImageView imEffectFullStatic) {
        try {
            tvPreview.setVisibility(model.unlocked_state == 1 ? View.VISIBLE : View.GONE);//已解锁才显示预览按钮
            ImageLoader.url(getFragmentActive(), model.icon_png).into(imEffectFullStatic);

            if (entranceFullAdapter.currentPreViewItem == model && entranceFullAdapter.previewing) {
                //正在预览的不显示图片
            } else {
                imEffectFullStatic.setVisibility(View.VISIBLE);
            }
            //光效

            tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are dropped before any player state changes.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (entranceFullAdapter == null) {
                        return;
                    }
                    if (entranceFullAdapter.currentPreViewItem == model && entranceFullAdapter.previewing) {
                        //正在预览，点击无效果
                    } else {
                        if (mp4GiftPlayerManager != null) {
                            // The running preview is stopped first, since one player serves every
                            // row.
                            mp4GiftPlayerManager.stop();
                        }
                        entranceFullAdapter.currentPreViewItem = model;
                        if (mp4GiftPlayerManager != null) {
                            // previewing is set by the player callbacks, not on tap. Start hides
                            // the static image and end shows it again.
                            mp4GiftPlayerManager.play(frEffectFullMp4, getFragmentActive(), model.mp4, new LiveAnimationListener() {
                                @Override
                                public void onAnimationEnd() {
                                    entranceFullAdapter.previewing = false;
                                    imEffectFullStatic.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationStart() {
                                    entranceFullAdapter.previewing = true;
                                    imEffectFullStatic.setVisibility(View.INVISIBLE);
                                }
                            });
                        }


                    }

                }
            });

        } catch (Exception e) {
            // If binding throws, the previewing flag is cleared so later taps are not ignored.
            entranceFullAdapter.previewing = false;
            e.printStackTrace();
        }
    }

    /**
     * Binds an entrance row from convert. The static icon is shown and the animated view hidden.
     * Preview loads icon_svga with apngWithNoCache, played once by loop(1), into svgImage.
     * previewing is set on tap, before loading, and cleared on load failure or animation end, both
     * of which restore the static icon.
     */
    public final synchronized void bindSvgaCover(final WealthCoverModel model, final ImageView svgImage, final TextView tvPreview, final ImageView pic) {

        try {
            tvPreview.setVisibility(model.unlocked_state == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.url(getFragmentActive(), model.icon_png).into(pic);

            pic.setVisibility(View.VISIBLE);
            svgImage.setVisibility(View.GONE);

            tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (entranceAdapter == null) {
                        return;
                    }
                    if (entranceAdapter.currentPreViewItem == model && entranceAdapter.previewing) {
                        //正在预览，点击无效果
                    } else {
                        entranceAdapter.currentPreViewItem = model;
                        pic.setVisibility(View.GONE);
                        svgImage.setVisibility(View.VISIBLE);

                        entranceAdapter.previewing = true;

                        ImageLoader.url(getFragmentActive(), model.icon_svga).apngWithNoCache().loop(1)
                                .setImageLoadResult(new ImageLoadResult(getFragmentActive()) {
                                    @Override
                                    public void onFailure(int errorCode, Exception failReason) {
                                        entranceAdapter.previewing = false;
                                        pic.setVisibility(View.VISIBLE);
                                        svgImage.setVisibility(View.GONE);
                                    }
                                })
                                .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                                    @Override
                                    public void onAnimationStart() {
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                        entranceAdapter.previewing = false;
                                        pic.setVisibility(View.VISIBLE);
                                        svgImage.setVisibility(View.GONE);

                                    }
                                })
                                .into(svgImage);

                    }
                }
            });

        } catch (Exception e) {
            entranceAdapter.previewing = false;
            e.printStackTrace();
        }
    }

    /**
     * Only selecting a profile card while the presenter's profile_card_skin_wear is 1 asks for
     * confirmation first. "Yes" sends with clearProfileCover true and reports the click.
     * Dismissing sends nothing, and the checked row stays as it was because selection only changes
     * after a server reply. Every other tap, including a profile deselect, sends at once.
     */
    public final void onCoverClick(RecycleWealthAdapter adapter, WealthCoverModel item, int currentType, boolean selected) {


        // 选中人物资料卡样式且 profile_card_skin_wear == 1 时先弹出确认框
        if (currentType == PROFILE && selected) {

            if (presenter != null && presenter.profile_card_skin_wear == 1) {

                CommonTipsDialog.showTwoButton(getChildFragmentManager(), "",
                                ResourceUtils.getString(R.string.bd_live_hostprivilege_popup_copy2),
                                ResourceUtils.getString(R.string.bd_live_hostprivilege_popup_button1),
                                ResourceUtils.getString(R.string.bd_live_hostprivilege_popup_button2),
                                new BaseTipsDialog.DialogClickListener() {
                                    @Override
                                    public void onClickYes() {

                                        sendWealthCover(true, adapter, item, currentType, selected);

                                        // Tracking uses the item id as text, or "0" when the item
                                        // is null. The show event below uses the same rule.
                                        ProtoLiveUtils.pushHostCoverDialogClick(currentLevel, item == null ? "0" : item.id + "", "WEALTH");
                                    }
                                }
                                , false, true);


                ProtoLiveUtils.pushHostCoverDialogShow(item == null ? "0" : item.id + "", "WEALTH");




                return;
            }
        }


        sendWealthCover(false, adapter, item, currentType, selected);
    }

    /**
     * Sends type, id and 1 (select) or 0 (deselect). Everything below runs only in onUIUpdate
     * after a successful reply. The adapter selection is set first, then the other entrance
     * section is cleared, then bubble/comment ids are stored, then a toast is shown.
     */
    public final void sendWealthCover(boolean clearProfileCover, RecycleWealthAdapter adapter, WealthCoverModel item, int currentType, boolean selected) {
        LiveHttpUtils.setWealthCover(currentType, item.id, selected ? 1 : 0, new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity entity) {

                adapter.setSelect(selected, item);

                // Runs after setSelect so the clicked section already shows its new choice before
                // the other entrance section is cleared.
                clearPreviousSelection(selected,currentType);

                //将气泡和跑道应用到直播间
                if (adapter.currentType == BUBBLE) {
                    // Stores the chosen id, or 0 when deselected, for use in live rooms. Only
                    // BUBBLE and COMMENT are stored here.
                    LivePreferencesUtils.setLiveBubbleCover(selected ? item.id : 0);
                } else if (adapter.currentType == COMMENT) {
                    LivePreferencesUtils.setLiveCommentCover(selected ? item.id : 0);
                }

                ToastManager.showToast(selected ? R.string.bd_live_wealthlevel_SkinSettings_toast1
                        : R.string.bd_live_wealthlevel_SkinSettings_toast2);

                // Set only on the dialog path. Resetting the presenter flag means later profile
                // selections skip the confirmation.
                if (clearProfileCover) {
                    if (presenter != null) {
                        presenter.profile_card_skin_wear = 0;
                    }
                }


            }
        });
    }


    // 选中系统进场或全屏进场的样式时，取消另一种的选中
    public final void clearPreviousSelection(boolean selected, int currentType) {

        // Entrance and fullscreen entrance are exclusive: selecting in one deselects the other. A
        // deselect leaves the other section alone. The clickTag != -1 test skips a section already
        // holding the placeholder, saving a redundant rebind.
        if(currentType == ENTRANCE_FULL || currentType == ENTRANCE){
            if (selected) {
                if (currentType == ENTRANCE) {
                    if (entranceFullAdapter != null) {

                        WealthCoverModel item = entranceFullAdapter.currentItem;
                        if (item != null && item.clickTag != -1) {
                            entranceFullAdapter.setSelect(false,item);
                        }
                    }
                }else{
                    if (entranceAdapter != null) {

                        WealthCoverModel item = entranceAdapter.currentItem;
                        if (item != null && item.clickTag != -1) {
                            entranceAdapter.setSelect(false,item);
                        }
                    }
                }
            }
        }

    }

}
