/*
 * Declares screen operations: loading indicators, errors and messages by text or resource id,
 * network check, keyboard hiding, token-expiry handling.
 */
package com.bank.sts.constants;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void openActivityOnTokenExpire();

    void onError(String message);

    void onError(int messageId);

    void showMessage(String message);

    void showMessage(int messageId);

    boolean isNetworkConnected();

    void hideKeyboard();
}
