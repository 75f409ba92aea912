/*
 * Implements the Room database for a single table, bookmarked_color, and hands out its ColorDao.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the table and the
 * room_master_table row on first creation. On every open, the delegate checks that the table on
 * disk matches the expected columns, then records the open database and starts the invalidation
 * tracker. createInvalidationTracker watches only bookmarked_color, clearAllTables empties it, and
 * colorDao lazily creates one shared DAO. The SQL in createAllTables, the TableInfo in
 * onValidateSchema and the table name in createInvalidationTracker describe the same table and
 * must change together.
 */
package com.galtadex.colors.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bookmark.dao.ColorDao;
import app.bookmark.dao.ColorDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that threads reading without the lock see the DAO fully built after it is
     * written inside the synchronized block in colorDao.
     */
    public volatile ColorDao bookmarkedColorDao;
    public static final int VERSION = 0;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // No shadow tables or views are registered, so observers are tied only to
        // bookmarked_color. A new table must be named here too, or changes to it will not notify.
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "bookmarked_color");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(1){
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // The column list must stay in step with onValidateSchema below. Here id
                        // is nullable with AUTOINCREMENT and every other column is NOT NULL; any
                        // difference makes validation fail on the next open.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `color` INTEGER NOT NULL, `color_name` TEXT NOT NULL, `color_code` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The hash written here is the same string passed as the first hash
                        // argument to RoomOpenHelper below, which compares it with the stored
                        // value when the database is opened.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3e1a3c1b2fe451d6e8650045f45136f')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // bookmarked_color is the only table created, so it is the only one
                        // dropped.
                        _db.execSQL("DROP TABLE IF EXISTS `bookmarked_color`");
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is set before the invalidation tracker is initialised with the
                        // same handle. The registered callbacks receive onOpen only after both
                        // steps, in list order.
                        AppDatabase_Impl.this.mDatabase = _db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        final HashMap<String, TableInfo.Column> _columnsColor = new HashMap<>(6);
                        // Arguments are name, SQL type, not-null flag, primary key position,
                        // default value and origin. id is the only column with a primary key
                        // position (1) and the only one allowed null, matching the CREATE TABLE
                        // statement.
                        _columnsColor.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        _columnsColor.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        _columnsColor.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                        _columnsColor.put("color_name", new TableInfo.Column("color_name", "TEXT", true, 0, null, 1));
                        _columnsColor.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0, null, 1));
                        _columnsColor.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysColor = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesColor = new HashSet<>(0);
                        final TableInfo _infoColor = new TableInfo("bookmarked_color", _columnsColor, _foreignKeysColor, _indicesColor);
                        // Reads the live schema from the database. Any mismatch in columns, types,
                        // null flags, keys, foreign keys or indices makes equals false.
                        final TableInfo _existingColor = TableInfo.read(_db, "bookmarked_color");
                        if (!_infoColor.equals(_existingColor)) {
                            // The failure message prints the expected and found table descriptions
                            // side by side, which shows which column differs.
                            return new RoomOpenHelper.ValidationResult(false, "bookmarked_color(com.galtadex.colors.model.Color).\n"
                                    + " Expected:\n" + _infoColor + "\n"
                                    + " Found:\n" + _existingColor);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "c3e1a3c1b2fe451d6e8650045f45136f", "ce75e5375dfcf4dc2226899cec92d41b");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Clearing is blocking work, so it is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting inside a transaction means the table is emptied entirely or not at all.
            _db.execSQL("DELETE FROM `bookmarked_color`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is forced and its cursor closed at
            // once. VACUUM runs only when no outer transaction is still open, because SQLite does
            // not allow VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ColorDao colorDao() {
        // Once the DAO exists, it is returned without locking. The second null check inside the
        // lock stops two threads that both saw null from each building a DAO.
        if (bookmarkedColorDao != null) {
            return bookmarkedColorDao;
        } else {
            synchronized(this) {
                if(bookmarkedColorDao == null) {
                    bookmarkedColorDao = new ColorDaoImpl(this);
                }
                return bookmarkedColorDao;
            }
        }
    }
}
