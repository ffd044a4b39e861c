/*
 * Immutable value pairing a library name with a version string. Equality and the hash code use
 * both fields, and toString renders them as LibraryVersion{libraryName=..., version=...}.
 */
package app.versions;

import core.Strings;

/** A data type representing a library with its version. */
public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is null-checked here, so a null version fails at construction.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Since * binds tighter than ^, this computes ((nameHash ^ 1000003) * 1000003) ^ versionHash,
    // so both fields affect the result.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return Strings.appendAndFinish(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
