package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request builder, which no registry serves: a() builds the request.
 */
public class d_2 {

    public AdRequest a() {
        return new AdRequest();
    }
}
