/* Stand-in for the AppLovin SDK's configuration: empty. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
