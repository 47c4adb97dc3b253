// Stand-in for Android-skin-support's SkinCompatResources (skin.support:skin-support): no other
// skin is ever loaded here, so the default skin is in force and resources pass through unchanged.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private SkinCompatResources() { }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public boolean isDefaultSkin() {
        return true;
    }

    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
