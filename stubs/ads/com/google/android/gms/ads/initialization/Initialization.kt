// Stand-in for Google Mobile Ads: see ../Ads.kt.
package com.google.android.gms.ads.initialization

interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
