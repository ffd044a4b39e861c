// Stand-in for the WebView support library's boundary interface, which no registry here serves.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {}
