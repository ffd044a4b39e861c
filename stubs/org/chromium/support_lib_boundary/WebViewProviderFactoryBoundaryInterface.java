// Stand-in for the WebView support library's boundary interface, which no registry here serves;
// the WebView provider implements it.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
  String[] getSupportedFeatures();

  InvocationHandler getStatics();

  InvocationHandler getWebkitToCompatConverter();
}
