/*
 * LinkedHashMap of objects; a true accessOrder makes iteration run from least to most recently
 * accessed entry.
 */
package caching;

import java.util.LinkedHashMap;

public class LruTable extends LinkedHashMap<Object, Object> {
  public LruTable(int initialCapacity, float loadFactor, boolean accessOrder) {
    super(initialCapacity, loadFactor, accessOrder);
  }
}
