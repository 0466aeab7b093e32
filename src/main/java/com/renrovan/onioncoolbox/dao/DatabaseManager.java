package com.renrovan.onioncoolbox.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;

/**
 * The app's database of handled files and archive records. Some callers use it on the main
 * thread, so it allows that.
 */
@Database(entities = {FileHandleEntity.class, ZipRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "toolbox.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ZipRecordDao getZipEntityDao();

    public abstract FileHandleDao getFileHandleDao();
}
