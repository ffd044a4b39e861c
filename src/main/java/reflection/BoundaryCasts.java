package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
  private BoundaryCasts() {}

  /** Gives a proxy of iface whose calls go to handler, an InvocationHandler; null stays null. */
  public static Object castTo(Class iface, Object handler) {
    if (handler == null) {
      return null;
    }
    return Proxy.newProxyInstance(iface.getClassLoader(), new Class[] {iface}, (InvocationHandler) handler);
  }
}
