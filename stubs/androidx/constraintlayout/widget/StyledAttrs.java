// Stand-in for androidx.constraintlayout:constraintlayout, which no registry here serves: reads
// the constraint attributes of a layout by name (declared by the app's res/values/attrs_axb.xml;
// "android:" names are the platform's), so that the stand-in needs no generated R class.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.HashMap;

public final class StyledAttrs {
    private static final HashMap<String, Integer> IDS = new HashMap<>();

    private final TypedArray mArray;
    private final int[] mIndex;

    private StyledAttrs(TypedArray array, int[] index) {
        mArray = array;
        mIndex = index;
    }

    private static int idOf(Context context, String name) {
        synchronized (IDS) {
            Integer id = IDS.get(name);
            if (id == null) {
                boolean platform = name.startsWith("android:");
                id = context.getResources().getIdentifier(platform ? name.substring(8) : name, "attr",
                        platform ? "android" : context.getPackageName());
                IDS.put(name, id);
            }
            return id;
        }
    }

    /** Reads the named attributes; index k of the result answers for names[k]. */
    public static StyledAttrs obtain(Context context, AttributeSet attrs, String... names) {
        long[] pairs = new long[names.length];
        int count = 0;
        for (int k = 0; k < names.length; k++) {
            int id = idOf(context, names[k]);
            if (id != 0) {
                pairs[count++] = ((long) id << 32) | k;
            }
        }
        pairs = Arrays.copyOf(pairs, count);
        Arrays.sort(pairs);
        int[] ids = new int[count];
        int[] index = new int[names.length];
        Arrays.fill(index, -1);
        for (int i = 0; i < count; i++) {
            ids[i] = (int) (pairs[i] >>> 32);
            index[(int) pairs[i]] = i;
        }
        return new StyledAttrs(context.obtainStyledAttributes(attrs, ids), index);
    }

    public boolean has(int k) {
        return mIndex[k] >= 0 && mArray.hasValue(mIndex[k]);
    }

    public int getInt(int k, int def) {
        return has(k) ? mArray.getInt(mIndex[k], def) : def;
    }

    public float getFloat(int k, float def) {
        return has(k) ? mArray.getFloat(mIndex[k], def) : def;
    }

    public boolean getBoolean(int k, boolean def) {
        return has(k) ? mArray.getBoolean(mIndex[k], def) : def;
    }

    public int getDimensionPixelSize(int k, int def) {
        return has(k) ? mArray.getDimensionPixelSize(mIndex[k], def) : def;
    }

    public float getDimension(int k, float def) {
        return has(k) ? mArray.getDimension(mIndex[k], def) : def;
    }

    public int getColor(int k, int def) {
        return has(k) ? mArray.getColor(mIndex[k], def) : def;
    }

    public String getString(int k) {
        return has(k) ? mArray.getString(mIndex[k]) : null;
    }

    /** A reference, or the enum value (such as "parent", 0) that the attribute allows instead. */
    public int getReferenceOrInt(int k, int def) {
        if (!has(k)) {
            return def;
        }
        int id = mArray.getResourceId(mIndex[k], def);
        return id != def ? id : mArray.getInt(mIndex[k], def);
    }

    public void recycle() {
        mArray.recycle();
    }
}
