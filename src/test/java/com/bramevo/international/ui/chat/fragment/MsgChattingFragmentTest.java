/*
 * End-to-end tests of the conversation page, one-to-one and group, against a stub chat server on
 * local ports and, in some tests, a stub API server. setUp saves login 2001, and startChatServer
 * points ChatManager at the stub; a test that needs a live link calls connect, which starts the
 * chat service and waits for onConnected. It then opens the page through openChat or showFragment
 * with a session bundle. Other users are raw sockets logged in by loggedIn that exchange
 * length-delimited protobuf Any frames: nextMessage reads what the app sent, and a frame that a
 * peer writes is what the app receives. awaitRows pumps the main looper until the rows arrive.
 * tearDown logs out, closes the server and clears its port properties.
 */
package com.bramevo.international.ui.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.bramevo.android.chat.BluedChat;
import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.utils.Md5;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.modules.ModulesHelper;
import com.bramevo.im.ConnectorOuterClass;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.manager.ChatRecentPhotoManager;
import com.bramevo.international.ui.chat.model.RecentPhotoInfo;
import com.bramevo.international.ui.chat.model.MsgChattingVideoModel;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.ui.photo.fragment.PhotoPickerTest;
import com.bramevo.international.ui.photo_style.fragment.ShowFeedPhotoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.bramevo.stubs.server.ChatServer;
import com.google.protobuf.Any;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MsgChattingFragmentTest {

    /**
     * Tokens follow the pattern "token-" + uid, both in the saved login and in loggedIn.
     */
    private static final long ME = 2001;
    private static final long PEER = 2002;

    /**
     * A new server is started in each setUp and closed in tearDown.
     */
    private ChatServer server;

    @Before
    public void setUp() throws IOException {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        login.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        server = startChatServer();
    }

    @After
    public void tearDown() throws Exception {
        stopChatServer(server);
    }

    @Test
    public void aTypedMessageReachesThePeerAndThePeersAnswerIsShown() throws Exception {
        connect();
        // try-with-resources closes the peer's socket even when an assertion fails.
        try (Socket peer = loggedInPeer()) {

            TerminalActivity activity = openChat(PEER, "peer");
            // The open chat's static id is set to the peer's uid.
            assertEquals(PEER, MsgChattingFragment.currentChatOid);

            EditText edit = activity.findViewById(R.id.et_sendMsg);
            edit.setText("hello there");
            activity.findViewById(R.id.img_function_send).performClick();
            // Sending clears the input field.
            assertEquals("", edit.getText().toString());

            // The message is read from the peer's socket after the server has relayed it, with the
            // sender set to ME.
            LiveOMessage.LiveMessage received = nextMessage(peer);
            assertEquals("hello there", received.getContents());
            assertEquals(ME, received.getFrom());

            // The peer's answer is addressed with session id ME, its receiver, and uses msgType 1
            // for text.
            Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) PEER).setSessionId((int) ME)
                    .setMsgType(1).setContents("hi, you").setMsgId("9").build()).writeDelimitedTo(peer.getOutputStream());
            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            // Waits for 2 rows: the message sent, then the answer.
            awaitRows(rows, 2);
            assertEquals(2, rows.getCount());
            assertEquals("hello there", rowText(rows, 0, list));
            assertEquals("hi, you", rowText(rows, 1, list));
            PageTests.assertUsable(activity.getWindow().getDecorView());
            // the list fills the pull-to-refresh view; its header (the wheel) is above it, out of sight until pulled
            View refresh = activity.findViewById(R.id.msg_chatting_pullrefresh);
            // The header view's parent is the container that the pull-to-refresh view moves; it is
            // checked as a whole.
            View header = (View) refresh.findViewById(R.id.fl_header).getParent();
            assertEquals(refresh.getHeight(), list.getHeight());
            assertTrue(header.getHeight() > 0 && header.getBottom() == 0);
        }
    }

    @Test
    public void aGroupMessageReachesAnotherMemberAndTheirsIsShown() throws Exception {
        // In a group chat the session id is the group's id, here 2500, and not a user's id.
        long group = 2500;
        connect();
        try (Socket member = loggedInPeer()) {
            // the group's conversation (session type 3)
            Application app = RuntimeEnvironment.getApplication();
            Bundle bundle = new Bundle();
            bundle.putLong(ChatConstant.PASSBY_SESSION_ID, group);
            bundle.putString(ChatConstant.PASSBY_NICK_NAME, "the group");
            bundle.putString(ChatConstant.PASSBY_AVATAR, "");
            // The session type must be put as a short, as openChat puts 2.
            bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 3);
            TerminalActivity.showFragment(app, MsgChattingFragment.class, bundle);
            Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
            TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
            PageTests.assertUsable(activity.getWindow().getDecorView());

            EditText edit = activity.findViewById(R.id.et_sendMsg);
            edit.setText("hello group");
            activity.findViewById(R.id.img_function_send).performClick();

            LiveOMessage.LiveMessage received = nextMessage(member);
            // The message reaches the other member carrying session type 3 and the group's id.
            assertEquals(3, received.getSessioinType());
            assertEquals(group, received.getSessionId());
            assertEquals(ME, received.getFrom());
            assertEquals("hello group", received.getContents());

            // the other member writes in the group: it shows under mine
            Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(3).setFrom((int) PEER).setSessionId((int) group)
                    .setMsgType(1).setContents("hi all").build()).writeDelimitedTo(member.getOutputStream());
            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            // Waits for the message sent and the member's reply, in that order.
            awaitRows(rows, 2);
            assertEquals(2, rows.getCount());
            assertEquals("hello group", rowText(rows, 0, list));
            assertEquals("hi all", rowText(rows, 1, list));
        }
    }

    @Test
    public void aGroupChatsRightButtonOpensTheGroupsPageAndLeavingItClosesTheChat() throws Exception {
        // This test makes its own API server, which the finally block stops even on failure.
        ApiServer api = ApiServer.start(0).useAsAppHosts();
        try {
            // The group profile names the group "Hikers"; the group page is expected to show that
            // name once loaded.
            api.setData("/groups/2500/profile", "[{\"group_id\":\"2500\",\"group_name\":\"Hikers\"}]");
            Application app = RuntimeEnvironment.getApplication();
            Bundle bundle = new Bundle();
            bundle.putLong(ChatConstant.PASSBY_SESSION_ID, 2500);
            bundle.putString(ChatConstant.PASSBY_NICK_NAME, "Hikers");
            bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 3);
            TerminalActivity.showFragment(app, MsgChattingFragment.class, bundle);
            TerminalActivity chat = Robolectric.buildActivity(TerminalActivity.class,
                    Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

            // The right button is looked up inside the chat's title bar, which is where the chat
            // page puts it.
            android.view.View right = chat.findViewById(R.id.msg_chatting_title).findViewById(R.id.ctt_right);
            assertTrue(right.isShown());
            right.performClick();
            // The group page is started for a result, so the chat gets to hear that the user left.
            ShadowActivity.IntentForResult toGroup = Shadows.shadowOf(chat).getNextStartedActivityForResult();
            assertEquals(VipGroupChatProfileFragment.class.getName(),
                    toGroup.intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
            TerminalActivity group = Robolectric.buildActivity(TerminalActivity.class, toGroup.intent).setup().get();
            TextView name = group.findViewById(R.id.g_detail_name);
            // Waits up to 60 s of wall time, idling the looper, for the name loaded from the stub.
            long end = System.currentTimeMillis() + 60_000;
            while (!"Hikers".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Hikers", name.getText().toString());

            // the user leaves the group: the page closes, and so does the chat
            group.findViewById(R.id.g_detail_quite).performClick();
            // Leaving goes through the server, so this waits up to 60 s for the group page to
            // finish.
            end = System.currentTimeMillis() + 60_000;
            while (!group.isFinishing() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly one request went to the user's own membership path in group 2500.
            assertEquals(1, api.getRequests("/groups/2500/members/" + ME).size());
            // Robolectric does not deliver results by itself, so the group page's result code and
            // intent are passed to the chat here.
            Shadows.shadowOf(chat).receiveResult(toGroup.intent, Shadows.shadowOf(group).getResultCode(),
                    Shadows.shadowOf(group).getResultIntent());
            assertTrue(chat.isFinishing());
        } finally {
            api.stop();
        }
    }

    @Test
    public void theGiftsOfAGroupChatAreAskedForTheGroupAndThoseOfAPrivateChatForOnePerson() throws Exception {
        ApiServer api = ApiServer.start(0).useAsAppHosts();
        try {
            Bundle bundle = new Bundle();
            bundle.putLong(ChatConstant.PASSBY_SESSION_ID, 2500);
            bundle.putString(ChatConstant.PASSBY_NICK_NAME, "Hikers");
            bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 3);
            // The group chat is kept as an ActivityController so that it can be destroyed before
            // the private chat opens.
            TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), MsgChattingFragment.class, bundle);
            ActivityController<TerminalActivity> group = Robolectric.buildActivity(TerminalActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            // getChatGiftInfo is called directly, with a handler that does nothing with the reply.
            ChatHttpUtils.getChatGiftInfo(new StringHttpResponseHandler());
            // Within a group chat the gift request asks with position=1.
            assertEquals("position=1", awaitRequest(api, "/goods/chat", 1).query);
            // After the group chat is torn down, only the private chat is open when the second
            // request is made.
            group.pause().stop().destroy();

            openChat(PEER, "peer");
            ChatHttpUtils.getChatGiftInfo(new StringHttpResponseHandler());
            // The second request to /goods/chat, from the private chat, asks with position=2.
            assertEquals("position=2", awaitRequest(api, "/goods/chat", 2).query);
        } finally {
            api.stop();
        }
    }

    /**
     * Waits until the path has at least count requests and returns the count-th one; count 2
     * returns index 1.
     */
    private static ApiServer.Request awaitRequest(ApiServer api, String path, int count) throws InterruptedException {
        PageTests.waitFor(() -> api.getRequests(path).size() >= count);
        return api.getRequests(path).get(count - 1);
    }

    @Test
    public void aCallRecordShowsWhatTheCallWas() throws Exception {
        connect();
        long caller = 2003;
        // A third user, 2003, logs in so that the record comes from someone other than PEER.
        try (Socket peer = loggedIn(server, caller)) {
            TerminalActivity activity = openChat(caller, "caller");

            // the caller hangs up a video call of 65 seconds
            Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) caller).setSessionId((int) ME).setMsgType(53)
                    .setContents("{\"room_id\":\"r1\",\"room_type\":0,\"call_step\":5,\"duration\":65}").setMsgId("9").build())
                    .writeDelimitedTo(peer.getOutputStream());
            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            awaitRows(rows, 1);
            // The record's duration of 65 seconds is shown as minutes and seconds: 65 = 1 × 60 +
            // 5, so 01:05.
            assertEquals("[Video call] Duration 01:05", rowText(rows, 0, list));
        }
    }

    @Test
    public void aReceivedPhotoShowsItsPictureAndATapOpensTheViewer() throws Exception {
        // the photo's picture, in the download cache as it is once downloaded
        String url = "http://127.0.0.1/chat/beach.png";
        // The file the cache would hold for this URL, so the picture loads without a download.
        File cached = new File(RecyclingUtils.getFileCachePath(url));
        cached.getParentFile().mkdirs();
        // A 30x30 image in solid red, so that any sampled pixel inside it is red.
        Bitmap red = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(cached)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture is cached before the chat connects, so it is there when the row is built.
        connect();
        long sender = 2005;
        try (Socket peer = loggedIn(server, sender)) {
            TerminalActivity activity = openChat(sender, "sender");

            // msgType 2 is a photo, whose contents are the picture's URL.
            Any.pack(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) sender).setSessionId((int) ME)
                    .setMsgType(2).setContents(url).setMsgId("9").build()).writeDelimitedTo(peer.getOutputStream());
            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            // A one-element array, so the lambda can hand the found view back to the test.
            ImageView[] picture = new ImageView[1];
            PageTests.waitFor(() -> {
                PageTests.layOut(activity.getWindow().getDecorView());
                picture[0] = list.findViewById(R.id.msg_chatting_image);
                // Pixel (5, 5) lies inside the 30x30 picture, so it is red only once the cached
                // image is drawn.
                return picture[0] != null && picture[0].isShown() && picture[0].getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) picture[0].getDrawable()).getBitmap().getPixel(5, 5) == Color.RED;
            });
            int[] at = new int[2];
            picture[0].getLocationOnScreen(at);
            // The picture lies wholly inside the 720x1280 screen.
            assertTrue(at[0] >= 0 && at[0] + picture[0].getWidth() <= 720 && at[1] >= 0 && at[1] + picture[0].getHeight() <= 1280);
            assertTrue(picture[0].getHeight() > 0);

            picture[0].performClick();
            Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowFeedPhotoFragment.class.getName(), viewer.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
            // The viewer is given the photo's URL as the first entry of its data list.
            assertEquals(url, ShowFeedPhotoFragment.Companion.getDataList().get(0).url);
        }
    }

    @Test
    public void aPhotoPickedFromTheChatsAlbumIsSentToThePeer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The photo is written under the app's files directory, which the test's media provider
        // lists.
        File photo = new File(app.getFilesDir(), "DCIM/beach.jpg");
        photo.getParentFile().mkdirs();
        Bitmap blue = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test provider lists only this one file, registered under the MediaStore authority so
        // the picker's queries reach it.
        PhotoPickerTest.Photos.files = Collections.singletonList(photo.getPath());
        Robolectric.setupContentProvider(PhotoPickerTest.Photos.class, MediaStore.AUTHORITY);
        // With these permissions granted, the picker can read the media without a permission
        // request.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        connect();
        long other = 2004;
        try (Socket peer = loggedIn(server, other)) {
            TerminalActivity activity = openChat(other, "other");

            // the photo panel's album opens the picker, whose pick comes back to the chat
            activity.findViewById(R.id.view_type_photo).performClick();
            activity.findViewById(R.id.msg_chatting_recent_photos_album_tv).performClick();
            // The album is started for a result, which receiveResult hands back to the chat below.
            ShadowActivity.IntentForResult toAlbum = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            TerminalActivity album = Robolectric.buildActivity(TerminalActivity.class, toAlbum.intent).setup().get();
            // Picks one photo, at index 0.
            PhotoPickerTest.pick(album, 1, 0);
            Shadows.shadowOf(activity).receiveResult(toAlbum.intent, Shadows.shadowOf(album).getResultCode(),
                    Shadows.shadowOf(album).getResultIntent());

            // the photo is stored first, then sent
            LiveOMessage.LiveMessage received = awaitMessage(peer);
            // msgType 2 is a photo.
            assertEquals(2, received.getMsgType());
            assertEquals(ME, received.getFrom());
            // The stored name keeps the original file name after an underscore.
            assertTrue(received.getContents(), received.getContents().endsWith("_beach.jpg"));
            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            awaitRows(rows, 1);
            // The row holds the same stored address that was sent to the peer.
            assertEquals(received.getContents(), ((ChattingModel) rows.getItem(0)).msgContent);
            // the user's own photo (at its stored file: address) shows its picture
            assertShowsPicture(activity, list, Color.BLUE);
        }
    }

    @Test
    public void aVideoPickedFromTheChatsAlbumIsSentWithItsCoverSizeAndLength() throws Exception {
        // The short video module is set up before its editor and save pages open.
        ModulesHelper.initModules();
        Application app = RuntimeEnvironment.getApplication();
        File clip = new File(app.getFilesDir(), "DCIM/clip.mp4");
        clip.getParentFile().mkdirs();
        // 64 KiB of zeros rather than a real video; the metadata shadow below supplies its length,
        // size and frame.
        Files.write(clip.toPath(), new byte[64 * 1024]);
        // the media reader knows the clip as a device would, and so its copies: the picker's (which the editor
        // works on) and the save page's export of that
        String copy = RecyclingUtils.getImageCachePath() + "/" + Md5.toMD5(clip.getPath()) + ".mp4";
        // A 9x16 frame, the same aspect as 720x1280, in solid green.
        Bitmap frame = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GREEN);
        // The same metadata is given to the original clip, the picker's cached copy named by the
        // MD5 of its path, and the save page's export of that copy.
        for (String path : new String[]{clip.getPath(), copy, new File(new File(app.getCacheDir(), "shortvideo"), "save_" + new File(copy).getName()).getPath()}) {
            // 4000 ms long and 720x1280, the values asserted on the sent row.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
            ShadowMediaMetadataRetriever.addFrame(path, 0, frame);
        }
        // The provider lists only the clip.
        PhotoPickerTest.Photos.files = Collections.singletonList(clip.getPath());
        Robolectric.setupContentProvider(PhotoPickerTest.Photos.class, MediaStore.AUTHORITY);
        // the editor asks for the microphone each time it shows, and closes when it is refused
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        connect();
        long other = 2006;
        try (Socket peer = loggedIn(server, other)) {
            TerminalActivity activity = openChat(other, "other");
            activity.findViewById(R.id.view_type_photo).performClick();
            activity.findViewById(R.id.msg_chatting_recent_photos_album_tv).performClick();
            ShadowActivity.IntentForResult toAlbum = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            TerminalActivity album = PageTests.open(toAlbum);
            // a tap on the video opens the editor; its send opens the save page, whose video goes back to the chat
            ArrayList<View> cells = new ArrayList<>();
            // Each round lays the album out and collects the cells showing the video time and the
            // header view; both must be visible.
            PageTests.waitFor(() -> {
                PageTests.layOut(album.getWindow().getDecorView());
                cells.clear();
                PhotoPickerTest.shown(album.getWindow().getDecorView(), R.id.tv_video_time, cells);
                PhotoPickerTest.shown(album.getWindow().getDecorView(), R.id.header_view, cells);
                return cells.size() == 2; // the video's cell, showing its length
            });
            // Drains the queue of pages started for a result, so that the next one read is the
            // editor.
            while (Shadows.shadowOf(album).getNextStartedActivityForResult() != null) {
                // the pages started before (the chat's own start is among them): the editor is the next one
            }
            // Index 1 is the header view cell, which was collected second.
            cells.get(1).performClick();
            // The editor, started for a result from the album.
            ShadowActivity.IntentForResult toPreview = PageTests.nextForResult(album);
            TerminalActivity preview = PageTests.open(toPreview);
            // Send in the editor ends it, and its result opens the save page.
            preview.findViewById(com.bramevo.android.module.shortvideo.R.id.activity_local_editor_send).performClick();
            PageTests.answer(album, toPreview, preview);
            ShadowActivity.IntentForResult toSave = PageTests.nextForResult(album);
            PageTests.answer(album, toSave, PageTests.open(toSave));
            // by its request code: receiveResult takes the code of the last page started, and all are TerminalActivity
            PageTests.answer(activity, toAlbum, album);

            // the video reaches the peer, and its row shows its cover and keeps its size and length
            LiveOMessage.LiveMessage received = awaitMessage(peer);
            // msgType 5 is a video.
            assertEquals(5, received.getMsgType());
            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            awaitRows(rows, 1);
            // The row's extra JSON holds the video's size and length.
            MsgChattingVideoModel video = AppInfo.getGson().fromJson(((ChattingModel) rows.getItem(0)).getMsgExtra(), MsgChattingVideoModel.class);
            // The size and length come from the metadata given above: 720, 1280 and 4000 ms.
            assertEquals(720, video.getVideo_width());
            assertEquals(1280, video.getVideo_height());
            assertEquals(4000, video.getVideo_time_long());
            // The row's cover is the green frame.
            assertShowsPicture(activity, list, Color.GREEN);
        }
    }

    @Test
    public void anSvipsPanelPhotoMarkedToBurnIsSentToBurnWhenNoFreeOnesAreLeft() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/kept.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo becomes the often-used one that the chat's photo panel shows.
        ChatRecentPhotoManager.get().changeOftenPhotoSeat(Collections.singletonList(new RecentPhotoInfo(photo.getPath(), 30, 30)), null);
        VipPreferencesUtils.setVipGrade(1); // SVIP: burns photos beyond the free ones
        // The API server is started before connect, so the chat's requests reach it.
        ApiServer api = ApiServer.start(0).useAsAppHosts();
        connect();
        try {
            // A remain count of 0 leaves the user no free photos of this kind.
            api.setData("/users/" + ME + "/privilege_counter", "[{\"once_photo_remain\":0}]");
            // No peer socket is needed, since only the row is checked.
            TerminalActivity activity = openChat(2008, "other");
            MsgChattingFragment chat = (MsgChattingFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            activity.findViewById(R.id.view_type_photo).performClick();
            View panel = activity.findViewById(R.id.photos_recycler_view);
            PageTests.waitFor(() -> {
                PageTests.layOut(activity.getWindow().getDecorView());
                // Waits until the chat has its msgRecallModel and the panel has laid out its
                // selectable photo.
                return chat.msgRecallModel != null && panel.findViewById(R.id.root_selected) != null;
            });
            panel.findViewById(R.id.root_selected).performClick();
            ((CheckBox) activity.findViewById(R.id.cb_msg_chatting)).setChecked(true);
            // The burn box is checked and the photo selected before send is tapped.
            activity.findViewById(R.id.msg_chatting_photos_send).performClick();

            ListView list = ((RenrenPullToRefreshListView) activity.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            awaitRows(rows, 1);
            // The row's type is 24, the type this test expects for a photo sent to burn.
            assertEquals(24, ((ChattingModel) rows.getItem(0)).msgType);
        } finally {
            api.stop();
        }
    }

    /** The next message that the peer gets, once the chat has stored the media and sent it. */
    private static LiveOMessage.LiveMessage awaitMessage(Socket peer) throws Exception {
        // Waits up to 60 s for bytes on the peer's socket, idling the main looper so the storing
        // and sending can proceed; nextMessage then reads them.
        long end = System.currentTimeMillis() + 60_000;
        while (peer.getInputStream().available() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return nextMessage(peer);
    }

    /** Waits until the conversation's first picture shows, in about that colour. */
    private static void assertShowsPicture(TerminalActivity activity, ListView list, int color) throws InterruptedException {
        PageTests.waitFor(() -> {
            PageTests.layOut(activity.getWindow().getDecorView());
            ImageView picture = list.findViewById(R.id.msg_chatting_image);
            if (picture == null || !picture.isShown() || !(picture.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            // Pixel (4, 4) lies inside even the 9x16 video frame.
            int pixel = ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(4, 4);
            for (int shift = 0; shift < 32; shift += 8) { // each of blue, green, red and alpha
                // Each channel may differ by at most 39; for example, red 0xE0 against 0xFF
                // differs by 31 and passes.
                if (Math.abs((pixel >>> shift & 0xff) - (color >>> shift & 0xff)) >= 40) {
                    return false;
                }
            }
            return true;
        });
    }

    /** A one-to-one conversation, opened as ChatHelperV4.toChattingPage opens it. */
    private static TerminalActivity openChat(long uid, String name) {
        Bundle bundle = new Bundle();
        bundle.putLong(ChatConstant.PASSBY_SESSION_ID, uid);
        bundle.putString(ChatConstant.PASSBY_NICK_NAME, name);
        bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), MsgChattingFragment.class, bundle);
        // startedPage builds the activity from the intent that showFragment started.
        return PageTests.startedPage();
    }

    /** A chat server on free ports, at which the app's chat is pointed as the start-up task "IM" points it. */
    public static ChatServer startChatServer() throws IOException {
        // Port 0 for both gives the stub two free ports, a main one and a backup one.
        ChatServer server = new ChatServer(0, 0);
        // The ports are set as system properties before setServerInfo, which then gets the chat
        // host and ports from the getters it uses.
        System.setProperty("bramevo.port.chat", String.valueOf(server.getPort(0)));
        System.setProperty("bramevo.port.chat.backup", String.valueOf(server.getPort(1)));
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
        ChatManager.getInstance().setServerInfo(BluedHttpUrl.getChatHostAddr(), BluedHttpUrl.getChatHostPort(),
                BluedHttpUrl.getChatBackupPort(), null, false, BluedHttpUrl.isUsingTLS());
        return server;
    }

    /** The app's chat logs out, and the server closes. */
    public static void stopChatServer(ChatServer server) {
        ChatManager.getInstance().logout();
        server.close();
        // The properties are cleared, so a later test does not point the chat at this closed
        // server.
        System.clearProperty("bramevo.port.chat");
        System.clearProperty("bramevo.port.chat.backup");
    }

    /** Connects as the logged-in user, as the start-up task does, and waits for it. */
    public static void connect() throws InterruptedException {
        // The latch reaches zero on the first onConnected.
        CountDownLatch connected = new CountDownLatch(1);
        // The listener is registered before the service starts, so an early connection event is
        // not missed.
        ChatManager.getInstance().registerIMStatusListener(new IMStatusListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnected() {
                connected.countDown();
            }

            @Override
            public void onReceiving() {
            }

            @Override
            public void onDisconnected() {
            }
        });
        // Starts the chat service as the start-up task does; it connects with the saved login.
        BluedChat.getInstance().startIMService(AppInfo.getAppContext());
        // Fails the test if no connection is reported within 60 s.
        assertTrue(connected.await(60, TimeUnit.SECONDS));
    }

    private Socket loggedInPeer() throws IOException {
        return loggedIn(server, PEER);
    }

    /** Another user, logged in to the chat server directly. */
    public static Socket loggedIn(ChatServer server, long uid) throws IOException {
        // The peer connects to the server's main port, index 0.
        Socket member = new Socket(BluedHttpUrl.getChatHostAddr(), server.getPort(0));
        // A read that waits longer than 60 s throws instead of blocking the test forever.
        member.setSoTimeout(60_000);
        // The login frame carries the uid and its token, following the same "token-" + uid pattern
        // as the app's login.
        Any.pack(LiveOMessage.LiveMessage.newBuilder().setFrom((int) uid).setContents("token-" + uid).build())
                .writeDelimitedTo(member.getOutputStream());
        // The server answers with a ResponsePackage, and code 0 means the login was accepted.
        assertEquals(0, Any.parseDelimitedFrom(member.getInputStream()).unpack(ConnectorOuterClass.ResponsePackage.class).getCode());
        return member;
    }

    /**
     * Waits up to 60 s of wall time, idling the looper; it returns without failing, and the
     * caller's assertions report what arrived.
     */
    private static void awaitRows(ListAdapter rows, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (rows.getCount() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text that a conversation row shows. */
    public static String rowText(ListAdapter rows, int i, ListView list) {
        // getView with a null convertView builds a fresh row view for position i.
        return ((TextView) rows.getView(i, null, list).findViewById(R.id.msg_chatting_text)).getText().toString();
    }

    /**
     * Blocks reading delimited Any frames, skips frames of other types such as response packages,
     * and returns the first LiveMessage.
     */
    public static LiveOMessage.LiveMessage nextMessage(Socket socket) throws IOException {
        while (true) {
            Any frame = Any.parseDelimitedFrom(socket.getInputStream());
            if (frame.is(LiveOMessage.LiveMessage.class)) {
                return frame.unpack(LiveOMessage.LiveMessage.class);
            }
        }
    }
}
