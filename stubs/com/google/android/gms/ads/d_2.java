package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's ad request, under its shrunk name.
 */
public class d_2 {
}
