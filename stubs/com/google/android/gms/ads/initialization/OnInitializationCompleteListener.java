package com.google.android.gms.ads.initialization;

// Stand-in for Google Mobile Ads' listener.
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
