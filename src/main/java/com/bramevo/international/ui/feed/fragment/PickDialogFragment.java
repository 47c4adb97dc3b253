/*
 * Runs a search-and-pick dialog that subclasses fill with their own rows. onCreateView binds the
 * views, puts a RowAdapter over the items list and calls load("") for the first rows. The search
 * bar sends a search to load(key), a clear back to load("") and a cancel to dismiss. A subclass's
 * load answers through showItems, which replaces items and refreshes the adapter, so items is the
 * only state the rows read. Tapping a row hands its item to onPicked and then closes the dialog.
 */
package com.bramevo.international.ui.feed.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * What the post page's topic and place pickers share: a search bar over a list, loaded for no
 * words at first and for the words typed; a tap on a row picks it and closes.
 */
public abstract class PickDialogFragment<T> extends BaseDialogFragment {

    public ImageView imgClose;
    public PullToRefreshRecyclerView rvWrapper;
    public View viewTop;
    public SearchView searchBar;
    public KeyboardListenLinearLayout keyboardLinearLayout;

    /**
     * Owned here and read by position when rows bind, so it changes only through showItems, which
     * always follows a change with a full refresh.
     */
    private final List<T> items = new ArrayList<>();
    /**
     * Set in onCreateView, so showItems relies on the view having been created before any results
     * arrive.
     */
    private RecyclerView.Adapter<?> adapter;

    /** Loads the rows for key ("" for none) and hands them to showItems. */
    protected abstract void load(String key);

    /**
     * The text shown for item in its row, asked for again each time the row is bound.
     */
    protected abstract CharSequence rowText(T item);

    /**
     * Called with the tapped item just before the dialog dismisses itself.
     */
    protected abstract void onPicked(T item);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The keyboard-aware root reads the window of the activity it is made with.
        View root = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_pick_dialog, container, false);
        // rvWrapper and searchBar must be filled by this binding, because the next lines use them
        // at once.
        ButterKnife.bind(this, root);
        // Rows live in the inner RecyclerView that the pull-to-refresh wrapper holds.
        RecyclerView list = rvWrapper.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RowAdapter();
        list.setAdapter(adapter);
        searchBar.setOnSearchInfoListener(new SearchView.OnSearchInfoListener() {
            @Override
            public void doSearch(String key) {
                load(key);
            }

            @Override
            public void clearContent() {
                load("");
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        // First load with no words; its results arrive later through showItems.
        load("");
        return root;
    }

    /**
     * A null list empties the dialog; otherwise the entries are added to items, so later changes
     * to the caller's list do not reach the rows.
     */
    protected void showItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Full refresh, since a new search can change every row at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the close image reacts here; any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_close) {
            dismiss();
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 12dp in pixels, e.g. 12 × density 3.0 = 36 px on each side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            // An anonymous holder is enough, since the row is only the TextView itself.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = items.get(position);
            ((TextView) holder.itemView).setText(rowText(item));
            // The listener is set again on each bind, so a recycled row picks the item now at its
            // position.
            holder.itemView.setOnClickListener(v -> {
                onPicked(item);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
