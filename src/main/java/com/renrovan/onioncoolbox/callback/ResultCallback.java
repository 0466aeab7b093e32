/*
 * A one-method callback that hands over one result of type T.
 */
package com.renrovan.onioncoolbox.callback;

public interface ResultCallback<T> {
    void result(T result);
}
