/*
 * Launcher callbacks; toMain moves on to the splash ad and the main screen.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import com.brarefen.common.base.NetworkStateView;

public interface LauncherView extends NetworkStateView {

    void toMain();

}
