package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's listener base class, under its shrunk name. Each event does
 * nothing here.
 */
public class a_2 {

    /** The ad was loaded. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void b() {
    }
}
