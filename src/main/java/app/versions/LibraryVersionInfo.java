/*
 * Produces a space-separated list of name/version entries. The set passed at construction is
 * joined once and cached, and each getVersionString call appends a snapshot of the set held in
 * source.data. That set must be a HashSet of LibraryVersion, and every access to it here locks on
 * the set itself.
 */
package app.versions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Builds a version string from a fixed set of library versions plus a shared, changing set. */
public final class LibraryVersionInfo {

    public final String versionString;
    public final NotificationParams source;

    public LibraryVersionInfo(Set libraries, NotificationParams source) {
        versionString = joinVersions(libraries);
        this.source = source;
    }

    public final String getVersionString() {
        boolean empty;
        // Checks emptiness under the set's own lock, so the common case returns the cached string
        // without copying anything.
        synchronized (source.data) {
            empty = ((HashSet) source.data).isEmpty();
        }
        if(empty) {
            return versionString;
        }
        StringBuilder sb = new StringBuilder().append(versionString).append(' ');
        Set libraries;
        // Copies the set under the lock and joins the copy outside it, so other threads are
        // blocked only for the copy; e.g. cached "a/1" plus shared {b/2} gives "a/1 b/2".
        synchronized (source.data) {
            libraries = new HashSet((HashSet) source.data);
        }
        return sb.append(joinVersions(libraries)).toString();
    }

    /** Joins library versions with a delimiter of space and return the joined string. */
    public static String joinVersions(Set libraries) {
        StringBuilder versionStringBuilder = new StringBuilder();
        // Elements are cast to LibraryVersion as they are read, order follows the set's iterator,
        // and an empty set yields "".
        Iterator<LibraryVersion> iter = libraries.iterator();
        while (iter.hasNext()) {
            LibraryVersion libraryVersion = iter.next();
            versionStringBuilder.append(libraryVersion.libraryName);
            versionStringBuilder.append('/');
            versionStringBuilder.append(libraryVersion.version);

            // The separator is added only when another element follows, so there is no trailing
            // space.
            if (iter.hasNext()) {
                versionStringBuilder.append(' ');
            }
        }

        return versionStringBuilder.toString();
    }
}
