/*
 * Supplies the bookmark screen's view model: the factory holds one AppDatabase and hands it to
 * each BookmarkViewModel it creates.
 */
package app.bookmarks;

import com.galtadex.colors.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final AppDatabase database;

    /**
     * modelClass is only null-checked; every call returns a new BookmarkViewModel, cast to
     * whatever T the caller asked for.
     */
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new BookmarkViewModel(this.database);
    }

    public AppViewModelFactory(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
    }
}
