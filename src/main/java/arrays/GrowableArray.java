/*
 * An ArrayList of objects whose backing array is presized to the given capacity.
 */
package arrays;

import java.util.ArrayList;

public class GrowableArray extends ArrayList<Object> {
  public GrowableArray(int initialCapacity, boolean flag) {
    super(initialCapacity);
  }
}
