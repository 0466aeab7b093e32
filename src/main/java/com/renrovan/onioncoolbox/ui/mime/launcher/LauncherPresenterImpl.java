package com.renrovan.onioncoolbox.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    /**
     * The launcher has nothing to load itself: it goes on to the main screen.
     */
    @Override
    public void loadData() {
        view.toMain();
    }
}
