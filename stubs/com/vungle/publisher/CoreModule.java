// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class CoreModule { public android.content.Context context; public com.vungle.publisher.env.WrapperFramework wrapperFramework; public String wrapperFrameworkVersion; public CoreModule(android.content.Context context) { this.context = context; } }
