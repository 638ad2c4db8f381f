// Stand-in for the ad SDK's Ad type: the ad service is not rebuilt here.
package com.facebook.ads;

public interface Ad {
}
