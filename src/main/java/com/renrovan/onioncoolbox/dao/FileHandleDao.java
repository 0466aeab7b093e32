/*
 * Room DAO whose only operation inserts one FileHandleEntity row per call.
 */
package com.renrovan.onioncoolbox.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.renrovan.onioncoolbox.entitys.FileHandleEntity;

@Dao
public interface FileHandleDao {
    @Insert
    void insert(FileHandleEntity entity);
}
