/*
 * Holds one media or document file as a Room table row: paths, name, mineType, size, duration and
 * added time. The adapters read these getters to pick an icon or thumbnail and to format the size
 * and date line, while isChoose keeps the row's selection state only in memory.
 */
package com.renrovan.onioncoolbox.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class FileHandleEntity implements Serializable, Cloneable {
  /**
   * Room assigns the id on insert while it is still 0.
   */
  @PrimaryKey(autoGenerate = true)
  private long id;
  private String path;
  private String realPath;
  private String fileName;
  private String mineType;
  private String type;
  private long size;
  /**
   * A value of 0 makes ImageAdapter hide its time label.
   */
  private long duration;
  private long dateAddedTime;
  /**
   * Left out of the table, so a row loaded from the database starts unselected.
   */
  @Ignore
  private boolean isChoose;
  public long getDateAddedTime() {
    return dateAddedTime;
  }

  public long getDuration() {
    return duration;
  }

  public String getFileName() {
    return fileName;
  }

  public long getId() {
    return id;
  }

  public String getMineType() {
    return mineType;
  }

  public String getPath() {
    return path;
  }

  public String getRealPath() {
    return realPath;
  }

  public long getSize() {
    return size;
  }

  public String getType() {
    return type;
  }

  public boolean isChoose() {
    return isChoose;
  }

  public void setChoose(boolean choose) {
    isChoose = choose;
  }

  public void setDateAddedTime(long dateAddedTime) {
    this.dateAddedTime = dateAddedTime;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setMineType(String mineType) {
    this.mineType = mineType;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setRealPath(String realPath) {
    this.realPath = realPath;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * The copy holds only primitives and String references, so setters called on the copy leave the
   * original unchanged.
   */
  @Override
  public FileHandleEntity clone() {
    try {
      // 执行的是对象的默认的 clone()方法，也就父类Object的clone(),所以是浅克隆
      return (FileHandleEntity) super.clone();
    } catch (
        CloneNotSupportedException e) {
      // 如果调用clone()方法的对象没有继承 Cloneable 接口，将抛出此异常
      throw new AssertionError();
    }
  }
}
