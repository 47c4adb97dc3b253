/*
 * Replaces LinkMovementMethod's touch handling. Only down and up events are looked at, and spanAt
 * maps the touch to a ClickableSpan. When a span is found, both events are consumed and the span
 * is clicked on the up.
 */
package com.bramevo.international.customview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement for texts with clickable parts: a tap on a ClickableSpan clicks it; a tap elsewhere
 * is left to the TextView (its own click listener), and nothing stays highlighted.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    private static LinkMovementClickMethod instance;

    /**
     * Created on the first call, then shared by every TextView that is given it.
     */
    public static LinkMovementClickMethod getInstance() {
        if (instance == null) {
            instance = new LinkMovementClickMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            // Moves and all other events return false, so they are left to the TextView.
            return false;
        }
        ClickableSpan span = spanAt(widget, buffer, event);
        if (span == null) {
            // Returning false below leaves the tap to the TextView's own handling.
            Selection.removeSelection(buffer);
            return false;
        }
        // The down event is consumed too, so the up of the same tap comes back here.
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(widget);
        }
        return true;
    }

    static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Turns view coordinates into layout coordinates by removing the padding and adding the
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this check, a touch in the blank space beyond a line's text would map to that
        // line's nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap, only the first one the buffer returns is clicked.
        return spans.length > 0 ? spans[0] : null;
    }
}
