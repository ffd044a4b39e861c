/*
 * Holder class, which cannot be instantiated, for one shared UUID constant, DEFAULT_SCHEME.
 */
package drm;

import java.util.UUID;

public final class DrmIds {
  public static final UUID DEFAULT_SCHEME = new UUID(0L, 0L);

  private DrmIds() {}
}
