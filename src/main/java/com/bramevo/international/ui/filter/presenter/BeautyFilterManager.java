package com.bramevo.international.ui.filter.presenter;

import com.bramevo.android.module.external_sense_library.listener.IBeautyFilterManager;
import com.bramevo.android.module.interfaces.annotation.RouterService;

/**
 * The app's beauty filter manager, handed to the beauty engine through the router; the engine
 * asks nothing of it in this build.
 */
@RouterService(interfaces = IBeautyFilterManager.class, key = "/beauty/service/IBeautyFilterManager")
public class BeautyFilterManager implements IBeautyFilterManager {
}
