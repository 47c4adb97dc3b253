/*
 * Holds regular expressions and format strings for emails, @-mentions, #topics and URLs, and
 * applies two of them to text. filteCopyText turns each encoded mention back into a plain @name.
 * parseTopicLinkImpl wraps each topic match in a clickable, colored span that reports the topic to
 * a TopicClickSpanListener. Both build their output only on the first match and otherwise return
 * the input unchanged.
 */
package com.bramevo.android.framework.utils;

import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 记录正则表达式的常量
 */
public class RegExpUtils {
    public static final String EMAIL_REGEX = "[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+";
    public static final String AT_USERNAME_PATTERN = "@([^\\s`~\\!@#\\$%\\^&\\*\\(\\)\\+=\\|'\\:;'\\,\\[\\]\\.\\<\\>/\\?！@#￥%……（）——\\{\\}【】‘；：”“’。，、？]+)";
    public static final String AT_USER_PATTERN_FORMAT1 = "@%s";
    public static final String AT_USER_PATTERN_FORMAT2 = "@(name:%s,id:%s)";
    public static final String AT_USER_PATTERN_FORMAT3 = "(name:%s,id:%s)";
    /**
     * Group 1 is the name, with no line breaks or listed punctuation, and group 2 is the
     * alphanumeric id; filteCopyText keeps only group 1.
     */
    public static final String AT_USERNAME_PATTERN2 = "@\\(name:([^\\n\\r`~\\!@#\\$%\\^&\\*\\(\\)\\+=\\|'\\:;'\\,\\[\\]\\.\\<\\>/\\?！@#￥%……（）——\\{\\}【】‘；：”“’。，、？]+),id:([A-Za-z0-9]+)\\)";
    public static final String NOT_NAME_PUNCTUATION = "`~\\!@#\\$%\\^&\\*\\(\\)\\+=\\|'\\:;'\\,\\[\\]\\.\\<\\>/\\?！@#￥%……（）——\\{\\}【】‘；：”“’。，、？";
    /**
     * Runs from # to the next # or the end of the text, spaces included, so "#good day" captures
     * "good day".
     */
    public static final String TOPIC_PATTERN_NATIVE = "#([^#]+)#?";
    /**
     * Stops at #, ^ or whitespace and also consumes one trailing # or whitespace character, so
     * "#fun run" captures "fun".
     */
    public static final String TOPIC_PATTERN_INTERNATIONAL = "#([^#^\\s]+)[#\\s]?";
    public static final String URL_PATTERN = "((http[s]{0,1}|blued)://|www\\.)[A-Za-z0-9\\.\\?\\-_~!@#$%^&/:=]+[A-Za-z0-9/#]";

    /**
     *
     * Description
     * 将@文本复制的字符串格式过滤一遍
     */
    public static String filteCopyText(String src){
        if(!TextUtils.isEmpty(src)){
            Pattern pattern = Pattern.compile(AT_USERNAME_PATTERN2);
            Matcher matcher = pattern.matcher(src);
            StringBuilder sBuilder = null;
            int pos = 0;
            // Copies the text between matches verbatim and replaces each match, so "hi
            // @(name:Tom,id:a1)!" becomes "hi @Tom!".
            while(matcher.find()){
                if(sBuilder == null){
                    sBuilder = new StringBuilder();
                }
                String filteName = "@" + matcher.group(1);
                sBuilder.append(src.subSequence(pos, matcher.start()));
                sBuilder.append(filteName);
                pos = matcher.end();
            }

            // A null builder means nothing matched, so the original reference is returned;
            // otherwise the tail after the last match is appended.
            if(sBuilder != null){
                if(pos < src.length()){
                    sBuilder.append(src.subSequence(pos, src.length()));
                }
                return sBuilder.toString();
            }
        }
        return src;
    }

    public static CharSequence parseTopicLinkImpl(CharSequence src,
                                                  final int color, final TopicClickSpanListener listener) {
        if (!TextUtils.isEmpty(src)) {
            Pattern pattern = Pattern.compile(AppInfo.isInternationalBlued() ? TOPIC_PATTERN_INTERNATIONAL : TOPIC_PATTERN_NATIVE);
            Matcher matcher = pattern.matcher(src);
            SpannableStringBuilder ssb = null;
            while (matcher.find()) {
                if (ssb == null) {
                    // The builder copies src once, so spans are laid on the copy and src itself is
                    // left as it was.
                    ssb = new SpannableStringBuilder(src);
                }
                String topic = matcher.group(1);
                if (TextUtils.isEmpty(topic)) {
                    if (matcher.groupCount() > 1) {
                        topic = matcher.group(2);
                    } else {
                        topic = null;
                    }
                }

                final String finalTopic = topic;
                // The span covers the whole match, including the leading # and any consumed
                // trailing character, while the listener receives only the captured topic.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        TextView tv = (TextView) widget;
                        // The widget must be a TextView holding Spannable text; its selection is
                        // cleared before the listener runs.
                        Selection.removeSelection((Spannable) tv.getText());
                        listener.onClick(finalTopic);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (AppInfo.isChinaBlued()) {
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (ssb != null) {
                return ssb;
            }
        }

        return src;
    }

    /** @用户 点击监听器 */
    public interface AtUserClickSpanListener {
        void onClick(String name, String uid);
    }

    public interface TopicClickSpanListener {
        void onClick(String topic);
    }
}
