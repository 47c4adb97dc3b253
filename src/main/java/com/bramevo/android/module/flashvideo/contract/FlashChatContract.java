/*
 * Declares the calls the flash chat presenter makes on its page. They cover the match terms,
 * waiting, success, failure and agreement; the video room's streams joining, leaving, playing and
 * publishing; the partner's hi, emoji, extra-time and friend requests; the chat closing; and the
 * result of buying a sticker.
 */
package com.bramevo.android.module.flashvideo.contract;

import com.bramevo.android.chat.FlashVideoHelper;
import com.bramevo.android.chat.data.RelationProfileData;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;

import java.util.List;
import java.util.Map;

/** The flash chat page as its presenter sees it: the match, the video room, the partner's requests and the stickers. */
public interface FlashChatContract {

    interface IView {
        /**
         * Takes the same three numbers as FlashChatStartUpView.onMatchesDateChanged, which shows
         * matchPrice when it is positive, otherwise matchFreeCount, and shows matchTotalBeans as
         * the balance.
         */
        void onMatchesDateChanged(int matchFreeCount, int matchPrice, int matchTotalBeans);

        void onMatchFailed(FlashVideoHelper.MatchFailed failedType, String failReason, int remainNum);

        void onMatchSuccess(String roomId, RelationProfileData userData, int otherLikeValue, int chatTotalTime,
                            String msg, String publishStreamId, int remainNum);

        void onMatchWaiting(String type, List<String> tips);

        void onMatchAgreed();

        void onChatClose(boolean isGoToMatching);

        void onRemoteViewJoined(String roomId, String streamId);

        void onRemoteLeaveRoom(String roomId, String streamId);

        void onPlaying(String streamId);

        void onPlayFail(long targetUid, String streamId, int errorCode);

        void onPlaySucc(long targetUid, String streamId);

        void onPublishSucc(String streamId);

        void onPlayUpdate(String streamId);

        void onSayHi();

        void onReceiveEmoji(String emojiTag);

        void onReceiveAddExtraTimeApply();

        void onAppliedExtraTimeAgree(int second);

        void onApplyFriends();

        void onApplyFriendsAgree();

        void onApplyFriendsReq(Map<?, ?> extraMap);

        void buyStickerResult(FlashStickerModel model, boolean isSuccess, boolean needBuy);

        void cancelBuySticker();
    }
}
