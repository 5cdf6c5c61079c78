// Stand-in for the Facebook SDK's FacebookCallback: the result of a sign-in or a dialog.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
