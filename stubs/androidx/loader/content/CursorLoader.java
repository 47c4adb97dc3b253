// Stand-in for androidx.loader (CursorLoader), which no registry here serves.
package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Queries a ContentResolver off the main thread and delivers the cursor on it. */
public class CursorLoader extends Loader<Cursor> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Uri mUri;
    private final String[] mProjection;
    private final String mSelection;
    private final String[] mSelectionArgs;
    private final String mSortOrder;
    private Cursor mCursor;
    private int mLoadId;

    public CursorLoader(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        super(context);
        mUri = uri;
        mProjection = projection;
        mSelection = selection;
        mSelectionArgs = selectionArgs;
        mSortOrder = sortOrder;
    }

    /**
     * Unlike the library's CursorLoader, this stub registers no content observer, so a change to
     * the data does not trigger a reload, and it passes no cancellation signal to the query.
     */
    public Cursor loadInBackground() {
        Cursor cursor = getContext().getContentResolver().query(mUri, mProjection, mSelection, mSelectionArgs, mSortOrder);
        if (cursor != null) {
            cursor.getCount();
        }
        return cursor;
    }

    @Override
    protected void onStartLoading() {
        if (mCursor != null) {
            deliverResult(mCursor);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        final int loadId = ++mLoadId;
        EXECUTOR.execute(() -> {
            Cursor cursor = loadInBackground();
            mHandler.post(() -> {
                if (loadId != mLoadId || isReset()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return;
                }
                Cursor old = mCursor;
                mCursor = cursor;
                if (isStarted()) {
                    deliverResult(cursor);
                }
                if (old != null && old != cursor && !old.isClosed()) {
                    old.close();
                }
            });
        });
    }

    @Override
    protected void onReset() {
        mLoadId++;
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
        mCursor = null;
    }
}
