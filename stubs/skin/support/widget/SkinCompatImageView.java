// Stand-in for Android-skin-support's SkinCompatImageView (skin.support:skin-support): with only the
// default skin here, a plain ImageView.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SkinCompatImageView extends ImageView {
    public SkinCompatImageView(Context context) {
        super(context);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
