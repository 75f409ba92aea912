package adapter;

import android.database.Cursor;
import android.widget.ImageButton;

import app.bookmark.dao.ColorDao;
import app.bookmark.dao.ColorDaoImpl;
import app.executor.AppExecutors;
import app.model.Color2;

import com.galtadex.colors.db.AppDatabase;
import com.galtadex.colors.material.R;

import j.w.c.s_2;

import java.util.concurrent.Executor;

import n.x.j_2;

/**
 * Queries the bookmark table on the calling thread. It stores the matching row, or null, in
 * resultRef, then posts the button update to the main executor.
 */
public final class BookmarkLoader implements Runnable {
    public final ColorItemsAdapter.ViewHolder host;
    public final s_2 resultRef;
    public final AppDatabase database;
    public final Color2 colorItem;

    public BookmarkLoader(ColorItemsAdapter.ViewHolder host, s_2 resultRef, AppDatabase database, Color2 colorItem) {
        this.host = host;
        this.resultRef = resultRef;
        this.database = database;
        this.colorItem = colorItem;
    }

    @Override
    public final void run() {
        s_2 result = this.resultRef;
        AppDatabase appDatabase = this.database;
        // This stays null when the database or dao is missing, so the item then shows as not
        // bookmarked.
        Color2 found = null;
        if (appDatabase != null) {
            ColorDao dao = appDatabase.colorDao();
            if (dao != null) {
                // Looks up the stored bookmark with the same color code
                String code = this.colorItem.colorCode;
                ColorDaoImpl daoImpl = (ColorDaoImpl) dao;
                // Index 1 binds the single placeholder. The null and non-null codes are bound by
                // different calls.
                j_2 query = j_2.c("SELECT * FROM bookmarked_color WHERE color_code = ? LIMIT 1", 1);
                if (code == null) {
                    query.f(1);
                } else {
                    query.g(1, code);
                }
                daoImpl.db.b();
                Cursor cursor = n.x.p.b_2.c(daoImpl.db, query, false, null);
                try {
                    int idIndex = n.u.v.f.f(cursor, "id");
                    int typeIndex = n.u.v.f.f(cursor, "type");
                    int colorIndex = n.u.v.f.f(cursor, "color");
                    int nameIndex = n.u.v.f.f(cursor, "color_name");
                    int codeIndex = n.u.v.f.f(cursor, "color_code");
                    int bookmarkedIndex = n.u.v.f.f(cursor, "bookmarked");
                    if (cursor.moveToFirst()) {
                        Integer id = null;
                        // The id column may be null. It is kept as null rather than read as 0.
                        if (!cursor.isNull(idIndex)) {
                            id = cursor.getInt(idIndex);
                        }
                        int type = cursor.getInt(typeIndex);
                        int color = cursor.getInt(colorIndex);
                        String colorName = cursor.getString(nameIndex);
                        String colorCode = cursor.getString(codeIndex);
                        // Any non-zero stored value counts as bookmarked.
                        boolean bookmarked = cursor.getInt(bookmarkedIndex) != 0;
                        found = new Color2(id, type, color, colorName, colorCode, bookmarked);
                    }
                } finally {
                    // Runs even if reading a column throws, so the cursor is always closed.
                    cursor.close();
                    query.h();
                }
            }
        }

        // result is the same object as resultRef. The posted runnable reads it when it runs, not
        // now.
        result.f = found;
        Runnable updateButton = new Runnable() {
            public final void run() {
                // A row was found: show the filled icon and set colorItem.bookmarked to match.
                if (resultRef.f != null) {
                    ImageButton button = host.btnBookmark;
                    // If btnBookmark is unset, this path ends in an exception before any icon
                    // change.
                    if (button == null) {
                        j.w.c.j_2.j("btnBookmark");
                        throw null;
                    }
                    button.setImageResource(R.drawable.ic_baseline_favorite_24);
                    colorItem.bookmarked = true;
                } else if (resultRef.f == null) {
                    ImageButton button2 = host.btnBookmark;
                    if (button2 == null) {
                        j.w.c.j_2.j("btnBookmark");
                        throw null;
                    }
                    button2.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                    colorItem.bookmarked = false;
                }
            }
        };
        AppExecutors executors = AppExecutors.Companion.getInstance();
        // Without an executor instance or main executor the button is never updated, although the
        // result is still stored.
        if (executors != null) {
            Executor mainExecutor = executors.mainThreadExecutor;
            if (mainExecutor != null) {
                mainExecutor.execute(updateButton);
                return;
            }
        }

    }
}
