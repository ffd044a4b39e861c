// Plain stand-in for the DASH media source, which would outgrow its one caller: it keeps the clock
// offset it is given and whether a manifest refresh was asked for.
package dash;

public class DashSource {
  public long elapsedRealtimeOffsetMs;
  public boolean refreshRequested;

  /**
   * Only records the flag, so refreshRequested shows the last call.
   */
  public void processManifest(boolean scheduleRefresh) {
    refreshRequested = scheduleRefresh;
  }
}
