/*
 * Keeps the live room's gift catalogue in a process-wide singleton and downloads gift artwork
 * ahead of use. getLiveRes fetches the catalogue. On a response that has extra, it stores the
 * entity in the static giftData, replaces giftList through setList (which starts a background
 * download pass), and applies or clears the like-image URLs. getScrawlGiftList later reads
 * giftData, so it returns null until such a response has arrived. Images go through a queued
 * downloader into the image cache, while videos go to an MD5-named file under the external cache's
 * gift folder.
 */
package com.bramevo.international.ui.live.manager;

import android.os.Build;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.net.FileHttpResponseHandler;
import com.bramevo.android.core.net.http.FileDownloader;
import com.bramevo.android.core.net.http.QueueFileDownloader;
import com.bramevo.android.core.utils.Md5;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.module.common.view.live_gift.manager.LiveDataManager;
import com.bramevo.android.module.common.view.live_gift.model.CommonLiveGiftModel;
import com.bramevo.android.module.external_sense_library.manager.StickerDataManager;
import com.bramevo.android.module.external_sense_library.model.StickerBaseModel;
import com.bramevo.international.ui.live.model.LiveGiftModel;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveGiftManager {
    /**
     * Filled in place by setList. getList hands out this same object, so callers see later
     * replacements.
     */
    public List<LiveGiftModel> giftList = new ArrayList<LiveGiftModel>();
    public static LiveGiftManager instance = new LiveGiftManager();
    public LiveZanExtraModel.LiveZanModel liveZanModel;
    /**
     * Holds the whole last response, but only one that had extra. It is shared with the static
     * getScrawlGiftList.
     */
    public static BluedEntity<LiveGiftModel, LiveZanExtraModel> giftData;
    public Set<String> cachedUrls = new HashSet<>();

    public static LiveGiftManager getInstance() {
        return instance;
    }

    /**
     * Merges main, fans and column gifts into one candidate list, e.g. 10 + 3 + 2 models give 15
     * candidates. The result is a fresh CopyOnWriteArrayList.
     */
    public static List<ScrawlGiftBean.GoodsData> getScrawlGiftList() {
        if (giftData == null || giftData.data == null) {
            return null;
        }
        List<ScrawlGiftBean.GoodsData> giftList = new CopyOnWriteArrayList<>();
        List<LiveGiftModel> originList = new ArrayList<LiveGiftModel>();
        originList.addAll(giftData.data);
        if (giftData.extra != null) {
            if (giftData.extra.fans_goods != null) {
                originList.addAll(giftData.extra.fans_goods);
            }
            if (giftData.extra.column_goods != null) {
                originList.addAll(giftData.extra.column_goods);
            }
        }
        for (LiveGiftModel liveGiftModel : originList) {
            // The fan-level filter applies only when room data exists. With fanLevel 2, a gift
            // needing fans_level 3 is skipped; with no room data, every gift passes.
            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                if (LiveRoomInfoManager.getLiveRoomData().fanLevel < liveGiftModel.fans_level) {
                    continue;
                }
            }
            // Keeps only gifts that have no apng2, mp4 or column banner, that is, gifts shown by
            // their static image alone.
            if (TextUtils.isEmpty(liveGiftModel.images_apng2)
                    && TextUtils.isEmpty(liveGiftModel.images_mp4)
                    && TextUtils.isEmpty(liveGiftModel.column_activity_banner)) {
                ScrawlGiftBean.GoodsData goodsData = new ScrawlGiftBean.GoodsData(
                        liveGiftModel.goods_id,
                        liveGiftModel.images_static,
                        liveGiftModel.name,
                        liveGiftModel.beans,
                        liveGiftModel.rich_beans,
                        liveGiftModel.show_rich_beans,
                        liveGiftModel.is_new,
                        liveGiftModel.is_region
                );
                giftList.add(goodsData);
            }
        }
        return giftList;
    }

    /**
     * 提前下载礼物图片
     */
    public final void downloadGiftImages(List<LiveGiftModel> giftList) {
        // Indexes 0 to 15 also get the static image, so a 20-gift list fetches 16 statics. Each
        // gift then gets one animated asset: on SDK above 18 the order is apng2, then mp4, then
        // gif; below that, only gif.
        for (int i = 0; i < giftList.size(); i++) {
            LiveGiftModel giftModel = giftList.get(i);
            if (i < 16) {
                cacheGiftImage(giftModel.images_static);
            }
            if (Build.VERSION.SDK_INT > 18) {
                if (!TextUtils.isEmpty(giftModel.images_apng2)) {
                    cacheGiftImage(giftModel.images_apng2);
                } else if (!TextUtils.isEmpty(giftModel.images_mp4)) {
                    cacheGiftFile(giftModel.images_mp4);
                } else {
                    cacheGiftImage(giftModel.images_gif);
                }
            } else {
                cacheGiftImage(giftModel.images_gif);
            }
        }
    }

    /**
     * 下载礼物视频
     */
    public final void cacheGiftFile(final String url) {
        // Empty URLs are skipped, and the gift folder is created on demand.
        if (TextUtils.isEmpty(url)) return;
        File dir = new File(AppInfo.getAppContext().getExternalCacheDir(), "gift");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named by the MD5 of the URL, so a URL already on disk is not fetched again.
        final File file = new File(dir, Md5.toMD5(url));
        if (file.exists()) {
            return;
        }
        // Downloads into a .temp sibling and renames it only on success, so the final name never
        // points at a partial file and the exists check above stays meaningful.
        final String tempFile = file.getPath() + ".temp";
        FileDownloader.downloadAsync(url, tempFile, new FileHttpResponseHandler() {
            @Override
            public void onSuccess(File response) {
                if (response != null && response.exists()) {
                    response.renameTo(file);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure and marks the temp path for removal at JVM exit.
                new File(tempFile).deleteOnExit();
            }
        }, null);
    }

    /**
     * 下载礼物图片
     */
    public final void cacheGiftImage(final String url) {
        if (TextUtils.isEmpty(url)) return;
        // Downloads the URL to the path RecyclingUtils derives for it. Once done, the file is
        // copied into the image loader's disk cache with the URL as key, so later loads of that
        // URL hit the cache.
        QueueFileDownloader.downloadFilesAsync(new String[]{url}, new String[]{RecyclingUtils.getFileCachePath(url)}, new QueueFileDownloader.QueueFileListener() {
            @Override
            public void onComplete(int index, int count, String key, String localPath) {
                ImageFileLoader
                        .with(null)
                        .copyLocaltoDiskCacheAndBindUrl(localPath, key)
                        .load();
            }
        }, null, true);
    }

    /**
     * zanModel must not be null. Its me and other images are cached the same way as gift images.
     */
    public final void cacheZanImages(LiveZanExtraModel.LiveZanModel zanModel) {
        cacheGiftImage(zanModel.me);
        cacheGiftImage(zanModel.other);
    }

    public List<LiveGiftModel> getList() {
        return this.giftList;
    }

    /**
     * isGetStickers decides whether the AR goods in extra also reset the sticker data.
     */
    public void getLiveRes(boolean isGetStickers) {
        LiveHttpUtils.getGiftList(new BluedUIHttpResponse<BluedEntity<LiveGiftModel, LiveZanExtraModel>>() {

            @Override
            public void onUIUpdate(BluedEntity<LiveGiftModel, LiveZanExtraModel> bluedEntity) {
                // The serialized response is stored whenever data exists, even when extra is
                // absent.
                if (bluedEntity != null && bluedEntity.data != null) {
                    String gift_list_str = AppInfo.getGson().toJson(bluedEntity);
                    LiveDataManager.getInstance().setGiftListStr(gift_list_str);
                }
                // Everything below, including setList and the giftData assignment, runs only when
                // extra is present.
                if (bluedEntity != null && bluedEntity.extra != null) {
                    LiveEventBus.get("live_gift_extra_model").post(bluedEntity.extra);
                    if (bluedEntity.data != null) LiveGiftManager.getInstance().setList(bluedEntity.data);
                    LiveGiftManager.giftData = bluedEntity;
                    if (bluedEntity.extra.like_style != null) {
                        LiveGiftManager.getInstance().setLiveZanModel(bluedEntity.extra.like_style);
                    } else {
                        // Without like_style, the stored like URLs are cleared to empty and
                        // observers are told the same, so old like images are not kept.
                        CommonPreferencesUtils.setMeZanUrl("");
                        CommonPreferencesUtils.setOtherZanUrl("");
                        ZanRefreshObserver.getInstance().notifyObserver("", "");
                    }
                    //sticker
                    if (isGetStickers) {
                        // Each AR good becomes a sticker named by anim_code, with resource_url as
                        // its path. An absent or empty ar_goods still calls init, with an empty
                        // list.
                        List<StickerBaseModel> stickers = new ArrayList<>();
                        if (bluedEntity.extra.ar_goods != null && bluedEntity.extra.ar_goods.size() > 0) {
                            for (int j = 0; j < bluedEntity.extra.ar_goods.size(); j++) {
                                CommonLiveGiftModel giftModel = bluedEntity.extra.ar_goods.get(j);
                                StickerBaseModel model = new StickerBaseModel();
                                model.name = giftModel.anim_code;
                                model.path = giftModel.resource_url;
                                stickers.add(model);
                            }
                        }
                        StickerDataManager.init(stickers, true, null);
                    }
                }
            }
        }, "");
    }

    public LiveZanExtraModel.LiveZanModel getLiveZanModel() {
        return this.liveZanModel;
    }

    public int getSize() {
        return giftList.size();
    }

    /**
     * list must not be null. The worker iterates its own copy of the passed list rather than
     * giftList, so a later setList does not change what a running pass downloads.
     */
    public void setList(final List<LiveGiftModel> list) {
        giftList.clear();
        giftList.addAll(list);
        ThreadManager.getInstance().start(new ThreadExecutor("LiveGiftManagerSetList") {
            @Override
            public void execute() {
                List<LiveGiftModel> giftList = new ArrayList<LiveGiftModel>();
                giftList.addAll(list);
                downloadGiftImages(giftList);
            }
        });
    }

    /**
     * Stores the model, persists both like URLs, notifies observers and then fetches both images.
     * model must not be null, because it is dereferenced right away.
     */
    public void setLiveZanModel(LiveZanExtraModel.LiveZanModel model) {
        this.liveZanModel = model;
        // 更新点赞图片
        CommonPreferencesUtils.setMeZanUrl(liveZanModel.me);
        CommonPreferencesUtils.setOtherZanUrl(liveZanModel.other);
        ZanRefreshObserver.getInstance().notifyObserver(liveZanModel.me, liveZanModel.other);
        cacheZanImages(liveZanModel);
    }

    public void initData() {}
}
