/*
 * Room DAO that inserts ZipRecordEntity rows, lists them by type, and deletes them by type and
 * bean.
 */
package com.renrovan.onioncoolbox.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.kathline.library.content.ZFileBean;

import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;
import com.renrovan.onioncoolbox.utils.ContentConver;

import java.util.List;

@Dao
public interface ZipRecordDao {
    @Insert
    void insert(ZipRecordEntity entity);

    @Query("SELECT * FROM ZipRecordEntity WHERE type = :type")
    List<ZipRecordEntity> queryByType(String type);

    /**
     * ContentConver turns the bean argument into a column value, and only rows whose stored value
     * matches it exactly are deleted.
     */
    @Query("DELETE FROM ZipRecordEntity WHERE type = :type AND bean = :bean")
    @TypeConverters({ContentConver.class})
    void delete(String type, ZFileBean bean);
}
