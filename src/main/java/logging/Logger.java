/*
 * Passes a warning and its throwable to android.util.Log.w under the given tag.
 */
package logging;

import android.util.Log;

public final class Logger {
  private Logger() {}

  public static void warn(String tag, String message, Throwable t) {
    Log.w(tag, message, t);
  }
}
