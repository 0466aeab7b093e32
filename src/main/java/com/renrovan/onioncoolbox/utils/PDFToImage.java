package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.brarefen.common.utils.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns a PDF into one image a page, and images into a PDF of one page each.
 */
public class PDFToImage {
    /**
     * A conversion renders pages only after proceed; it ends when the last page is written.
     */
    private volatile boolean goOn;

    public void proceed() {
        goOn = true;
    }

    /**
     * Each page becomes "<pdf name>_<page number>.png" in the PdfImages folder.
     */
    public void convertPdfToImages(Context context, File pdf) throws IOException {
        String dir = StorageUtil.getDirPath(context, "PdfImages");
        String name = VTBStringUtils.getName(pdf.getName());
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; goOn && i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    String image = dir + File.separator + name + "_" + (i + 1) + ".png";
                    try (OutputStream out = new FileOutputStream(image)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    bitmap.recycle();
                    notifyFileAdded(context, image);
                }
            }
        } finally {
            goOn = false;
        }
    }

    /**
     * One page a picture, in the given order, each page the size of its picture.
     */
    public void convertImagesToPdf(String[] imagePaths, String pdfPath) throws IOException {
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < imagePaths.length; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePaths[i]);
                if (bitmap == null) {
                    throw new IOException("not a picture: " + imagePaths[i]);
                }
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
                page.getCanvas().drawBitmap(bitmap, 0, 0, null);
                document.finishPage(page);
                bitmap.recycle();
            }
            try (OutputStream out = new FileOutputStream(pdfPath)) {
                document.writeTo(out);
            }
        } finally {
            document.close();
        }
    }

    /**
     * Asks the media scanner to index the new file.
     */
    public void notifyFileAdded(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
