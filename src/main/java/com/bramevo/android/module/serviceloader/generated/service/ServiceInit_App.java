/*
 * Registers eleven bindings with ServiceLoader. Each one ties an interface, mostly from a feature
 * module, to an implementation class under a route-style path string. ServiceLoaderInit.init calls
 * init, so all eleven put calls have run once that call returns. The fourth argument is a boolean
 * whose meaning lies in ServiceLoader. It is false for three entries, the nearby presenter, the
 * sticker manager and the beauty-filter manager, and true for the other eight. To add a service,
 * add one more put call here with its interface, path, implementation and flag.
 */
package com.bramevo.android.module.serviceloader.generated.service;

import com.bramevo.android.module.ads.serviceLoader.IAdsServiceLoader;
import com.bramevo.android.module.center.IBasicUserInfo;
import com.bramevo.android.module.center.IStickerManager;
import com.bramevo.android.module.external_sense_library.listener.IBeautyFilterManager;
import com.bramevo.android.module.flashvideo.host.IHostManager;
import com.bramevo.android.module.i1v1.serviceLoader.IChat1v1IServiceLoader;
import com.bramevo.android.module.i1v1.serviceLoader.IVideoCallServiceLoader;
import com.bramevo.android.module.serviceloader.service.ServiceLoader;
import com.bramevo.android.module.shortvideo.router_bridge.IShortVideoLibBridge;
import com.bramevo.international.manager.HostManagerLoader;
import com.bramevo.international.router.serviceLoader.AdsServiceLoader;
import com.bramevo.international.router.serviceLoader.BasicUserInfoServiceLoader;
import com.bramevo.international.router.serviceLoader.BoomServiceLoader;
import com.bramevo.international.router.serviceLoader.Chat1v1ServiceLoader;
import com.bramevo.international.router.serviceLoader.ChatVideoCallServiceLoader;
import com.bramevo.international.router.serviceLoader.ShortVideoServiceLoader;
import com.bramevo.international.ui.filter.presenter.BeautyFilterManager;
import com.bramevo.international.ui.nearby.presenter.DistanceMoreLiveUserPresenter;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.ui.profile.manager.UserDataService;
import com.bramevo.international.ui.sticker.presenter.StickerManager;
import com.dalsano.android.ads.sdk.serviceLoader.IBoomServiceLoader;

public class ServiceInit_App {
    public static void init() {
        ServiceLoader.put(UserManagerContact.Presenter.class, "/nearby/service/DistanceMoreLiveUserService", DistanceMoreLiveUserPresenter.class, false);
        ServiceLoader.put(IBoomServiceLoader.class, "/app/service/IBoomServiceLoader", BoomServiceLoader.class, true);
        ServiceLoader.put(IHostManager.class, "/Host/service/HostManagerService", HostManagerLoader.class, true);
        ServiceLoader.put(IAdsServiceLoader.class, "/app/service/IAdsServiceLoader", AdsServiceLoader.class, true);
        ServiceLoader.put(IBasicUserInfo.class,"/app/service/BasicUserInformationService", BasicUserInfoServiceLoader.class,true);
        ServiceLoader.put(IStickerManager.class, "/sticker/service/IStickerManager", StickerManager.class, false);
        ServiceLoader.put(IBeautyFilterManager.class, "/beauty/service/IBeautyFilterManager", BeautyFilterManager.class, false);

        ServiceLoader.put(IChat1v1IServiceLoader.class, "/app/service/Chat1v1IServiceLoader", Chat1v1ServiceLoader.class, true);
        // This path string is the same as the one on the line above; the two entries differ only
        // in interface and implementation class.
        ServiceLoader.put(IVideoCallServiceLoader.class, "/app/service/Chat1v1IServiceLoader", ChatVideoCallServiceLoader.class, true);
        ServiceLoader.put(IShortVideoLibBridge.class, "/app/service/shortVideo", ShortVideoServiceLoader.class, true);
        ServiceLoader.put(UserManagerContact.ServicePresenter.class, "/app/service/UserManagerService", UserDataService.class, true);

    }
}
