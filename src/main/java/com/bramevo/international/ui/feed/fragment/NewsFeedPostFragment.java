/*
 * Keeps the draft in fields and in the shared SelectPhotoManager list. Each change ends in
 * updateSendView, which recounts the characters and decides whether Send is allowed. send fills
 * the outgoing BluedIngSelfFeed from the logged-in user and the text, then starts a chain of
 * uploads. uploadNext calls itself after each photo, then runs uploadVideo once when there is a
 * video, and finally calls publish. A failed step ends in failed, which unlocks the form for
 * another try. On success, publish puts the uploaded media into the post and closes the activity.
 */
package com.bramevo.international.ui.feed.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.location.model.LocationPOIModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentNewsFeedPostBinding;
import com.bramevo.international.ui.feed.adapter.FeedSendAdapter;
import com.bramevo.international.ui.feed.model.BluedFeedImage;
import com.bramevo.international.ui.feed.model.BluedFeedRefreshModel;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.photo.fragment.SendPhotoFragment;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The post screen: text (a topic from "topic_discussion" starts it), the photos picked in the
 * shared SelectPhotoManager (more are added through the picker, type 5), a shared link
 * ("share_link_url"), a topic and a place picked in their dialogs, who can see it, or a saved short
 * video ("video_path" with its cover "video_pic", given or picked in the picker). Sending uploads
 * the photos one by one (and the video's cover, then the video), then publishes the post; the feeds
 * are told of it on "feed_add_refresh" as it goes (1 under way, 3 failed, 2 published).
 */
public class NewsFeedPostFragment extends BaseFragment {

    /**
     * Counts characters of the text, not words; afterTextChanged cuts anything longer.
     */
    public static final int MAX_WORDS = 256;
    /**
     * The request code for the photo picker; onActivityResult reacts to this code only.
     */
    private static final int REQUEST_PHOTOS = 1;
    private static final int REQUEST_PERMISSION = 2;

    private FragmentNewsFeedPostBinding binding;
    private String topic;
    private String linkUrl;
    private LocationPOIModel place;
    /**
     * A copy of the shared selection made by refreshPhotos. The size of uploaded is the index of
     * the next photo to upload.
     */
    private final List<ChildImageInfo> photos = new ArrayList<>();
    private final List<BluedFeedImage> uploaded = new ArrayList<>();
    private String videoPath;
    private String videoPic;
    /** The picked video's size, as the picker gives it (0 when unknown). */
    private int videoWidth;
    private int videoHeight;
    /** The uploaded video with its cover, once sent. */
    private BluedFeedVideo video;
    /**
     * True from send until failed; it keeps Send disabled and turns back a second tap. On success
     * the activity finishes.
     */
    private boolean sending;
    /** The post as the feeds show it, told with its state. */
    private BluedIngSelfFeed post;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewsFeedPostBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            topic = args.getString("topic_discussion");
            linkUrl = args.getString("share_link_url");
            videoPath = args.getString("video_path");
            videoPic = args.getString("video_pic");
        }
        BluedLoginResult user = UserInfo.getInstance().getLoginUserInfo();
        // With no logged-in user, the name and avatar are left as they are.
        if (user != null) {
            binding.tvUserName.setText(user.name);
            ImageLoader.url(getFragmentActive(), user.avatar).circle().into(binding.imgAvatar);
        }
        if (!TextUtils.isEmpty(topic)) {
            // Example: topic "music" starts the text as "#music ", with the cursor after the
            // space.
            binding.etNewsFeed.setText("#" + topic + " ");
            binding.etNewsFeed.setSelection(binding.etNewsFeed.getText().length());
        }
        binding.tvWordCountMax.setText("/" + MAX_WORDS);
        binding.etNewsFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 300 characters cuts them to 256. The delete calls this watcher
                // again, and that second call finds 256 and only updates the view.
                if (s.length() > MAX_WORDS) {
                    s.delete(MAX_WORDS, s.length());
                }
                updateSendView();
            }
        });
        binding.recyclerPhotoView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPhotoView.setAdapter(new PhotoAdapter());
        binding.cttLeftImg.setOnClickListener(v -> close());
        binding.iconFeedPhoto.setOnClickListener(v -> PhotoSelectFragment.show(this, 5, REQUEST_PHOTOS));
        binding.tvSendPost.setOnClickListener(v -> send());
        binding.tvAddress.setOnClickListener(this::onViewClicked);
        binding.tvPhotoSwap.setOnClickListener(this::onViewClicked);
        binding.oftenPhotoDelete.setOnClickListener(this::onViewClicked);
        binding.getRoot().findViewById(R.id.icon_feed_emoji).setOnClickListener(this::onViewClicked);
        binding.getRoot().findViewById(R.id.tv_follow).setOnClickListener(this::onViewClicked);
        binding.tvWhoCanSee.setOnClickListener(v -> NewPostPermissionSelectFragment.showForResult(this, null, REQUEST_PERMISSION));
        // Clearing the link hides its row, and may disable Send if nothing else is left.
        binding.imgLinkClear.setOnClickListener(v -> {
            linkUrl = null;
            showLink();
        });
        // Draws the first state from the arguments and the shared selection.
        showLink();
        showVideo();
        refreshPhotos();
        return binding.getRoot();
    }

    /** The place and topic pickers, the emoji panel, and the photo picker again to change the photos. */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_address) {
            // A new pick replaces the earlier place; the row shows only its name.
            AddressSelectDialogFragment.show(getChildFragmentManager(), poi -> {
                place = poi;
                binding.tvAddress.setText(poi.name);
            });
        } else if (id == R.id.tv_follow) {
            TopicDialogFragment.show(getChildFragmentManager(), name -> {
                topic = name;
                // Each pick puts another tag at the start of the text, but topic keeps only the
                // latest. Example: picking "a" and then "b" gives the text "#b #a " and topic "b".
                binding.etNewsFeed.getText().insert(0, "#" + name + " ");
            });
        } else if (id == R.id.icon_feed_emoji) {
            // Each tap shows the emoji panel if it is hidden, and hides it otherwise.
            binding.emoticonLayout.setVisibility(binding.emoticonLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_photo_swap) {
            PhotoSelectFragment.show(this, 5, REQUEST_PHOTOS);
        } else if (id == R.id.often_photo_delete) {
            // Removes the video's path and cover; the width and height are used only while there
            // is a video.
            videoPath = null;
            videoPic = null;
            showVideo();
        }
    }

    private void showLink() {
        boolean hasLink = !TextUtils.isEmpty(linkUrl);
        binding.tvFeedLinkBg.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        binding.imgLinkClear.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        binding.tvLinkDomain.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        // The domain row shows the whole link.
        binding.tvLinkDomain.setText(hasLink ? linkUrl : "");
        updateSendView();
    }

    /** The video's cover, with its delete button, while the post has a video. */
    private void showVideo() {
        boolean hasVideo = !TextUtils.isEmpty(videoPath);
        binding.shapeVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        binding.previewImg.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        binding.oftenPhotoDelete.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            // The cover is loaded from a local file path.
            ImageLoader.file(getFragmentActive(), videoPic).into(binding.previewImg);
        }
        updateSendView();
    }

    /** The photos shown are the shared selection, in its order. */
    private void refreshPhotos() {
        photos.clear();
        // The upload order is this list's order.
        photos.addAll(SelectPhotoManager.getInstance().getList());
        binding.llPhotosShow.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter<?> adapter = binding.recyclerPhotoView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSendView();
    }

    /** The count of words typed; sending needs text, a photo, a video or a link. */
    private void updateSendView() {
        int length = binding.etNewsFeed.getText() == null ? 0 : binding.etNewsFeed.getText().length();
        binding.tvWordCount.setText(String.valueOf(length));
        // Example: with no text and no photo but a link, Send is enabled. While sending it is
        // always disabled.
        binding.tvSendPost.setEnabled(!sending && (length > 0 || !photos.isEmpty() || !TextUtils.isEmpty(videoPath) || !TextUtils.isEmpty(linkUrl)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result may come after the view is gone, in which case nothing is updated.
        if (requestCode == REQUEST_PHOTOS && binding != null) {
            // A video picked and edited in the picker comes back with its cover.
            if (data != null && data.getIntExtra("video_is", 0) == 1) {
                videoPath = data.getStringExtra("video_path");
                videoPic = data.getStringExtra("video_pic");
                // The width comes under "video_weight". When it is missing it is 0, and
                // uploadVideo then uses the cover file's size.
                videoWidth = data.getIntExtra("video_weight", 0);
                videoHeight = data.getIntExtra("video_height", 0);
                showVideo();
            }
            // Runs on every picker result, cancelled or not, and copies the shared selection
            // again.
            refreshPhotos();
        }
    }

    private void send() {
        // Turns back a second tap during a send, and any tap while the rules in updateSendView
        // disable Send.
        if (sending || !binding.tvSendPost.isEnabled()) {
            return;
        }
        sending = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        updateSendView();
        // Starts from nothing, so a retry uploads every photo and the video again.
        uploaded.clear();
        video = null;
        BluedLoginResult user = UserInfo.getInstance().getLoginUserInfo();
        post = post == null ? new BluedIngSelfFeed() : post;
        post.feed_uid = user.uid;
        post.user_name = user.name;
        post.user_avatar = user.avatar;
        // The text is trimmed; the same string goes to the request in publish.
        post.feed_content = binding.etNewsFeed.getText() == null ? "" : binding.etNewsFeed.getText().toString().trim();
        // State 1 is told before any upload starts.
        tell(1);
        uploadNext();
    }

    private void tell(int state) {
        LiveEventBus.get(FeedSendAdapter.KEY_FEED_ADD_REFRESH, BluedFeedRefreshModel.class).post(new BluedFeedRefreshModel(post, state));
    }

    /** Uploads the next photo not yet uploaded, then the video; after the last one, publishes the post. */
    private void uploadNext() {
        // The chain ends here. Example with 3 photos: calls with 0, 1 and 2 uploaded each send one
        // photo, and the call with 3 moves on. Because video is null until its upload succeeds,
        // the video is sent once, and the next call goes on to publish.
        if (uploaded.size() >= photos.size()) {
            if (!TextUtils.isEmpty(videoPath) && video == null) {
                uploadVideo();
            } else {
                publish();
            }
            return;
        }
        // Captured for the callback, which needs the photo's path and size after the answer.
        final ChildImageInfo info = photos.get(uploaded.size());
        FeedHttpUtils.uploadFeedPic(new BluedUIHttpResponse<BluedEntityA<BluedFeedImage>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedFeedImage> entity) {
                BluedFeedImage image = entity == null ? null : entity.getSingleData();
                // An answer with no image or no url ends the send as a failure.
                if (image == null || TextUtils.isEmpty(image.getUrl())) {
                    failed();
                    return;
                }
                // The picker's size is preferred; when it is 0, the size is read from the file.
                int[] size = SendPhotoFragment.photoSize(info.mImagePath);
                image.setWidth(info.width > 0 ? info.width : size[0]);
                image.setHeight(info.height > 0 ? info.height : size[1]);
                uploaded.add(image);
                uploadNext();
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Any request failure ends the chain; nothing after it is uploaded.
                failed();
                return true;
            }
        }, info.mImagePath);
    }

    /** Uploads the video's cover as a picture, then the video; the video keeps the cover's url and the picked size (else the cover's). */
    private void uploadVideo() {
        // The cover is uploaded first, and the video only after the cover's url has come back.
        FeedHttpUtils.uploadFeedPic(new BluedUIHttpResponse<BluedEntityA<BluedFeedImage>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedFeedImage> entity) {
                final BluedFeedImage cover = entity == null ? null : entity.getSingleData();
                if (cover == null || TextUtils.isEmpty(cover.getUrl())) {
                    failed();
                    return;
                }
                FeedHttpUtils.uploadFeedVideo(new BluedUIHttpResponse<BluedEntityA<BluedFeedVideo>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntityA<BluedFeedVideo> entity) {
                        BluedFeedVideo sent = entity == null ? null : entity.getSingleData();
                        if (sent == null || TextUtils.isEmpty(sent.getUrl())) {
                            failed();
                            return;
                        }
                        int[] size = SendPhotoFragment.photoSize(videoPic);
                        // Gives the video the cover's uploaded url instead of the local path.
                        sent.setCover(cover.getUrl());
                        sent.setWidth(videoWidth > 0 ? videoWidth : size[0]);
                        sent.setHeight(videoHeight > 0 ? videoHeight : size[1]);
                        // Setting video makes the next uploadNext call publish instead of
                        // uploading again.
                        video = sent;
                        uploadNext();
                    }

                    @Override
                    public boolean onUIFailure(int errorCode, String errorMessage) {
                        failed();
                        return true;
                    }
                }, videoPath);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                failed();
                return true;
            }
        }, videoPic);
    }

    private void publish() {
        // Joins the uploaded values with commas. Example for two photos: pics "u1,u2", widths
        // "640,480", heights "480,640", with the sizes cut to whole numbers.
        StringBuilder pics = new StringBuilder();
        StringBuilder widths = new StringBuilder();
        StringBuilder heights = new StringBuilder();
        for (int i = 0; i < uploaded.size(); i++) {
            String sep = i == 0 ? "" : ",";
            pics.append(sep).append(uploaded.get(i).getUrl());
            widths.append(sep).append((int) uploaded.get(i).getWidth());
            heights.append(sep).append((int) uploaded.get(i).getHeight());
        }
        FeedHttpUtils.postFeed(new BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedIngSelfFeed> entity) {
                BluedIngSelfFeed sent = entity == null ? null : entity.getSingleData();
                // The id is null when the answer carries no post.
                post.feed_id = sent == null ? null : sent.feed_id;
                // Seconds from the device clock, not from the server.
                post.feed_timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                post.feed_images = new ArrayList<>(uploaded);
                // The joined strings are split back into arrays; with no photos each field is
                // null.
                post.feed_pics = uploaded.isEmpty() ? null : pics.toString().split(",");
                post.feed_pics_width = uploaded.isEmpty() ? null : widths.toString().split(",");
                post.feed_pics_height = uploaded.isEmpty() ? null : heights.toString().split(",");
                post.feed_videos = video == null ? null : Collections.singletonList(video);
                post.feed_videos_width = video == null ? null : new String[]{String.valueOf((int) video.getWidth())};
                post.feed_videos_height = video == null ? null : new String[]{String.valueOf((int) video.getHeight())};
                post.is_videos = video == null ? 0 : 1;
                // Read again from the preferences, the same source that gave the request its
                // value.
                post.reading_scope = FeedPreferencesUtils.getNewFeedPermission();
                if (place != null) {
                    post.location = place.name;
                    post.location_lat = place.latitude;
                    post.location_lot = place.longitude;
                }
                // State 2 is told only after the post holds all its media.
                tell(2);
                ToastManager.showToast(R.string.send_successful);
                // Empties the shared selection so the next post screen starts without photos.
                SelectPhotoManager.getInstance().clear();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                failed();
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, post.feed_content, pics.toString(), widths.toString(), heights.toString(),
                linkUrl == null ? "" : linkUrl, topic == null ? "" : topic,
                place == null ? "" : place.name, place == null ? "" : place.latitude,
                place == null ? "" : place.longitude, FeedPreferencesUtils.getNewFeedPermission(), video, getFragmentActive());
    }

    /**
     * Unlocks Send and tells the feeds state 3. The view may be gone, so binding is checked;
     * uploaded is emptied by the next send.
     */
    private void failed() {
        sending = false;
        tell(3);
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            updateSendView();
        }
        ToastManager.showToast(R.string.operate_fail);
    }

    /** Leaving without sending drops the picked photos. */
    private void close() {
        // Leaves through the activity, without setting a result.
        SelectPhotoManager.getInstance().clear();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        // After this, the upload callbacks reach the view only through failed, which checks
        // binding for null.
        binding = null;
        super.onDestroyView();
    }

    /** The picked photos; a tap takes one out of the post. */
    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // 80 dp as pixels; for example, density 2 gives a 160 px square.
            int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChildImageInfo info = photos.get(position);
            ImageView view = (ImageView) holder.itemView;
            ImageLoader.file(getFragmentActive(), info.mImagePath).into(view);
            view.setOnClickListener(v -> {
                // Deselects the photo and removes it from the shared selection, then refreshPhotos
                // copies the shortened list and redraws it.
                info.mSelect = false;
                SelectPhotoManager.getInstance().remove(info);
                refreshPhotos();
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
