/*
 * Centered name-entry dialog that passes a trimmed, non-empty name to a ResultCallback on confirm,
 * and clears its input whenever it is dismissed.
 */
package com.renrovan.onioncoolbox.widget.pop;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.feisha.csjshzlgj.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.renrovan.onioncoolbox.callback.ResultCallback;
import com.renrovan.onioncoolbox.databinding.PopupSetNameBinding;

public class SetNamePopup extends CenterPopupView {

    PopupSetNameBinding binding;
    ResultCallback<String> listen;
    boolean mShowEnd;

    public SetNamePopup(@NonNull Context context, ResultCallback<String> listen) {
        super(context);
        this.listen = listen;
    }

    @Override
    public void dismiss() {
        binding.etName.setText("");
        super.dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setText("为该文件命名");
        binding.tvFileEnd.setText(".PDF");
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // mShowEnd is read only here, when the view is created, so setShowEnd must be called
        // before the popup is first shown to take effect.
        binding.tvFileEnd.setVisibility(mShowEnd ? VISIBLE : GONE);
        binding.tvConfirm.setOnClickListener(view -> {
            String name = binding.etName.getText().toString().trim();
            // The input is trimmed first, so "  report  " is passed on as "report". Blank input
            // leaves the dialog open. The ".PDF" label is shown only and is not added to the
            // result.
            if (TextUtils.isEmpty(name)) return;
            dismissWith(() -> listen.result(name));
        });
    }

    public void setShowEnd(boolean showEnd) {
        mShowEnd = showEnd;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_name;
    }
}
