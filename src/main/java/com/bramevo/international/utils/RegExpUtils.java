/*
 * Rewrites mention markup as "@name" spans, turns link-shaped text into URLSpans, and draws
 * emoticons through Emotion.parse, with LinkMovementClickMethod making the spans tappable.
 * atUserSpans is the shared first step: setTextForEmotionAndLink runs it before linking, and
 * setFeedTextForEmotionAndLink then trims the laid-out result. The HTML path instead flattens
 * mentions with filteCopyText before Html.fromHtml. The patterns come from the framework class of
 * the same name, reached by its full name.
 */
package com.bramevo.international.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.customview.LinkMovementClickMethod;
import com.bramevo.international.ui.chat.bizview.Emotion;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text of feeds, comments and messages: mentions ("@(name:N,id:I)", written "@N"), text emoticons
 * and links.
 */
public class RegExpUtils {

    /**
     * atUserSpans writes group 1 as the shown name, so the pattern's first group must stay the
     * name.
     */
    private static final Pattern AT_USER = Pattern.compile(com.bramevo.android.framework.utils.RegExpUtils.AT_USERNAME_PATTERN2);
    private static final Pattern URL = Pattern.compile(com.bramevo.android.framework.utils.RegExpUtils.URL_PATTERN);

    /** The text with each mention written "@name". */
    public static String filteCopyText(String src) {
        return com.bramevo.android.framework.utils.RegExpUtils.filteCopyText(src);
    }

    /**
     * A null content gives null, while the spanned overload below returns "" for empty input.
     */
    public static String parseAtUserLink(CharSequence content, boolean isClick) {
        return content == null ? null : filteCopyText(content.toString());
    }

    public static String parseAtUserLink(String content, boolean isClick, int colorRes) {
        return filteCopyText(content);
    }

    /** The text with each mention written "@name" in the given colour. */
    public static CharSequence parseAtUserLink(String content, boolean isClick, Context context, int colorRes,
                                               String source, int from) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return atUserSpans(content, colorRes);
    }

    private static SpannableStringBuilder atUserSpans(CharSequence content, int colorRes) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = AT_USER.matcher(content);
        int last = 0;
        while (m.find()) {
            out.append(content.subSequence(last, m.start()));
            // start is read after the gap text has been appended, so the colour span covers just
            // "@name".
            int start = out.length();
            out.append("@").append(m.group(1));
            if (colorRes != 0) {
                out.setSpan(new ForegroundColorSpan(color(colorRes)), start, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        // Appends the tail after the last match; with no match at all, the whole content is copied
        // unchanged.
        return out.append(content.subSequence(last, content.length()));
    }

    private static int color(int colorRes) {
        return ContextCompat.getColor(AppInfo.getAppContext(), colorRes);
    }

    public static CharSequence parseEmotion(CharSequence content, int size) {
        return Emotion.parse(content, size);
    }

    public static CharSequence parseEmotion(CharSequence content, int size, int from) {
        return Emotion.parse(content, size);
    }

    /** Writes each "@name" of the map back as its mention "@(name:N,id:I)". */
    public static String replaceAtName(String content, Map<String, String> nameIdMap) {
        if (TextUtils.isEmpty(content) || nameIdMap == null) {
            return content;
        }
        // Plain string replacement of every occurrence, one entry after another, in the map's
        // iteration order.
        for (Map.Entry<String, String> e : nameIdMap.entrySet()) {
            content = content.replace(String.format(com.bramevo.android.framework.utils.RegExpUtils.AT_USER_PATTERN_FORMAT1, e.getKey()),
                    String.format(com.bramevo.android.framework.utils.RegExpUtils.AT_USER_PATTERN_FORMAT2, e.getKey(), e.getValue()));
        }
        return content;
    }

    /** Shows the text with its mentions and links in the given colour and its emoticons drawn. */
    public static void setTextForEmotionAndLink(TextView textView, CharSequence content, int colorRes, int from) {
        if (textView == null) {
            return;
        }
        if (content == null) {
            textView.setText("");
            return;
        }
        // Mentions are rewritten first, so the URL matcher runs over the visible text and its
        // offsets fit what is shown.
        SpannableStringBuilder text = atUserSpans(content, colorRes);
        Matcher m = URL.matcher(text);
        while (m.find()) {
            final String url = m.group();
            text.setSpan(new URLSpan(url.startsWith("www.") ? "http://" + url : url), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorRes != 0) {
                text.setSpan(new ForegroundColorSpan(color(colorRes)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(parseEmotion(text, (int) textView.getTextSize()));
        // Without a movement method, the URLSpans would not react to taps.
        textView.setMovementMethod(LinkMovementClickMethod.getInstance());
    }

    /**
     * Feed text: as setTextForEmotionAndLink; when it runs over maxLines and is not to be shown
     * whole (isReplaceContent false), the text is cut and moreText added, which runs moreClick.
     */
    public static void setFeedTextForEmotionAndLink(TextView textView, CharSequence content, Context context, int colorRes,
                                                    int from, String moreText, int maxLines, boolean isReplaceContent,
                                                    ClickableSpan moreClick) {
        // Lays out the full text first. getLayout() is null until the view has been measured, and
        // in that case nothing is cut.
        setTextForEmotionAndLink(textView, content, colorRes, from);
        if (textView == null || content == null || isReplaceContent || textView.getLayout() == null
                || textView.getLayout().getLineCount() <= maxLines) {
            return;
        }
        // Ends the kept text on the last allowed line, moved back by moreText's length plus one
        // for the ellipsis. For example, a line end of 120 with "more" (4) keeps 115 characters,
        // then "…more". Math.max turns a negative end into 0.
        int end = textView.getLayout().getLineEnd(maxLines - 1) - (moreText == null ? 0 : moreText.length() + 1);
        // Cuts from the view's current text, which already carries the mention, link and emoticon
        // spans.
        CharSequence shown = textView.getText();
        SpannableStringBuilder cut = new SpannableStringBuilder(shown.subSequence(0, Math.max(0, end))).append("…");
        if (moreText != null) {
            int start = cut.length();
            cut.append(moreText);
            cut.setSpan(moreClick, start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorRes != 0) {
                cut.setSpan(new ForegroundColorSpan(color(colorRes)), start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(cut);
    }

    /** The HTML text with its links in the given colour (0: their own). */
    public static CharSequence setTextForHtmlLink(Context context, String html, int colorRes) {
        // A null html is treated as empty. The copy into a SpannableStringBuilder lets colour
        // spans be added.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        if (colorRes != 0) {
            // Each colour span takes the bounds of an existing URLSpan, so only the link text is
            // tinted.
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                        text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /** Shows the HTML text with its links in the given colour, its mentions and emoticons. */
    public static void setTextForEmotionAndLinkAll(Context context, TextView textView, String html, int colorRes,
                                                   String source, int from, boolean linkClickable) {
        if (textView == null) {
            return;
        }
        // Mentions are flattened to plain "@name" before HTML parsing, so here they get no colour.
        CharSequence text = setTextForHtmlLink(context, filteCopyText(html), colorRes);
        textView.setText(parseEmotion(text, (int) textView.getTextSize()));
        if (linkClickable) {
            textView.setMovementMethod(LinkMovementClickMethod.getInstance());
        }
    }
}
