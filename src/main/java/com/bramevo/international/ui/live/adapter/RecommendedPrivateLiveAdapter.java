/*
 * Binds recommended live rooms to rows that show the anchor's round avatar and verify badge, and
 * forwards row taps to a listener. The adapter works on the caller's list directly: appendData
 * grows that same list and announces only the inserted range. Each bind gives the first row an
 * extra left padding and attaches a click listener that calls the registered
 * OnItemClickedListener.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.RecommendedPrivateLive;
import com.bramevo.international.utils.ResourceUtils;

import java.util.List;

public class RecommendedPrivateLiveAdapter extends RecyclerView.Adapter {
    public Context context;
    public IRequestHost requestHost;
    public List<RecommendedPrivateLive> lives;
    public OnItemClickedListener itemClickedListener;
    public LayoutInflater inflater;
    /**
     * Extra left padding for the first row: 25 dp, converted to pixels once in the constructor.
     */
    public int firstItemPadding;

    public RecommendedPrivateLiveAdapter(Context context, IRequestHost requestHost, List<RecommendedPrivateLive> lives) {
        this.context = context;
        this.requestHost = requestHost;
        this.lives = lives;
        inflater = LayoutInflater.from(context);
        firstItemPadding = UiUtils.dip2px(context,25);
    }

    public void appendData(List<RecommendedPrivateLive> lives) {
        // Old size is the insert start: with 5 rows and 3 new ones, positions 5 to 7 are
        // announced.
        int from = this.lives.size();
        this.lives.addAll(lives);
        // lives here is the parameter, so the count is the number of new items, not the list's
        // total size.
        notifyItemRangeInserted(from, lives.size());
    }

    @Override
    public int getItemCount() {
        return lives.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_recommended_private_live,parent,false);
        return new LiveViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LiveViewHolder)holder).bindData(position,lives.get(position));
    }

    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {

        public View rootLayout;
        public ImageView headerView;
        public ImageView verifyView;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.item_recommended_private_live_layout);
            headerView = itemView.findViewById(R.id.item_recommended_private_live_header);
            verifyView = itemView.findViewById(R.id.item_recommended_private_live_verify);
        }

        public void bindData(int position,final RecommendedPrivateLive live) {
            ImageLoader.url(requestHost,live.anchor.avatar).circle().placeholder(R.drawable.user_bg_round).into(headerView);
            ResourceUtils.setVerifyImg(verifyView,String.valueOf(live.anchor.vbadge),"",3);
            // Rows other than the first are set back to 0 because a recycled view may still carry
            // the first row's padding; top, right and bottom keep their current values.
            rootLayout.setPadding( position==0? firstItemPadding:0,
                    rootLayout.getPaddingTop(),rootLayout.getPaddingRight(),rootLayout.getPaddingBottom());
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnItemClickedListener must be called
                    // before any row is tapped.
                    itemClickedListener.onItemClicked(live);
                }
            });
        }

    }

    public interface OnItemClickedListener {
        void onItemClicked(RecommendedPrivateLive live);
    }
}
