package com.renrovan.onioncoolbox.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;

import java.util.List;

@Dao
public interface ZipRecordDao {
    @Insert
    void insert(ZipRecordEntity entity);

    @Query("SELECT * FROM ZipRecordEntity WHERE type = :type")
    List<ZipRecordEntity> queryByType(String type);
}
