/*
 * Immutable wrapper for a calendar date-time's raw string, which is not parsed.
 */
package calendar;

public final class CalendarDateTime {
  public final String rawValue;

  public CalendarDateTime(String rawValue) {
    this.rawValue = rawValue;
  }
}
