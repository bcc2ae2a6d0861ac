/* Stand-in for the AppLovin MAX ad: a blank ad. */
package com.applovin.mediation;

public interface MaxAd {
}
