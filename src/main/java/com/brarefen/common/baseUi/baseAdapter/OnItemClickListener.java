package com.brarefen.common.baseUi.baseAdapter;

import com.brarefen.common.base.BaseRecylerAdapter;

/**
 * A click on a list row or on one of a row's views: the list adapters' own listener, whatever the
 * row's item.
 */
public interface OnItemClickListener extends BaseRecylerAdapter.OnItemClickListener<Object> {
}
