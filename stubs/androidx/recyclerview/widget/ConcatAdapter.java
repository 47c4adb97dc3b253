// Stand-in for androidx.recyclerview:recyclerview (ConcatAdapter), which no registry here serves.
// Shows the items of several adapters one after another in one RecyclerView; each adapter keeps
// its own positions, view types and change notices.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Part> mParts = new ArrayList<>();
    /** Global view type -> the adapter and its own type; types are numbered in order of first use. */
    private final List<Part> mTypeOwners = new ArrayList<>();
    private final List<Integer> mTypeLocal = new ArrayList<>();
    private final List<RecyclerView> mRecyclerViews = new ArrayList<>();

    /**
     * The library's constructors can also take a Config choosing shared view types or a stable-id
     * mode; this stub always gives each adapter its own view types and has no stable-id mode.
     */
    @SafeVarargs
    public ConcatAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : adapters) {
            addAdapter(adapter);
        }
    }

    public ConcatAdapter(List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : adapters) {
            addAdapter(adapter);
        }
    }

    public boolean addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return addAdapter(mParts.size(), adapter);
    }

    public boolean addAdapter(int index, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        for (Part part : mParts) {
            if (part.adapter == adapter) {
                return false;
            }
        }
        Part part = new Part(adapter);
        mParts.add(index, part);
        adapter.registerAdapterDataObserver(part);
        for (RecyclerView rv : mRecyclerViews) {
            adapter.onAttachedToRecyclerView(rv);
        }
        int count = adapter.getItemCount();
        if (count > 0) {
            notifyItemRangeInserted(offsetOf(part), count);
        }
        return true;
    }

    public boolean removeAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        for (Part part : mParts) {
            if (part.adapter == adapter) {
                int start = offsetOf(part);
                int count = adapter.getItemCount();
                mParts.remove(part);
                adapter.unregisterAdapterDataObserver(part);
                for (RecyclerView rv : mRecyclerViews) {
                    adapter.onDetachedFromRecyclerView(rv);
                }
                if (count > 0) {
                    notifyItemRangeRemoved(start, count);
                }
                return true;
            }
        }
        return false;
    }

    public List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> getAdapters() {
        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> out = new ArrayList<>();
        for (Part part : mParts) {
            out.add(part.adapter);
        }
        return Collections.unmodifiableList(out);
    }

    private int offsetOf(Part target) {
        int offset = 0;
        for (Part part : mParts) {
            if (part == target) {
                return offset;
            }
            offset += part.adapter.getItemCount();
        }
        return offset;
    }

    /** The part that holds global position, with the position's offset into it in out[0]. */
    private Part partAt(int position, int[] out) {
        int offset = 0;
        for (Part part : mParts) {
            int count = part.adapter.getItemCount();
            if (position < offset + count) {
                out[0] = position - offset;
                return part;
            }
            offset += count;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (Part part : mParts) {
            total += part.adapter.getItemCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] local = new int[1];
        Part part = partAt(position, local);
        int localType = part.adapter.getItemViewType(local[0]);
        for (int i = 0; i < mTypeOwners.size(); i++) {
            if (mTypeOwners.get(i) == part && mTypeLocal.get(i) == localType) {
                return i;
            }
        }
        mTypeOwners.add(part);
        mTypeLocal.add(localType);
        return mTypeOwners.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mTypeOwners.get(viewType).adapter.onCreateViewHolder(parent, mTypeLocal.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The library's ConcatAdapter binds through this method as well; this stub throws here and
        // binds only through the payloads overload below.
        throw new UnsupportedOperationException("ConcatAdapter binds through onBindViewHolder with payloads");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int[] local = new int[1];
        Part part = partAt(position, local);
        ((RecyclerView.Adapter) part.adapter).bindViewHolder(holder, local[0]);
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder viewHolder, int localPosition) {
        if (adapter == this) {
            return localPosition;
        }
        int[] local = new int[1];
        Part part = partAt(localPosition, local);
        if (part.adapter == adapter) {
            return local[0];
        }
        return part.adapter.findRelativeAdapterPositionIn(adapter, viewHolder, local[0]);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RecyclerView.Adapter ownerOf(RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter owner = holder.getBindingAdapter();
        for (Part part : mParts) {
            if (part.adapter == owner) {
                return owner;
            }
        }
        int type = holder.getItemViewType();
        return type >= 0 && type < mTypeOwners.size() ? mTypeOwners.get(type).adapter : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The library keeps a map from each bound holder to its adapter and throws when a recycled
        // holder is missing from it; this stub falls back to the holder's view type and skips the
        // call when that finds no adapter.
        RecyclerView.Adapter owner = ownerOf(holder);
        if (owner != null) {
            owner.onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter owner = ownerOf(holder);
        return owner != null && owner.onFailedToRecycleView(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter owner = ownerOf(holder);
        if (owner != null) {
            owner.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter owner = ownerOf(holder);
        if (owner != null) {
            owner.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerViews.add(recyclerView);
        for (Part part : mParts) {
            part.adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerViews.remove(recyclerView);
        for (Part part : mParts) {
            part.adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /** One inner adapter; passes its change notices on at its offset in the whole list. */
    private final class Part extends RecyclerView.AdapterDataObserver {
        final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        Part(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(offsetOf(this) + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = offsetOf(this);
            // The library accepts only one moved item here and fails otherwise; this stub ignores
            // itemCount and passes on a single move.
            notifyItemMoved(offset + fromPosition, offset + toPosition);
        }
    }
}
