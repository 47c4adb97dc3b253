package com.bramevo.international;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.ads.manager.AdInitManager;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ChatServer;
import com.bramevo.international.ui.welcome.FirstActivity;
import com.bramevo.stubs.server.ApiServer;
import com.bramevo.stubs.server.StatisticsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android would: first the server stand-ins on this machine (the API
 * server, its answers from the JSON file -Dapi.data=FILE names, if any; the statistics server),
 * then the application from
 * the manifest and the launcher activity, following the activities that the program itself opens:
 * the sign-in page, or with -Dlogin=UID (that user's login kept on the device, as Device stores it) the home page. The device has a
 * location fix at -Dlocation=LAT,LNG (39.9,116.4 if not given). With -Dscreen=CLASS it then opens that fragment through
 * TerminalActivity.showFragment. Prints the texts of the window that it ends on and writes a PNG of
 * it under target/screens/. Run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=UID] [-Dscreen=...] [-Dapi.data=...] [-Dlocation=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.Device.class)
public class StartApp {

    /** The application on a device that keeps the -Dlogin user's login, as a returning user's is kept: it is there before the start-up tasks run. */
    public static class Device extends BluedApplication {
        @Override
        public void onCreate() {
            String login = System.getProperty("login");
            if (login != null && !login.isEmpty()) {
                AppInfo.init(this); // where UserInfo keeps the login; super.onCreate sets it up again
                BluedLoginResult user = new BluedLoginResult();
                user.uid = login;
                user.access_token = "token-" + login;
                UserInfo.getInstance().saveUserInfo(login, 0, "", user);
            }
            super.onCreate();
        }
    }

    private static ApiServer apiServer;
    private static StatisticsServer statisticsServer;

    /** Before the application starts, so that its start-up tasks reach the servers. */
    @BeforeClass
    public static void startServers() throws Exception {
        apiServer = ApiServer.start(0).useAsAppHosts();
        String data = System.getProperty("api.data");
        if (data != null && !data.isEmpty()) {
            apiServer.load(new File(data));
        }
        System.out.println("API server: " + apiServer.url());
        statisticsServer = StatisticsServer.start(0).useAsDataHost();
        System.out.println("Statistics server: 127.0.0.1:" + statisticsServer.port());
    }

    @AfterClass
    public static void stopServers() {
        apiServer.stop();
        statisticsServer.stop();
    }

    @Test
    public void start() throws Exception {
        try (ChatServer chatServer = new ChatServer(BluedHttpUrl.getChatHostPort(), BluedHttpUrl.getChatBackupPort())) {
            run();
        }
    }

    private void run() throws Exception {
        // the find tab's list asks for the device's place: this device allows it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = Shadows.shadowOf(locationManager());
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // the start page waits for the splash data (at most AdConstant.WAIT_AD_LOAD_TSEC) and shows its ad
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        activity = follow(activity);
        // the find tab's list waits for a location fix, then for its request's answer
        for (int i = 0; i < 50; i++) {
            giveLocationFix();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            TerminalActivity.showFragment(activity, Class.forName(screen).asSubclass(Fragment.class), new android.os.Bundle());
            activity = follow(activity);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        for (String request : requestsSeen()) {
            System.out.println("  request: " + request);
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        screenshot(root, activity.getClass().getSimpleName());
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's GPS reports the place that -Dlocation=LAT,LNG names (39.9,116.4 if not given). */
    static void giveLocationFix() {
        String[] place = System.getProperty("location", "39.9,116.4").split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(place[0].trim()));
        fix.setLongitude(Double.parseDouble(place[1].trim()));
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locationManager()).simulateLocation(fix);
    }

    /**
     * The ad SDKs not started yet, as in a new process: in a JVM that ran other tests, their start may still wait for
     * the SDK's answer on the main thread, which the end of an earlier test dropped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void adSdksNotStarted() throws ReflectiveOperationException {
        Field admob = AdInitManager.class.getDeclaredField("admobState");
        admob.setAccessible(true);
        admob.set(AdInitManager.get(), Enum.valueOf((Class) admob.getType(), "IDLE"));
    }

    /** Starts each activity that the current one opens, until none is opened. */
    public static Activity follow(Activity activity) {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        return BluedApplication.getCurrentActivity() != null ? BluedApplication.getCurrentActivity() : activity;
    }

    static java.util.List<String> requestsSeen() {
        java.util.List<String> seen = new java.util.ArrayList<>();
        for (ApiServer.Request request : apiServer.getRequests()) {
            seen.add(request.toString());
        }
        return seen;
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void screenshot(View root, String name) throws Exception {
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        File file = new File("target/screens/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
