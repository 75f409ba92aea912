/*
 * Runs a prepared Room query on the DAO's database and turns each result row into a Color2. call()
 * opens a cursor on dao.__db, looks up the six column indexes by name once, then reads the rows in
 * order into a list sized to the cursor's row count. The cursor is closed in finally, so it is
 * closed whether mapping finishes or throws.
 */
package app.bookmark.dao;

import android.database.Cursor;

import app.model.Color2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class BookmarkedColorCallable implements Callable<List<Color2>> {
    public final RoomSQLiteQuery statement;
    public final ColorDaoImpl dao;

    public BookmarkedColorCallable(ColorDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Color2> call() {
        // With false and null the cursor is used directly, without copying it and without a
        // cancellation signal.
        Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Each lookup throws if the named column is absent from the result, so the query must
            // select all six columns under these names.
            int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfColorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "color_name");
            int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
            final List<Color2> _result = new ArrayList<Color2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Color2 _item;
                final Integer _tmpColorId;
                // id maps to a nullable Integer, so a NULL column becomes null rather than a
                // number.
                if (_cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
                }
                final int _tmpColorType;
                _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                final int _tmpColorValue;
                _tmpColorValue = _cursor.getInt(_cursorIndexOfColorValue);
                final String _tmpColorName;
                _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
                final String _tmpColorCode;
                _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                final boolean _tmpBookmarked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
                // Any nonzero stored value, such as 1, reads as true; only 0 reads as false.
                _tmpBookmarked = _tmp != 0;
                _item = new Color2(_tmpColorId, _tmpColorType, _tmpColorValue, _tmpColorName, _tmpColorCode, _tmpBookmarked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }


    /**
     * statement.release() runs only on finalization, never inside call(), so call() can run more than
     * once on the same statement.
     */
    @Override
    public void finalize() {
        statement.release();
    }
}
