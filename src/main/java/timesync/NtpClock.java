package timesync;

/** The state of the clock sync; whoever syncs the clock sets it under LOCK. */
public final class NtpClock {
  public static final Object LOCK = new Object();
  /**
   * Read and write both fields under LOCK, so they change together.
   */
  public static boolean isInitialized;
  public static long elapsedRealtimeOffsetMs;

  private NtpClock() {}
}
