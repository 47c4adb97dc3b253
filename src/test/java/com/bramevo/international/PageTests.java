package com.bramevo.international;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the page tests share: a logged-in user, waiting on the main looper, a 720x1280 phone window (xhdpi). */
public final class PageTests {

    private PageTests() {
    }

    public static void logIn(String uid) {
        BluedLoginResult me = new BluedLoginResult();
        me.uid = uid;
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    /**
     * Taps start afresh, as in a new process: the guard against double taps (ClickUtils, by view id) has seen none. Each
     * test's clock starts at the same time, so a tap that an earlier test made would swallow this one's on the same id.
     */
    public static void forgetTaps() throws ReflectiveOperationException {
        java.lang.reflect.Field taps = ClickUtils.class.getDeclaredField("lastClickTimes");
        taps.setAccessible(true);
        ((android.util.SparseArray<?>) taps.get(null)).clear();
    }

    /** Runs the main looper (its clock 20 ms a step) until the condition holds, at most a minute. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The text lies beside the picture, as in a row: after the picture's end, starting above its bottom. */
    public static void assertBeside(View picture, View text) {
        int[] from = new int[2], at = new int[2];
        picture.getLocationInWindow(from);
        text.getLocationInWindow(at);
        assertTrue("the text lies beside the picture", at[0] >= from[0] + picture.getWidth() && at[1] < from[1] + picture.getHeight());
    }

    /** The view lies wholly inside the other one (a row inside its list's edges), as the window places them. */
    public static boolean inside(View view, View outer) {
        return rectOf(outer).contains(rectOf(view));
    }

    /** The activity that a page's own show path started. */
    public static TerminalActivity startedPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    /** The page that the activity opens next for a result, once it has asked for it. */
    public static ShadowActivity.IntentForResult nextForResult(Activity activity) throws InterruptedException {
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        return Shadows.shadowOf(activity).getNextStartedActivityForResult();
    }

    public static TerminalActivity open(ShadowActivity.IntentForResult started) {
        return Robolectric.buildActivity(TerminalActivity.class, started.intent).setup().get();
    }

    /** Once the page is done, its caller gets its answer under the code it asked with. */
    public static void answer(Activity caller, ShadowActivity.IntentForResult started, TerminalActivity page)
            throws InterruptedException {
        waitFor(page::isFinishing);
        Shadows.shadowOf(caller).callOnActivityResult(started.requestCode, Shadows.shadowOf(page).getResultCode(),
                Shadows.shadowOf(page).getResultIntent());
    }

    public static Bundle startedArgs() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS);
    }

    /** A 30x30 picture of one colour, stored under the name in the app's files: its path. */
    public static String photo(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Lays the window out on a 720x1280 screen. */
    public static void layOut(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
    }

    /**
     * Lays the window out on a 720x1280 screen and fails naming each shown view that a user would use (one
     * with a click listener, an EditText, a TextView with text) whose width or height is 0, or that does not
     * lie in the window unless a view above it scrolls; such a view that overlaps another one, neither holding the
     * other (but a smaller badge beside its button in one parent), in the parts that their parents show; a list or pager whose adapter holds items but
     * that has no size or shows no row; a clickable image with no picture. The pages of a pager that are not shown
     * are skipped, and so are views faded out to nothing (alpha 0); a shown input less than 48dp wide, but a box for one character;
     * a shown text of an enabled view whose colour, laid over the first solid colour behind it (its own background, a view drawn
     * before it under it, an ancestor's, else the window's, white where the window is clear), reads at a contrast under 2.5:1; a plain
     * picture counts as its colour (a drawing of another kind aside). It runs on a phone's screen,
     * w360dp-h640dp-xhdpi (robolectric.properties), where 720x1280 px are 360x640dp.
     */
    public static void assertUsable(View window) {
        assertTrue("lay the page out on a phone's screen, w360dp-h640dp-xhdpi",
                window.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XHIGH);
        layOut(window);
        List<String> faults = new ArrayList<>();
        List<View> used = new ArrayList<>();
        check(window, false, faults, used);
        for (int i = 0; i < used.size(); i++) {
            for (int j = i + 1; j < used.size(); j++) {
                if (overlap(used.get(i), used.get(j))) {
                    faults.add(name(used.get(i)) + " overlaps " + name(used.get(j)));
                }
            }
        }
        assertTrue("can't be used on a 720x1280 screen: " + faults, faults.isEmpty());
    }

    private static boolean overlap(View a, View b) {
        if (holds(a, b) || holds(b, a)) {
            return false;
        }
        if (a.getParent() == b.getParent() && (a.getWidth() < b.getWidth() && a.getHeight() < b.getHeight()
                || b.getWidth() < a.getWidth() && b.getHeight() < a.getHeight())) {
            return false;
        }
        Rect shown = shownPart(a);
        return shown.intersect(shownPart(b)) && !shown.isEmpty();
    }

    /** The part of the view, in the window, that its parents show (a list or pager clips what lies outside it). */
    private static Rect shownPart(View view) {
        Rect part = rectOf(view);
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (!part.intersect(rectOf((View) p))) {
                return new Rect();
            }
        }
        return part;
    }

    private static Rect rectOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean holds(View outer, View inner) {
        for (Object p = inner.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    private static int items(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        } else if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            return ((AbsListView) view).getAdapter().getCount();
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            return ((ViewPager) view).getAdapter().getCount();
        } else if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null) {
            return ((ViewPager2) view).getAdapter().getItemCount();
        }
        return 0;
    }

    private static void check(View view, boolean scrolls, List<String> faults, List<View> usedViews) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getParent() instanceof ViewPager && (at[0] >= 720 || at[0] + view.getWidth() <= 0)) {
            return;
        }
        boolean used = view.hasOnClickListeners() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (used) {
            usedViews.add(view);
        }
        if (view.hasOnClickListeners() && view instanceof ImageView && ((ImageView) view).getDrawable() == null
                && view.getBackground() == null) {
            faults.add(name(view) + " is a clickable image with no picture");
        }
        if (view instanceof EditText && view.getWidth() > 0 && view.getWidth() < 48 * view.getResources().getDisplayMetrics().density
                && !oneCharacter((EditText) view)) {
            faults.add(name(view) + " is an input " + view.getWidth() + " px wide");
        }
        if (items(view) > 0 && (view.getWidth() == 0 || view.getHeight() == 0
                || (view instanceof RecyclerView || view instanceof AbsListView) && ((ViewGroup) view).getChildCount() == 0)) {
            faults.add(name(view) + " holds " + items(view) + " items but is " + view.getWidth() + "x" + view.getHeight()
                    + " with " + ((ViewGroup) view).getChildCount() + " rows");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isEnabled()) {
            Integer behind = colourBehind(view);
            int text = ((TextView) view).getCurrentTextColor();
            if (behind != null && contrast(over(text, behind), behind) < 2.5) {
                faults.add(String.format("%s reads #%08X on #%06X", name(view), text, behind & 0xFFFFFF));
            }
        }
        if (used && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(name(view) + " is " + view.getWidth() + "x" + view.getHeight());
        } else if (used && !scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > 720
                || at[1] + view.getHeight() > 1280)) {
            faults.add(name(view) + " lies at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            boolean inner = scrolls || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof RecyclerView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), inner, faults, usedViews);
            }
        }
    }

    /** The opaque colour that the view's text lies on: what is drawn behind its middle laid over one another; null over a drawing. */
    private static Integer colourBehind(View view) {
        Rect text = rectOf(view);
        List<Integer> layers = new ArrayList<>();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            List<View> drawn = new ArrayList<>();
            drawn.add(v);
            if (v.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v.getParent();
                for (int i = parent.indexOfChild(v) - 1; i >= 0; i--) {
                    View under = parent.getChildAt(i);
                    if (under.getVisibility() == View.VISIBLE && under.getAlpha() > 0
                            && rectOf(under).contains(text.centerX(), text.centerY())) {
                        drawn.add(under);
                    }
                }
            }
            for (View d : drawn) {
                for (Drawable drawable : new Drawable[] {d != v && d instanceof ImageView ? ((ImageView) d).getDrawable() : null, d.getBackground()}) {
                    Integer colour = colourOf(drawable);
                    if (colour == null) {
                        return null;
                    }
                    layers.add(0, colour);
                    if (Color.alpha(colour) == 255) {
                        return flatten(layers);
                    }
                }
            }
        }
        return flatten(layers);
    }

    private static int flatten(List<Integer> layers) {
        int behind = Color.WHITE;
        for (int colour : layers) {
            behind = over(colour, behind);
        }
        return behind;
    }

    /** A drawable's one colour (clear for none); a ripple's or layer list's top full-size layer that has one; null for a picture. */
    private static Integer colourOf(Drawable drawable) {
        if (drawable instanceof DrawableContainer && drawable.getCurrent() != drawable) {
            return colourOf(drawable.getCurrent());
        } else if (drawable instanceof DrawableWrapper) {
            return colourOf(((DrawableWrapper) drawable).getDrawable());
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = layers.getNumberOfLayers() - 1; i >= 0; i--) {
                // a layer of a size of its own (a status bar's strip) does not lie behind the whole view
                Integer colour = layers.getId(i) == android.R.id.mask || layers.getLayerWidth(i) > 0 || layers.getLayerHeight(i) > 0
                        ? Integer.valueOf(Color.TRANSPARENT) : colourOf(layers.getDrawable(i));
                if (colour == null || Color.alpha(colour) > 0) {
                    return colour;
                }
            }
            return Color.TRANSPARENT;
        }
        return drawable == null ? Integer.valueOf(Color.TRANSPARENT)
                : drawable instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) drawable).getColor())
                : drawable instanceof BitmapDrawable ? Integer.valueOf(middle(((BitmapDrawable) drawable).getBitmap()))
                : drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null
                        ? Integer.valueOf(((GradientDrawable) drawable).getColor().getDefaultColor()) : null;
    }

    /** A plain picture's colour: its middle pixel. */
    private static int middle(Bitmap picture) {
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    private static int over(int colour, int behind) {
        float a = Color.alpha(colour) / 255f;
        return Color.rgb(Math.round(Color.red(colour) * a + Color.red(behind) * (1 - a)),
                Math.round(Color.green(colour) * a + Color.green(behind) * (1 - a)),
                Math.round(Color.blue(colour) * a + Color.blue(behind) * (1 - a)));
    }

    private static double contrast(int one, int other) {
        double a = luminance(one) + 0.05, b = luminance(other) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    private static double luminance(int colour) {
        double[] c = {Color.red(colour) / 255.0, Color.green(colour) / 255.0, Color.blue(colour) / 255.0};
        for (int i = 0; i < 3; i++) {
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    private static boolean oneCharacter(EditText input) {
        for (InputFilter filter : input.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter && ((InputFilter.LengthFilter) filter).getMax() == 1) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName();
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + " " + view;
        }
    }
}
