/*
 * Lazily builds one Room database per process and keeps it in a static field; getInstance is
 * synchronized so two threads cannot build it twice.
 */
package com.brisaria.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brisaria.data.entitys.ContentBean;
import com.brisaria.data.entitys.GameDataEntity;

/**
 * The app's Room database. Screens query it on the main thread.
 */
@Database(entities = {GameDataEntity.class, ContentBean.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an Activity; once the
            // database is built, later callers' contexts are ignored.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "game_data.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract GameDataDao getGameDataDao();
}
