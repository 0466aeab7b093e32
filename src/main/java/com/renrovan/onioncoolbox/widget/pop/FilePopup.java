/*
 * Builds two full-width popups shown at the bottom of the screen over the Activity passed to the
 * constructor. One fills a details sheet from a ZFileBean. The other shows a zip action menu and
 * reports taps to a caller's OnItemClickListener. Both methods inflate a fresh layout into the
 * inherited contentView and popupWindow fields, call the inherited show(), then display the window
 * at the bottom of the given view's window. Each call therefore replaces the references to the
 * popup built before it. The windows are created focusable, so they take focus while shown.
 */
package com.renrovan.onioncoolbox.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.feisha.csjshzlgj.R;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.baseUi.baseAdapter.OnItemClickListener;
import com.brarefen.common.widget.popup.PopupDimHelper;

import java.io.File;

/**
 * Bottom popups showing file details and the zip action menu.
 */
public class FilePopup extends PopupDimHelper {

    /**
     * Stores the activity in the inherited field, because both show methods inflate their layouts
     * from it.
     */
    public FilePopup(Activity activity) {
        this.activity = activity;
    }

    public void showFileDetails(View parent, ZFileBean bean, boolean isZip) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_word_details, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        show();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        ImageView iv_icon = contentView.findViewById(R.id.iv_icon);
        ImageView iv_more = contentView.findViewById(R.id.iv_more);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        TextView tv_01 = contentView.findViewById(R.id.tv_01);
        TextView tv_name_02 = contentView.findViewById(R.id.tv_name_02);
        TextView tv_02 = contentView.findViewById(R.id.tv_02);
        TextView tv_03 = contentView.findViewById(R.id.tv_03);
        TextView tv_04 = contentView.findViewById(R.id.tv_04);
        // The more icon on the details sheet only closes the sheet and opens nothing else.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The zip flag is checked before the path, so a zip always gets the zip icon. Otherwise
        // the path suffix is matched in this order, case-sensitively and without a leading dot.
        // For example, "/docs/plan.docx" gets the Word icon, while "/docs/PLAN.DOCX" falls through
        // to the generic icon.
        if (isZip) {
            iv_icon.setImageResource(R.mipmap.aa_zip);
        } else if (bean.getFilePath().endsWith("xlsx")) {
            iv_icon.setImageResource(R.drawable.ic_zfile_excel);
        } else if (bean.getFilePath().endsWith("docx")) {
            iv_icon.setImageResource(R.drawable.ic_zfile_word);
        } else if (bean.getFilePath().endsWith("pptx")) {
            iv_icon.setImageResource(R.drawable.ic_zfile_ppt);
        } else if (bean.getFilePath().endsWith("pdf")) {
            iv_icon.setImageResource(R.drawable.ic_zfile_pdf);
        } else if (bean.getFilePath().endsWith("txt")) {
            iv_icon.setImageResource(R.drawable.ic_zfile_txt);
        } else
            iv_icon.setImageResource(R.drawable.ic_zfile_other);

        tv_name.setText(bean.getFileName());
        tv_01.setText(bean.getSize());
        tv_name_02.setText(bean.getFileName());
        tv_03.setText(bean.getSize());
        tv_04.setText(bean.getDate());
        // The location row shows the folder that contains the file, not the file itself:
        // "/sdcard/Download/a.pdf" shows "/sdcard/Download".
        tv_02.setText(new File(bean.getFilePath()).getParentFile().getPath());
    }

    public void showZipMenu(View anchorView, OnItemClickListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_zip_edit, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        show();
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        TextView tv_xx = contentView.findViewById(R.id.tv_xx);
        TextView tv_share = contentView.findViewById(R.id.tv_share);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        TextView tv_zip = contentView.findViewById(R.id.tv_zip);

        // Every item reports position 0 and an empty string, so the listener can only tell the
        // items apart by the clicked view v, for example by its id. This item dismisses the popup
        // before notifying. The other three notify while the popup is still showing and dismiss it
        // afterwards.
        tv_xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onItemClick(v, 0, "");
            }
        });

        tv_zip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, 0, "");
                popupWindow.dismiss();
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, 0, "");
                popupWindow.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, 0, "");
                popupWindow.dismiss();
            }
        });
    }
}
