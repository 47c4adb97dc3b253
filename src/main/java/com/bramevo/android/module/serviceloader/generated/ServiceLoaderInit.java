/*
 * Runs the app module's service registrations by delegating to ServiceInit_App.
 */
package com.bramevo.android.module.serviceloader.generated;

import com.bramevo.android.module.serviceloader.generated.service.ServiceInit_App;

public class ServiceLoaderInit {
    public static void init() {
        ServiceInit_App.init();
    }
}
