package com.brarefen.common.base;

/**
 * What a screen offers its presenter.
 */
public interface BaseView {
}
