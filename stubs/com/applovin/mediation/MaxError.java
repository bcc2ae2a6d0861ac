/* Stand-in for the AppLovin MAX error: the stand-in SDK reports none of its own. */
package com.applovin.mediation;

public interface MaxError {
}
