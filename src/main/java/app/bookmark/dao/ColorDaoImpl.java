/*
 * Writes Color2 rows into bookmarked_color through three statements built once in the constructor:
 * an insert adapter, a delete-by-id adapter and a shared delete-by-color_code statement. Each
 * public method first asserts it is not inside a suspending transaction, then runs its statement
 * in its own transaction. Success is marked only after the statement returns, so a throwing
 * statement leaves the transaction unmarked and it rolls back. The same __db is read by
 * BookmarkedColorCallable to open its query cursor.
 */
package app.bookmark.dao;

import app.model.Color2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Generated-style access for the bookmarked_color table. Statements are built on the shared database
 * instance passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDaoImpl implements ColorDao {

    // Read directly by BookmarkedColorCallable, so queries and writes share this one database
    // instance.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Color2> __insertionAdapterOfColor;

    public final EntityDeletionOrUpdateAdapter<Color2> __deletionAdapterOfColor;

    // deleteByColorCode acquires this statement on each call and must release it on every path.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByColorCode;

    public ColorDaoImpl(RoomDatabase __db) {

        this.__db = __db;
        this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color2>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow this column list, and bind() must bind them in the same
                // order. INSERT OR ABORT makes a conflicting row fail the statement.
                return "INSERT OR ABORT INTO `bookmarked_color` (`id`,`type`,`color`,`color_name`,`color_code`,`bookmarked`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Color2 value) {
                // A null colorId binds NULL rather than a number.
                if (value.colorId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.colorId);
                }
                stmt.bindLong(2, value.colorType);
                stmt.bindLong(3, value.colorValue);
                if (value.colorName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.colorName);
                }
                if (value.colorCode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.colorCode);
                }
                // true binds 1 and false binds 0, matching the nonzero test
                // BookmarkedColorCallable uses when reading the column back.
                final int _tmp = (value.bookmarked) ? 1 : 0;
                stmt.bindLong(6, (long) _tmp);
            }
        };
        this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter< Color2>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `bookmarked_color` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Color2 value) {
                // With a null colorId, `id` = NULL is never true in SQL, so the delete matches no
                // row.
                if (value.colorId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.colorId);
                }
            }
        };
        this.__preparedStmtOfDeleteByColorCode = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM bookmarked_color WHERE color_code = ?";
                return _query;
            }
        };
    }

    public void insert(final Color2 color) {
        // Fails fast if this thread is inside a suspending transaction, before any transaction is
        // opened here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Under INSERT OR ABORT a conflicting row throws here, so setTransactionSuccessful is
            // skipped and endTransaction rolls the transaction back.
            this.__insertionAdapterOfColor.insert(color);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction() is in finally, so it runs whether or not insert() throws.
            this.__db.endTransaction();
        }
    }

    public void deleteByColorCode(final String colorCode) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByColorCode.acquire();
        // A null colorCode binds NULL, and color_code = NULL matches no rows, so nothing is
        // deleted.
        if (colorCode == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, colorCode);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByColorCode.release(_stmt);
            throw e;
        }
        this.__db.endTransaction();
        // Release the shared statement so it can be reused
        this.__preparedStmtOfDeleteByColorCode.release(_stmt);
    }

    public void delete(final Color2 color) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() binds the color's id through the deletion adapter and runs the delete.
            this.__deletionAdapterOfColor.handle(color);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


}
