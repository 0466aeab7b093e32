package com.renrovan.onioncoolbox.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.kathline.library.content.ZFileBean;
import com.renrovan.onioncoolbox.utils.ContentConver;

@Entity
public class ZipRecordEntity {
  @PrimaryKey(autoGenerate = true)
  private int id;
  @TypeConverters({ContentConver.class})
  private ZFileBean bean;
  public String type;
  /**
   * Room ignores this constructor, so it builds rows through the ZFileBean constructor instead.
   */
  @Ignore
  public ZipRecordEntity() {
  }

  public ZFileBean getBean() {
    return bean;
  }

  public int getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public void setBean(ZFileBean bean) {
    this.bean = bean;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setType(String type) {
    this.type = type;
  }

  public ZipRecordEntity(ZFileBean bean) {
    this.bean = bean;
  }
}
