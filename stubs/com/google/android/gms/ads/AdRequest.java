package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, which no registry serves; it carries nothing.
 */
public class AdRequest {
}
