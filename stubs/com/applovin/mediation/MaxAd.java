/* Stand-in for the AppLovin MAX ad: the stand-in serves blank ads with nothing to describe. */
package com.applovin.mediation;

public interface MaxAd {
}
