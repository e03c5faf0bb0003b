package com.zqhy.sdk.callback;

/** Stand-in for the game platform SDK (not served here): a plain sign-in and billing service. */
public interface InitCallBack {
    void onInitSuccess();

    void onInitFailure(String message);

    void onInitWarning(String message);
}
