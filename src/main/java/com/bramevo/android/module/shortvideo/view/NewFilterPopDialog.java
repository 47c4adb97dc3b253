/*
 * Shows the filter ids in VideoConfigData.FILTER_ID as a horizontal list inside a dialog fragment,
 * with a check beside the id equal to VideoConfigData.currentFilterId. The static show method
 * builds the fragment, puts the listener straight into a field and shows it tagged with the
 * class's simple name. The listener hears onDialogShow when the content view is made,
 * onFilterClick with the tapped position and id, and onDialogHide on dismissal. After each tap the
 * list is rebound, so the check follows whatever currentFilterId then holds.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.databinding.DialogNewFilterBinding;
import com.bramevo.android.module.shortvideo.databinding.ItemFilterNewViewBinding;
import com.bramevo.android.module.shortvideo.utils.VideoConfigData;

/**
 * The shooting page's filter sheet: one item per VideoConfigData.FILTER_ID, the current one
 * checked; a tap reports the filter, and the listener hears when the sheet shows and closes.
 */
public class NewFilterPopDialog extends DialogFragment {

    public interface DialogClickListener {
        void onFilterClick(int index, String filterId);

        void onDialogShow();

        void onDialogHide();
    }

    private DialogClickListener listener;

    public static NewFilterPopDialog show(FragmentManager manager, DialogClickListener listener) {
        NewFilterPopDialog dialog = new NewFilterPopDialog();
        // Set directly on the instance, not through arguments; every use below checks it for null
        // first.
        dialog.listener = listener;
        dialog.show(manager, NewFilterPopDialog.class.getSimpleName());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which onCreate precedes, for the theme
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.TranslucentBackground);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogNewFilterBinding binding = DialogNewFilterBinding.inflate(inflater, container, false);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycleView.setAdapter(new FilterItems());
        // Item taps are taken by the items' own click listeners, so this dismiss fires only for
        // taps on the rest of the root.
        binding.getRoot().setOnClickListener(v -> dismiss());
        if (listener != null) {
            // Runs each time a content view is made, so a view made again reports another show.
            listener.onDialogShow();
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogHide();
        }
    }

    private class FilterItems extends RecyclerView.Adapter<FilterItems.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFilterNewViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The adapter position indexes FILTER_ID directly, as getItemCount matches its length;
            // the label is the id itself.
            final String filterId = VideoConfigData.FILTER_ID[position];
            holder.binding.tvName.setText(filterId);
            // equals against currentFilterId, so a null current id leaves every check hidden.
            holder.binding.sfCheck.setVisibility(filterId.equals(VideoConfigData.currentFilterId) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind; it is
                    // NO_POSITION (-1) if the item left the adapter meanwhile.
                    listener.onFilterClick(holder.getBindingAdapterPosition(), filterId);
                }
                // Rebinds every row so the check is recomputed; it moves only if the listener
                // changed currentFilterId.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return VideoConfigData.FILTER_ID.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemFilterNewViewBinding binding;

            Holder(ItemFilterNewViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
