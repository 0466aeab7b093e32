package com.brarefen.common.base;

/**
 * What a presenter offers its screen.
 */
public interface BasePresenter {
}
