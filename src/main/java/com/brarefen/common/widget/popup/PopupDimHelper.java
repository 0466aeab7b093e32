/*
 * Dims the owning Activity's window while a PopupWindow is open and restores it on dismiss. show()
 * registers a dismiss listener that calls setWindowAlpha(activity, 1f), makes the popup background
 * transparent, then drops the window to 0.8 alpha, so activity and popupWindow must be set before
 * show() runs.
 */
package com.brarefen.common.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow背景昏暗效果帮助类
 */
public class PopupDimHelper {
    protected Activity activity;
    protected PopupWindow popupWindow;
    protected View contentView;
    /**
     * 设置窗体透明度
     *
     * @param activity 要调整透明度的窗体所属Activity
     * @param alpha    透明度，1 表示取消昏暗效果
     */
    protected void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only an exact 1f clears the dim flag; 0.99f or 0.8f adds it.
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    protected void show() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        setWindowAlpha(activity, 0.8f);
    }
}
