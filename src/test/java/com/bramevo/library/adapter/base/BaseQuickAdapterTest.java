/*
 * Checks BaseQuickAdapter's row layout: header, data, footer, load-more and empty rows, their view
 * types and positions, when the load-more listener runs, and how click positions map to data.
 * TextAdapter is a minimal subclass that shows each item in a simple list row. layOut binds an
 * adapter to a RecyclerView in an activity and runs the main looper, so rows are created and bound
 * before the asserts.
 */
package com.bramevo.library.adapter.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    /** Rows are TextViews that show their item. */
    private static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter(List<String> data) {
            // The platform's simple_list_item_1 row has a TextView with id text1, which convert
            // fills.
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    private static RecyclerView layOut(Activity activity, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is bound to its list before the list is shown; idling the looper afterwards
        // runs the layout pass that binds the rows, the load-more row included.
        adapter.bindToRecyclerView(list);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void headerDataFooterAndLoadMoreRowsAndClickPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextAdapter adapter = new TextAdapter(new ArrayList<>(Arrays.asList("a", "b", "c")));
        adapter.addHeaderView(new View(activity));
        adapter.addFooterView(new View(activity));
        // Single-element arrays serve as counters the lambdas below can change.
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++, null);
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);

        // header, three rows, footer, load more
        assertEquals(6, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(BaseQuickAdapter.FOOTER_VIEW, adapter.getItemViewType(4));
        assertEquals(BaseQuickAdapter.LOADING_VIEW, adapter.getItemViewType(5));
        // Header at 0, data rows at 1 to 3 (view type 0) and the footer at 4 put the load-more row
        // last, at 5.
        assertEquals(5, adapter.getLoadMoreViewPosition());

        RecyclerView list = layOut(activity, adapter);
        // binding the load-more row asked for the next page, once
        assertEquals(1, requests[0]);
        // Child 2 is the second data row, after the header at child 0 and "a" at child 1; its
        // click reports 1, the index in the data, not adapter position 2.
        assertEquals("b", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(2).performClick();
        assertEquals(1, clicked[0]);

        // at the end the row stays, showing "no more", and asks for nothing again
        adapter.loadMoreEnd();
        adapter.addData("d");
        ShadowLooper.idleMainLooper();
        // 7 is the header, four data rows, the footer and the load-more row kept after
        // loadMoreEnd; the request count stays 1.
        assertEquals(7, adapter.getItemCount());
        assertEquals(1, requests[0]);
    }

    @Test
    public void emptyViewStandsInForTheRowsAndNoMoreIsAskedFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null list stands for no data.
        TextAdapter adapter = new TextAdapter(null);
        adapter.addHeaderView(new View(activity));
        adapter.setEmptyView(new View(activity));
        // The listener throws, so any call to it during this test fails the test.
        adapter.setOnLoadMoreListener(() -> {
            throw new AssertionError("an empty list asks for no more");
        }, null);

        // With no data the empty view replaces every row, header included, so the count is 1;
        // setHeaderAndEmpty(true) brings the header back above it.
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
        adapter.setHeaderAndEmpty(true);
        assertEquals(2, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(1));

        adapter.setNewData(new ArrayList<>(Arrays.asList("x")));
        // header, the row, load more
        assertEquals(3, adapter.getItemCount());
        adapter.remove(0);
        assertEquals(2, adapter.getItemCount());
    }
}
