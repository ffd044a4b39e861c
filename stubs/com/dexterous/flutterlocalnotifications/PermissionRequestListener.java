// Stand-in for the notifications plug-in's permission callback, which no registry here serves.
package com.dexterous.flutterlocalnotifications;

public interface PermissionRequestListener {
  void complete(boolean granted);

  void fail();
}
