package com.brarefen.common.base;

/**
 * A screen that is told when the network comes and goes.
 */
public interface NetworkStateView extends BaseView {
    void networkstateChange(boolean isAvaliable);
}
