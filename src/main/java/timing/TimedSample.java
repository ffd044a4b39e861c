/*
 * Holds an array of timestamps, stored without copying.
 */
package timing;

public final class TimedSample {
  public final long[] timestamps;

  public TimedSample(long[] timestamps) {
    this.timestamps = timestamps;
  }
}
