package app.bookmark.dao;

import app.model.Color2;

/** Data access for bookmarked colors, implemented by {@link ColorDaoImpl}. */
public interface ColorDao {
    void insert(Color2 color);

    void deleteByColorCode(String colorCode);

    /** Deletes the row whose id is the color's id. */
    void delete(Color2 color);
}
