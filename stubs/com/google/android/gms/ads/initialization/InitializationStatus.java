// Stand-in for the Google Mobile Ads SDK, which no package registry here serves: the status handed
// to OnInitializationCompleteListener; the stand-in has no adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
