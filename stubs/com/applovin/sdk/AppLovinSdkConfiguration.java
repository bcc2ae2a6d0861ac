/* Stand-in for the AppLovin SDK's configuration: the stand-in SDK has nothing to configure. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
