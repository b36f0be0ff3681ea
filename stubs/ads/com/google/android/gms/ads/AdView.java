// Stand-in for Google Mobile Ads' banner view (see Ads.kt): it keeps the requests it is given and
// shows nothing. Java, as the real class is, so that View's constants read through it (AdView.VISIBLE).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest lastRequest;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        StandInAds.requests.add(request);
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
