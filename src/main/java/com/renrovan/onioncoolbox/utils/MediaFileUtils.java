/*
 * Lists the device's files of one kind from the media store, one FileHandleEntity per row, newest
 * first. The type number picks both the collection and any MIME filter. Images, videos and audio
 * use their own collections unfiltered, while the document types query the shared files collection
 * limited to their MIME types.
 */
package com.renrovan.onioncoolbox.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.renrovan.onioncoolbox.entitys.FileHandleEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The device's files of one kind, from the media store, newest first.
 */
public class MediaFileUtils {
    private static final String[] WORD = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    private static final String[] EXCEL = {"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
    private static final String[] PPT = {"application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
    private static final String[] PDF = {"application/pdf"};
    private static final String[] TXT = {"text/plain"};

    /**
     * type: 1 images, 2 videos, 3 audio, 4 all documents, 5 PDF, 6 TXT, 7 WORD, 8 EXCEL, 9 PPT.
     */
    public static List<FileHandleEntity> getFilesByMediaType(Context context, int type) {
        // The shared files collection stays for types 4 to 9.
        Uri uri = MediaStore.Files.getContentUri("external");
        List<String> mimeTypes = new ArrayList<>();
        switch (type) {
            case 1:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case 2:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case 3:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            case 4:
                for (String[] kind : new String[][]{WORD, TXT, EXCEL, PPT, PDF}) {
                    mimeTypes.addAll(Arrays.asList(kind));
                }
                break;
            default:
                // Types 5 to 9 index this array at type - 5, so type 7 gives the two WORD types;
                // any type below 1 or above 9 throws an index exception here.
                mimeTypes.addAll(Arrays.asList(new String[][]{PDF, TXT, WORD, EXCEL, PPT}[type - 5]));
        }
        // One placeholder per MIME type, filled by the list passed below: type 4 has eight values,
        // so eight question marks. With no types the selection is null and every row of the
        // collection comes back.
        String selection = mimeTypes.isEmpty() ? null
                : MediaStore.MediaColumns.MIME_TYPE + " IN (" + String.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        // The reads below rely on this order: id, path, name, MIME type, size and date added at
        // indexes 0 to 5.
        List<String> columns = new ArrayList<>(Arrays.asList(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED));
        // Only video and audio ask for duration; for other types its index below is -1 and the
        // duration stays 0.
        if (type == 2 || type == 3) {
            columns.add(MediaStore.MediaColumns.DURATION);
        }
        List<FileHandleEntity> files = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, columns.toArray(new String[0]), selection,
                mimeTypes.isEmpty() ? null : mimeTypes.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return files;
            }
            int duration = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
            while (cursor.moveToNext()) {
                FileHandleEntity entity = new FileHandleEntity();
                entity.setPath(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                entity.setRealPath(cursor.getString(1));
                entity.setFileName(cursor.getString(2));
                entity.setMineType(cursor.getString(3));
                entity.setSize(cursor.getLong(4));
                // Date added is in seconds, so 5 becomes 5000 ms.
                entity.setDateAddedTime(cursor.getLong(5) * 1000);
                entity.setDuration(duration < 0 ? 0 : cursor.getLong(duration));
                files.add(entity);
            }
        }
        return files;
    }
}
