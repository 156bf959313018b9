// Stand-in for the AdMob SDK, which no registry serves here: no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
