// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class SdkModule { public android.content.Context context; public String appId, sdkVersion; public Class serviceClass; public com.vungle.publisher.env.WrapperFramework wrapperFramework; public String wrapperFrameworkVersion; public SdkModule(android.content.Context context, String appId) { this.context = context; this.appId = appId; } }
