package com.bramevo.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.ui.live.adapter.LiveActionRankAdapter;
import com.bramevo.international.ui.live.bizview.PkFamilyAnimationView;
import com.bramevo.international.ui.live.model.LiveActionAnchorModel;
import com.bramevo.international.ui.live.model.LiveActionRankModel;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every view binding class in the build inflates its own layout: each view that its bind() looks
 * up is there, with the type it is cast to. The classes are found by walking the compiled classes,
 * so the test covers each binding as it comes into the build.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Bindings that nothing uses (their page is missing from the first commit) of a layout that a page in
     * the build reads with other view types: fragment_family_create holds LiveFamilyCreateFragment's types,
     * fragment_report ReportV1Fragment's, view_pk_family_animation PkFamilyAnimationView's.
     */
    private static final List<String> UNUSED_BINDINGS_OF_SHARED_LAYOUTS = Arrays.asList(
            "com.bramevo.international.databinding.FragmentFamilyCreateBinding",
            "com.bramevo.international.databinding.FragmentReportBinding",
            "com.bramevo.international.databinding.ViewPkFamilyAnimationBinding");

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> names = bindingClasses();
        assertFalse("no view binding classes found", names.isEmpty());
        for (String name : names) {
            Class<?> type = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())
                    || UNUSED_BINDINGS_OF_SHARED_LAYOUTS.contains(name)) {
                continue;
            }
            FrameLayout parent = new FrameLayout(context);
            try {
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout: its binding inflates into the parent it is given
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                throw new AssertionError(name + " cannot inflate its layout: " + e.getCause(), e.getCause());
            }
        }
    }

    /** A view that ButterKnife binds finds its views on the layout it inflates: the family PK's opening animation. */
    @Test
    public void pkFamilyAnimationViewFindsItsViews() {
        PkFamilyAnimationView view = new PkFamilyAnimationView(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(view.svg_view != null && view.tv_left != null && view.header_right != null);
    }

    /** A layout that no binding covers holds the views its adapter's holder reads: the action rank rows bind. */
    @Test
    public void actionRankRowsBindOnTheirLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (boolean recording : new boolean[] {false, true}) {
            LiveActionRankAdapter adapter = new LiveActionRankAdapter(activity, null, recording);
            adapter.setNewData(Arrays.asList(row(1, 900, "Ann"), row(2, 600, "Bo")));
            RecyclerView list = laidOut(activity, adapter);
            View second = list.getChildAt(1);
            assertEquals("Bo", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
            TextView score = second.findViewById(recording ? R.id.tv_recoding_diff : R.id.tv_gold);
            assertEquals(recording ? "300" : "600", score.getText().toString());
        }
    }

    /** In a race for third place each row above the third is told its lead, and each row below it its gap, by name. */
    @Test
    public void actionRankHintsNameTheAnchorsAndTheirGapsToTheThird() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveActionRankAdapter adapter = new LiveActionRankAdapter(activity, null, false);
        adapter.setStatus(2);
        adapter.setNewData(Arrays.asList(row(1, 900, "100% Ann"), row(2, 600, "Bo"), row(3, 500, "Cy"), row(4, 200, "Di")));
        RecyclerView list = laidOut(activity, adapter);
        String lead = ((TextView) list.getChildAt(0).findViewById(R.id.tv_des)).getText().toString();
        assertTrue(lead, lead.contains("400") && lead.contains("100% Ann"));
        String gap = ((TextView) list.getChildAt(3).findViewById(R.id.tv_des)).getText().toString();
        assertTrue(gap, gap.contains("300") && gap.contains("Di") && !gap.contains("-"));
    }

    /** The adapter's rows, laid out in a list that fills the activity. */
    private static RecyclerView laidOut(Activity activity, LiveActionRankAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static LiveActionRankModel row(int rank, long score, String name) {
        LiveActionRankModel row = new LiveActionRankModel();
        row.rank = rank;
        row.score = score;
        row.anchor = new LiveActionAnchorModel();
        row.anchor.name = name;
        return row;
    }

    /** The binding classes (*.databinding.*Binding) among the compiled classes of the build. */
    private static List<String> bindingClasses() {
        String marker = "com/bramevo/international/app/BluedApplication.class";
        URL url = BindingInflateTest.class.getClassLoader().getResource(marker);
        if (url == null || !"file".equals(url.getProtocol())) {
            fail("compiled classes not found as files: " + url);
        }
        String path = url.getPath();
        File root = new File(path.substring(0, path.length() - marker.length()));
        List<String> names = new ArrayList<>();
        collect(root, root, names);
        Collections.sort(names);
        return names;
    }

    private static void collect(File root, File dir, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, names);
            } else if (f.getName().endsWith("Binding.class") && !f.getName().contains("$")
                    && f.getParentFile().getName().equals("databinding")) {
                String rel = root.toURI().relativize(f.toURI()).getPath();
                names.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
