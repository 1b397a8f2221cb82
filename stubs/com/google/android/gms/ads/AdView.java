package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view, which no registry serves: a plain placeholder banner that
 * shows "Ad" once a request is loaded into it. No ad is fetched.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the request built by {@link d_2#a()}. */
    public void a(AdRequest request) {
        setText("Ad");
    }
}
