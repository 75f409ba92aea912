/*
 * Exposes the bookmarked colours as LiveData. The init block casts the database's colour DAO to
 * its implementation and builds a query over bookmarked_color. It registers that query with the
 * database's invalidation tracker, which reruns it when the table changes.
 */
package app.bookmarks

import androidx.lifecycle.LiveData
import app.bookmark.dao.BookmarkedColorCallable
import app.bookmark.dao.ColorDaoImpl
import app.model.Color2
import com.galtadex.colors.db.AppDatabase
import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery

class BookmarkViewModel(appDatabase: AppDatabase) : ViewModel() {
    var bookmarkedColors: LiveData<List<Color2>>? = null

    init {
        val dao = appDatabase.colorDao()
        if (dao != null) {
            val colorDaoImpl = dao as ColorDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_color", 0)
            val invalidationTracker = colorDaoImpl.__db.invalidationTracker
            val tables = arrayOf("bookmarked_color")
            val callable = BookmarkedColorCallable(colorDaoImpl, query)
            // Every observed table has to be known to the invalidation tracker, which checks it.
            bookmarkedColors = invalidationTracker.createLiveData(tables, false, callable)
        } else {
            // With no DAO the property stays null, so observers must check it.
            bookmarkedColors = null
        }
    }
}
