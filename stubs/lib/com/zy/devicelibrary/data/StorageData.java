package com.zy.devicelibrary.data;

/**
 * Stand-in for the device-info library's storage figures, in bytes.
 */
public class StorageData {
    public long memory_card_size;
    public long internal_storage_usable;
}
