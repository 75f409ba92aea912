package app.bookmarks;

import com.galtadex.colors.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import n.r.w;
import n.r.z;

public final class AppViewModelFactory extends z {

    public final AppDatabase database;

    /**
     * Ignores modelClass and always builds a new BookmarkViewModel, so the cast holds only when T
     * is that class or a supertype.
     */
    public <T extends w> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new BookmarkViewModel(this.database);
    }

    public AppViewModelFactory(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
    }
}
