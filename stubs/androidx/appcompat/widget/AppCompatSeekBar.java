// Stand-in for androidx.appcompat (AppCompatSeekBar), which no registry here serves.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Plain SeekBar here, without the library's tickMark drawing support.
 */
public class AppCompatSeekBar extends SeekBar {

    public AppCompatSeekBar(Context context) {
        super(context);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
