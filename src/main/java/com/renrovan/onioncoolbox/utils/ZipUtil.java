/*
 * Compresses a list of file paths into one zip archive in an app storage folder, then announces
 * the new archive to the media scanner and records it in two database tables. zipFile drives the
 * whole flow: it builds the destination path, zips, shows a toast, and only if zipping did not
 * throw does it call notifyZipFileAdded and then addZipRecord. An IOException ends with a log
 * entry and a failure toast, and nothing is recorded. replaceDotSymbol is a standalone name
 * helper.
 */
package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.utils.StorageUtil;
import com.renrovan.onioncoolbox.dao.DatabaseManager;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ZipUtil {
    //将文件名中所有的.号替换为_
    public static String replaceDotSymbol(String input) {
        // replaceAll takes a regular expression, so the dot is escaped; for example "a.b.mp3"
        // becomes "a_b_mp3".
        return input.replaceAll("\\.", "_");
    }

    public static void zipFile(Context context, List<String> files, String zipFileName) {
        // A null or empty list shows a toast and returns before any destination path is built.
        if (files==null ||files.size()<=0){
            ToastUtils.showShort("文件路径列表为空");
            return;
        }
        String firstPath = files.get(0);
        File sourceFile = new File(firstPath);

        String filePath= StorageUtil.getDirPath(context,"dearxy");
        // The extension is always appended, so zipFileName "photos" gives "<dir>/photos.zip",
        // while "photos.zip" would give "photos.zip.zip".
        String destZipPath= filePath+File.separator+zipFileName+".zip";
        try {
            ZipUtils.zipFiles(files,destZipPath);
            ToastUtils.showShort("压缩成功,文件已保存在 dearxy 文件夹中");
            // Reached only when zipFiles returned normally.
            notifyZipFileAdded(context,destZipPath);
            addZipRecord(context,destZipPath);
        } catch (IOException e) {
            Log.e("TAG", "zipFile: "+e.getMessage());
            ToastUtils.showShort("压缩文件失败");
        }
    }

    private static void notifyZipFileAdded(Context context, String destZipPath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(destZipPath)));
        context.sendBroadcast(intent);
    }

    private static void addZipRecord(Context context, String destZipPath) {
        // The bean is built from the finished archive on disk, so the stored name and size are
        // those of the zip.
        ZFileBean bean = new ZFileBean(new File(destZipPath));
        ZipRecordEntity entity = new ZipRecordEntity();
        entity.setType("FILE_COMPRESS");
        entity.setBean(bean);
        // The same archive is inserted into both tables, each tagged "FILE_COMPRESS".
        DatabaseManager.getInstance(context).getZipEntityDao().insert(entity);
        FileHandleEntity file = new FileHandleEntity();
        file.setPath(bean.getFilePath());
        file.setRealPath(bean.getFilePath());
        // Duration is fixed at 0 for compressed-file entries.
        file.setDuration(0L);
        file.setType("FILE_COMPRESS");
        file.setSize(bean.getOriginalSize());
        file.setDateAddedTime(VTBTimeUtils.getNowDate());
        file.setFileName(bean.getFileName());
        DatabaseManager.getInstance(context).getFileHandleDao().insert(file);
    }
}
