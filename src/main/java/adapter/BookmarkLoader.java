/*
 * Looks up a stored bookmark row whose color_code matches the given item, then refreshes that
 * row's bookmark button to match. run queries the DAO's Room database by hand and stores the
 * matching row, or null, in the shared resultRef. It then posts a second runnable to the
 * main-thread executor from AppExecutors. That runnable reads resultRef, sets a filled or an
 * outlined heart icon, and writes the bookmarked flag back onto colorItem. resultRef is written
 * before the runnable is posted, so the UI step sees the query result.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.widget.ImageButton;

import app.bookmark.dao.ColorDao;
import app.bookmark.dao.ColorDaoImpl;
import app.executor.AppExecutors;
import app.model.Color2;

import com.galtadex.colors.db.AppDatabase;
import com.galtadex.colors.material.R;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.Executor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BookmarkLoader implements Runnable {
    public final ColorAdapter2.ViewHolder host;
    /**
     * Holder shared with the UI runnable: it is written once in run and read later, when that
     * runnable executes.
     */
    public final Ref.ObjectRef<Color2> resultRef;
    public final AppDatabase database;
    public final Color2 colorItem;

    public BookmarkLoader(ColorAdapter2.ViewHolder host, Ref.ObjectRef<Color2> resultRef, AppDatabase database, Color2 colorItem) {
        this.host = host;
        this.resultRef = resultRef;
        this.database = database;
        this.colorItem = colorItem;
    }

    @Override
    public final void run() {
        Ref.ObjectRef<Color2> result = this.resultRef;
        AppDatabase appDatabase = this.database;
        // Stays null when the database or DAO is missing or no row matches, and the UI step treats
        // null as not bookmarked.
        Color2 found = null;
        if (appDatabase != null) {
            ColorDao dao = appDatabase.colorDao();
            if (dao != null) {
                // Looks up the stored bookmark with the same color code
                String code = this.colorItem.colorCode;
                // The cast gives access to the DAO's __db field so the query can be run here; any
                // other ColorDao implementation makes it throw ClassCastException.
                ColorDaoImpl daoImpl = (ColorDaoImpl) dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_color WHERE color_code = ? LIMIT 1", 1);
                // A null code binds SQL NULL, and because "color_code = NULL" never matches in
                // SQL, the lookup finds nothing and the item shows as not bookmarked.
                if (code == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, code);
                }
                daoImpl.__db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(daoImpl.__db, query, false, null);
                try {
                    // getColumnIndexOrThrow throws if the table lacks one of these columns; the
                    // finally block still closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_name");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_code");
                    int bookmarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
                    // With LIMIT 1 there is at most one row, and moveToFirst returns false on an
                    // empty result, which leaves found null.
                    if (cursor.moveToFirst()) {
                        Integer id = null;
                        // id may be NULL, so it is read into a nullable Integer; bookmarked is
                        // stored as an integer, so 1 gives true and 0 gives false.
                        if (!cursor.isNull(idIndex)) {
                            id = cursor.getInt(idIndex);
                        }
                        int type = cursor.getInt(typeIndex);
                        int color = cursor.getInt(colorIndex);
                        String colorName = cursor.getString(nameIndex);
                        String colorCode = cursor.getString(codeIndex);
                        boolean bookmarked = cursor.getInt(bookmarkedIndex) != 0;
                        found = new Color2(id, type, color, colorName, colorCode, bookmarked);
                    }
                } finally {
                    // The cursor is closed before the query is released, returning the
                    // RoomSQLiteQuery obtained from acquire.
                    cursor.close();
                    query.release();
                }
            }
        }

        result.element = found;
        Runnable updateButton = new Runnable() {
            public final void run() {
                if (resultRef.element != null) {
                    ImageButton button = host.btnBookmark;
                    // An unset btnBookmark throws UninitializedPropertyAccessException rather than
                    // a plain NullPointerException.
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnBookmark");
                        throw null;
                    }
                    button.setImageResource(R.drawable.ic_baseline_favorite_24);
                    // Keeps the item's in-memory flag in step with the icon just shown.
                    colorItem.bookmarked = true;
                } else if (resultRef.element == null) {
                    ImageButton button2 = host.btnBookmark;
                    if (button2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnBookmark");
                        throw null;
                    }
                    button2.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                    colorItem.bookmarked = false;
                }
            }
        };
        // Views may only be touched on the Android UI thread, so the icon update goes to the
        // main-thread executor.
        AppExecutors executors = AppExecutors.Companion.getInstance();
        if (executors != null) {
            Executor mainExecutor = executors.mainThreadExecutor;
            if (mainExecutor != null) {
                mainExecutor.execute(updateButton);
                return;
            }
        }

    }
}
