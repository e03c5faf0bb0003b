package com.zqhy.sdk.callback;

/** Stand-in for the game platform SDK (not served here): a plain sign-in and billing service. */
public interface PayCallBack {
    void onPaySuccess(String message);

    void onPayFailure(String message);

    void onPayCancel();
}
