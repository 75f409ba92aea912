package app.bookmark.dao;

import app.model.Color2;

import n.x.b_2;
import n.x.c;
import n.x.h;
import n.x.m_2;
import n.z.a.f.f;

/**
 * Generated-style access for the bookmarked_color table. Statements are built on the shared h
 * instance passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDaoImpl implements ColorDao {

    public final h __db;

    public final c<Color2> __insertionAdapterOfColor;

    public final b_2<Color2> __deletionAdapterOfColor;

    public final m_2 __preparedStmtOfDeleteByColorCode;

    public ColorDaoImpl(h __db) {

        this.__db = __db;
        this.__insertionAdapterOfColor = new c<Color2>(__db) {
            @Override
            public String b() {
                // Placeholders 1 to 6 follow this column list, and d() must bind them in the same
                // order. INSERT OR ABORT makes a conflicting row fail the statement.
                return "INSERT OR ABORT INTO `bookmarked_color` (`id`,`type`,`color`,`color_name`,`color_code`,`bookmarked`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(f stmt, Color2 value) {
                // A null id is bound as SQL NULL rather than dereferenced.
                if (value.colorId == null) {
                    stmt.f.bindNull(1);
                } else {
                    stmt.f.bindLong(1, value.colorId);
                }
                stmt.f.bindLong(2, value.colorType);
                stmt.f.bindLong(3, value.colorValue);
                if (value.colorName == null) {
                    stmt.f.bindNull(4);
                } else {
                    stmt.f.bindString(4, value.colorName);
                }
                if (value.colorCode == null) {
                    stmt.f.bindNull(5);
                } else {
                    stmt.f.bindString(5, value.colorCode);
                }
                // bookmarked is stored as 1 or 0, and BookmarkedColorCallable reads any non-zero
                // value back as true.
                final int _tmp = (value.bookmarked) ? 1 : 0;
                stmt.f.bindLong(6, (long) _tmp);
            }
        };
        this.__deletionAdapterOfColor = new b_2< Color2>(__db) {
            @Override
            public String b() {
                return "DELETE FROM `bookmarked_color` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteByColorCode = new m_2(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM bookmarked_color WHERE color_code = ?";
                return _query;
            }
        };
    }

    public void insert(final Color2 colorFromImage) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfColor.e(colorFromImage);
            this.__db.l();
        } finally {
            // g() is in finally, so it runs whether or not e() throws.
            this.__db.g();
        }
    }

    public void deleteByColorCode(final String colorCode) {
        this.__db.b();
        final f _stmt = this.__preparedStmtOfDeleteByColorCode.a();
        // With a null code the query becomes color_code = NULL, which in SQL matches no rows, so
        // nothing is deleted.
        if (colorCode == null) {
            _stmt.f.bindNull(1);
        } else {
            _stmt.f.bindString(1, colorCode);
        }
        this.__db.c();
        try {
            _stmt.a();
            this.__db.l();
        } catch (Throwable e) {
            this.__db.g();
            this.__preparedStmtOfDeleteByColorCode.c(_stmt);
            throw e;
        }
        this.__db.g();
        // Release the shared statement so it can be reused
        final m_2 statement = this.__preparedStmtOfDeleteByColorCode;
        // The flag is cleared only when _stmt is the very instance held in statement.c.
        if (_stmt == statement.c) {
            statement.a.set(false);
        }
    }


}
