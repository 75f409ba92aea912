package app.bookmark.dao;

/** Data access for bookmarked colors, implemented by {@link ColorDaoImpl}. */
public interface ColorDao {
}
