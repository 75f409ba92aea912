/*
 * Gives the app one lazily built Room database named "color_database", whose only DAO is ColorDao.
 * Callers use getDatabase, which builds it on the first call and afterwards returns the cached
 * instance.
 */
package com.galtadex.colors.db

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import app.bookmark.dao.ColorDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun colorDao(): ColorDao

    companion object {
        private val TAG = javaClass.simpleName

        private var instance: AppDatabase? = null

        @SuppressLint("LogNotTimber")
        fun getDatabase(context: Context): AppDatabase? {
            if (instance == null) {
                synchronized(this) {
                    Log.d(TAG, "Creating new database instance")
                    // The application context is passed so the cached database keeps no reference
                    // to the calling activity or fragment.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, "color_database"
                    ).build()
                }
            }
            Log.d(TAG, "Getting the database instance")
            return instance
        }
    }
}
