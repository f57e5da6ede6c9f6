package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's request builder, under its shrunk name.
 */
public class f {

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
