/*
 * Presenter contract whose single call, loadData, starts the launcher's data load.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherPresenter extends BaseView {
    void loadData();
}
