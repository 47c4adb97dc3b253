/*
 * Static helpers for a live room's chat input bar and related text. The helpers collapse the bar
 * to a compact hint pill, expand it to a full-width editable field, switch between chat and
 * danmaku input styles, color one value inside a formatted string, and map a source tag to a
 * LiveProtos.LiveType. Every view is passed in as a parameter, and the only shared state written
 * is the static PlayingOnlineManager.chatMaxNum. closeKeyBorad and openKeyBorad each reset the
 * margins, width, gradient colors and corner radius that the other one sets.
 */
package com.bramevo.international.ui.live.util;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;

import java.util.Locale;

public class LiveRoomUtils {

    /**
     * Returns early when context or editText is null, but tv_hint is used without a check, so
     * callers must pass a non-null hint view. The scroll view and the input bar are optional, and
     * each block runs only when its view is non-null. This method does not call KeyboardUtils; it
     * only moves focus away from the field and hides it.
     */
    public static void closeKeyBorad(EditText editText, TextView tv_hint, ShapeLinearLayout ll_input, View view_total_scroll, Context context) {
        if (context == null || editText == null) {
            return;
        }
        if (view_total_scroll != null) {
            // The cast assumes both views sit in a RelativeLayout; any other parent throws
            // ClassCastException. The view gets 12dp side margins and 8dp bottom margin back,
            // which openKeyBorad set to 0.
            RelativeLayout.LayoutParams view_total_scroll_params = (RelativeLayout.LayoutParams) view_total_scroll.getLayoutParams();
            int left = UiUtils.dip2px(context, 12);
            int right = UiUtils.dip2px(context, 12);
            view_total_scroll_params.setMarginStart(left);
            view_total_scroll_params.setMarginEnd(right);
            view_total_scroll_params.bottomMargin = UiUtils.dip2px(context, 8);
            view_total_scroll.setLayoutParams(view_total_scroll_params);
        }
        tv_hint.setVisibility(View.VISIBLE);
        tv_hint.setFocusable(true);
        // Focus goes to the hint before the EditText is hidden, so the field stops being the
        // focused view.
        tv_hint.requestFocus();
        editText.setVisibility(View.GONE);
        if (ll_input != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
            params.width = UiUtils.dip2px(context, 175);
            // The 12dp start margin is set only under RTL; in LTR the start margin keeps whatever
            // value it already had.
            if (UiUtils.isRtl()) {
                params.setMarginStart(UiUtils.dip2px(context, 12));
            }
            ll_input.setLayoutParams(params);
            // The shape model is read, changed and set back, which redraws the bar as a
            // translucent dark pill with a 17dp corner radius.
            ShapeModel modelEdt = ll_input.getShapeModel();
            modelEdt.startColor = context.getResources().getColor(R.color.color_59000000);
            modelEdt.endColor = context.getResources().getColor(R.color.color_66000000);
            modelEdt.cornerRadius = UiUtils.dip2px(context, 17);
            ll_input.setShapeModel(modelEdt);
        }
    }

    /**
     * Reverse of closeKeyBorad with the same null guards, and tv_hint must again be non-null. The
     * last flag chooses between a themed gradient and flat 333333 for the expanded bar.
     */
    public static void openKeyBorad(EditText editText, TextView tv_hint, ShapeLinearLayout ll_input, View view_total_scroll, ImageView ivClear, Context context, boolean isSetInputBgDifferentColor) {
        if (context == null || editText == null) {
            return;
        }
        if (view_total_scroll != null) {
            RelativeLayout.LayoutParams view_total_scroll_params = (RelativeLayout.LayoutParams) view_total_scroll.getLayoutParams();
            view_total_scroll_params.setMarginStart(0);
            view_total_scroll_params.setMarginEnd(0);
            view_total_scroll_params.bottomMargin = 0;
            view_total_scroll.setLayoutParams(view_total_scroll_params);
        }

        if (ll_input != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.setMarginStart(0);
            ll_input.setLayoutParams(params);
            ShapeModel modelEdt = ll_input.getShapeModel();
            // Values 1 to 6 from LivePreferencesUtils.getLiveBubbleCoverResult() each pick a
            // gradient color pair. Any other value falls through to flat 333333, the same result
            // as passing false.
            if (isSetInputBgDifferentColor) {
                switch (LivePreferencesUtils.getLiveBubbleCoverResult()) {
                    case 1:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_BC60B9);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_CB51C7);
                        break;
                    case 2:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_E68854);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_E16447);
                        break;
                    case 3:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_BE8440);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_E2B235);
                        break;
                    case 4:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_3850BD);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_494EC9);
                        break;
                    case 5:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_C9B6801A);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_C99F7014);
                        break;
                    case 6:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_C96483B2);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_C9456699);
                        break;
                    default:
                        modelEdt.startColor = context.getResources().getColor(R.color.color_333333);
                        modelEdt.endColor = context.getResources().getColor(R.color.color_333333);
                }
            } else {
                modelEdt.startColor = context.getResources().getColor(R.color.color_333333);
                modelEdt.endColor = context.getResources().getColor(R.color.color_333333);
            }
            // The expanded bar has square corners, and closeKeyBorad restores the 17dp radius.
            modelEdt.cornerRadius = 0;
            ll_input.setShapeModel(modelEdt);
        }

        if (ivClear != null) {
            // The clear icon shows only when the field already holds text, for example a draft
            // kept from an earlier open.
            if (StringUtils.isEmpty(editText.getText().toString())) {
                ivClear.setVisibility(View.GONE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
            }
        }

        tv_hint.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        // This caps the field at 4 lines each time it opens, overriding MAX_VALUE from
        // setChatStyle or 1 from setChatDanmuStyle if either ran earlier.
        editText.setMaxLines(4);
        // The keyboard is requested only for an Activity context; with any other Context the field
        // is focused but no keyboard is asked for.
        if (context instanceof Activity) {
            KeyboardUtils.openKeyboard(((Activity) context));
        }
    }

    /**
     * Chat mode allows unlimited lines, sets the chat hint, and shows the active lock icon and the
     * off danmaku toggle. It also sets the shared static PlayingOnlineManager.chatMaxNum to 64.
     */
    public static void setChatStyle(int flag, EditText editText, ImageView iv_chat_lock, ImageView iv_toggle_arrow) {
        editText.setMaxLines(Integer.MAX_VALUE);
        editText.setHint(AppInfo.getAppContext().getString(R.string.live_chat_input_hint));
        iv_chat_lock.setImageResource(R.drawable.live_chat_normal_active);
        iv_toggle_arrow.setImageResource(R.drawable.toggle_danmaku_off);
        PlayingOnlineManager.chatMaxNum = 64;
    }

    /**
     * Danmaku mode limits the field to one line, hides the barrage button and swaps both icons. It
     * sets chatMaxNum to the same 64 as chat mode.
     */
    public static void setChatDanmuStyle(EditText editText, ImageView iv_input_barrage, ImageView iv_chat_lock, ImageView iv_toggle_arrow) {
        editText.setMaxLines(1);
        iv_input_barrage.setVisibility(View.GONE);
        iv_chat_lock.setImageResource(R.drawable.live_chat_normal);
        iv_toggle_arrow.setImageResource(R.drawable.toggle_danmaku_on);
        PlayingOnlineManager.chatMaxNum = 64;
    }

    /**
     * 设置神秘人训头像
     */
    public static void setViewerAvatar(
            String uid, String avatar, String nickName,ImageView imageView, int width, int height) {
        // All work is passed to LiveInvisibleManager with the same arguments.
        LiveInvisibleManager.setViewerAvatar(uid, avatar, nickName, imageView, width, height);
    }

    /** The same for a user not hidden by a private club (uid, true uid, avatar, view, room type). */
    public static void setViewerAvatar(String uid, String trueUid, String avatar, ImageView imageView, int enterRoomType) {
        // Forwards to the six-argument overload with 0 as the extra last argument.
        setViewerAvatar(uid, trueUid, avatar, imageView, enterRoomType, 0);
    }

    /**
     * 给特定文本设置前景色
     *
     * @param template 模板文本 称谓:%1$s
     * @param colorStr 需要改变颜色的内容
     * @param colorRes 改变到的颜色
     */
    public static SpannableString formatWithColor(String template, Object colorStr, @ColorRes int colorRes) {
        // Locale.US keeps digits formatted as ASCII, so String.valueOf(colorStr) can be found in
        // the result. For example, template "Host:%1$s" with colorStr 42 gives "Host:42".
        String targetStr = String.format(Locale.US, template, colorStr);
        SpannableString spannableString = new SpannableString(targetStr);
        try {
            // Only the first occurrence is colored. In the example, start is 5 and end is 7, so
            // "42" is colored. If the text is not found, startIndex is -1, setSpan throws, and the
            // catch returns the string with no span.
            int startIndex = targetStr.indexOf(String.valueOf(colorStr));
            int endIndex = startIndex + String.valueOf(colorStr).length();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppInfo.getAppContext().getResources().getColor(colorRes));
            spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Maps a source tag string to a LiveType. A null, empty or unlisted tag returns
     * UNKNOWN_LIVE_TYPE.
     */
    public static LiveProtos.LiveType getLiveType(String livingFrom) {
        LiveProtos.LiveType liveType = LiveProtos.LiveType.UNKNOWN_LIVE_TYPE;
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (!TextUtils.isEmpty(livingFrom)) {
            switch (livingFrom) {
                case "attention":
                    liveType = LiveProtos.LiveType.FOLLOW_LIGHT_LIST;
                    break;
                case "popular":
                    liveType = LiveProtos.LiveType.GLOBAL_HOT_LIST;
                    break;
                case "live_local":
                    liveType = LiveProtos.LiveType.LOCAL_LIST;
                    break;
                case "live_featured_hosts":
                    liveType = LiveProtos.LiveType.FEATURE_LIST;
                    break;
                case "hits":
                    liveType = LiveProtos.LiveType.RED_LIST;
                    break;
                case "country":
                    liveType = LiveProtos.LiveType.HOT_COUNTRY_LIST;
                    break;
                case "feed_list_attention":
                    liveType = LiveProtos.LiveType.FEED_PAGE;
                    break;
                case "hot_pk_list":
                    liveType = LiveProtos.LiveType.HOT_PK_LIST;
                    break;
                case "profile":
                    liveType = LiveProtos.LiveType.PERSONAL_PAGE;
                    break;
                case "live_side_bar":
                    liveType = LiveProtos.LiveType.LIVE_RIGHT;
                    break;
                case "anchor_union":
                    liveType = LiveProtos.LiveType.LIVE_COLLECTION_PAGE;
                    break;
                case "country_all":
                    liveType = LiveProtos.LiveType.COUNTRY_THIRD_PAGE;
                    break;
                // Both recommendation tags map to AI_LIST.
                case "live_ai_recommend_a":
                case "live_ai_recommend_b":
                    liveType = LiveProtos.LiveType.AI_LIST;
                    break;
                // Group and private message sources both map to LIVE_ROOM_SHARE.
                case "msg_group":
                case "msg_private":
                    liveType = LiveProtos.LiveType.LIVE_ROOM_SHARE;
                    break;
            }
        }
        return liveType;
    }
}
