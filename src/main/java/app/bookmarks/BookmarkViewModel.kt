package app.bookmarks

import androidx.lifecycle.LiveData
import app.bookmark.dao.BookmarkedColorCallable
import app.bookmark.dao.ColorDaoImpl
import app.model.Color2
import com.galtadex.colors.db.AppDatabase
import java.util.Locale
import n.r.w
import n.x.j_2
import n.x.k

/**
 * Exposes the rows of bookmarked_color as LiveData. It stays null when the database returns no
 * DAO.
 */
class BookmarkViewModel(appDatabase: AppDatabase) : w() {
    var bookmarkedColors: LiveData<List<Color2>>? = null

    init {
        val categories = appDatabase.colorDao()
        if (categories != null) {
            // This cast throws if the DAO is any other implementation.
            val colorDaoImpl = categories as ColorDaoImpl
            val query = j_2.c("SELECT * FROM bookmarked_color", 0)
            val invalidationTracker = colorDaoImpl.__db.e
            val tables = arrayOf("bookmarked_color")
            val callable = BookmarkedColorCallable(colorDaoImpl, query)
            val liveDataContainer = invalidationTracker.i
            val resolvedTables = invalidationTracker.d(tables)
            // Every observed table has to be known to the invalidation tracker.
            for (table in resolvedTables) {
                // Locale.US keeps the lowercase lookup independent of the device locale.
                if (!invalidationTracker.a_4.containsKey(table.toLowerCase(Locale.US))) {
                    throw IllegalArgumentException("There is no table with name $table")
                }
            }
            bookmarkedColors = k(liveDataContainer.b, liveDataContainer, false, callable, resolvedTables)
        } else {
            bookmarkedColors = null
        }
    }
}
