package com.bramevo.international.ui.feed.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.FeedNotifyModel;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One post's details: its author, text and pictures, its comments (page by page as the list
 * reaches its end) and a comment box.
 */
public class FeedDetailsFragment extends BaseFragment {
    public static final int PAGE_SIZE = 20;

    private BluedIngSelfFeed feedData;
    private final List<FeedComment> comments = new ArrayList<>();
    private int page = 0;
    private boolean hasMore = true;
    private boolean loading;
    private RecyclerView.Adapter<?> commentAdapter;
    private EditText input;
    /** The comment that the box answers (opened to reply to a notice's comment); "" for a new comment. */
    private String replyCommentId = "";

    /** fromCode: where the post was opened from (e.g. 42 the profile's feed row). */
    public static void show(Context context, BluedIngSelfFeed feed, int fromCode) {
        if (context == null || feed == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("feed", feed);
        bundle.putInt("from_code", fromCode);
        TerminalActivity.showFragment(context, FeedDetailsFragment.class, bundle);
    }

    /**
     * Opened from a notice (the notice page): with reply, the comment box answers the notice's
     * comment.
     */
    public static void show(Context context, BluedIngSelfFeed feed, FeedNotifyModel notifyModel, boolean reply, int fromCode) {
        if (context == null || feed == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("feed", feed);
        bundle.putSerializable("notify_model", notifyModel);
        bundle.putBoolean("reply", reply);
        bundle.putInt("from_code", fromCode);
        TerminalActivity.showFragment(context, FeedDetailsFragment.class, bundle);
    }

    public BluedIngSelfFeed getFeedData() {
        return feedData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_feed_detail_page, container, false);
        Bundle args = getArguments();
        if (args != null) {
            feedData = (BluedIngSelfFeed) args.getSerializable("feed");
            FeedNotifyModel notifyModel = (FeedNotifyModel) args.getSerializable("notify_model");
            if (notifyModel != null && args.getBoolean("reply") && notifyModel.comment_id != null) {
                replyCommentId = notifyModel.comment_id;
            }
        }
        if (feedData == null) {
            feedData = new BluedIngSelfFeed();
        }
        ((TextView) root.findViewById(R.id.feed_detail_user_name)).setText(feedData.user_name);
        ((TextView) root.findViewById(R.id.feed_detail_content)).setText(feedData.feed_content);
        LinearLayout pics = root.findViewById(R.id.feed_detail_pics);
        if (feedData.feed_pics != null) {
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            for (String url : feedData.feed_pics) {
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.url(getFragmentActive(), url).into(image);
                pics.addView(image);
            }
        }
        RecyclerView list = root.findViewById(R.id.feed_detail_comments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter();
        list.setAdapter(commentAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() >= comments.size() - 1) {
                    loadComments();
                }
            }
        });
        input = root.findViewById(R.id.feed_detail_input);
        if (!replyCommentId.isEmpty()) {
            input.requestFocus();
        }
        root.findViewById(R.id.feed_detail_send).setOnClickListener(v -> sendComment());
        loadComments();
        return root;
    }

    /** The zone's offset in seconds, written in base 2 as the profile feed's comments send it. */
    private static String timezoneOffset() {
        return Integer.toBinaryString(Calendar.getInstance().getTimeZone().getRawOffset() / 1000);
    }

    /** The next page of comments, while there are more and none is loading. */
    private void loadComments() {
        if (loading || !hasMore || TextUtils.isEmpty(feedData.feed_id)) {
            return;
        }
        loading = true;
        FeedHttpUtils.getIngCommentList(getContext(), new BluedUIHttpResponse<BluedEntityA<FeedComment>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<FeedComment> entity) {
                if (entity != null && entity.data != null) {
                    page++;
                    comments.addAll(entity.data);
                    hasMore = entity.hasMore();
                    commentAdapter.notifyDataSetChanged();
                } else {
                    hasMore = false;
                }
            }

            @Override
            public void onUIFinish() {
                loading = false;
            }
        }, feedData.feed_id, String.valueOf(page + 1), String.valueOf(PAGE_SIZE), timezoneOffset(), getFragmentActive());
    }

    private void sendComment() {
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        if (text.isEmpty() || TextUtils.isEmpty(feedData.feed_id)) {
            return;
        }
        FeedHttpUtils.IngCommentAdd(getContext(), new BluedUIHttpResponse<BluedEntityA<FeedComment>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<FeedComment> entity) {
                FeedComment comment = entity == null ? null : entity.getSingleData();
                if (comment != null) {
                    comments.add(0, comment);
                    commentAdapter.notifyDataSetChanged();
                    input.setText("");
                    ToastManager.showToast(R.string.send_successful);
                }
            }
        }, feedData.feed_id, replyCommentId, timezoneOffset(), "1", text, "", getFragmentActive());
    }

    /** A comment: "name: text". */
    private class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FeedComment comment = comments.get(position);
            ((TextView) holder.itemView).setText(comment.user_name + ": " + comment.comment_content);
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
