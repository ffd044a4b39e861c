/*
 * Robolectric tests for more roles of NotificationParams: turning a TOTP enrollment response into
 * TotpSecretInfo inside a task continuation, handing the NTP clock offset to a DashSource, keeping
 * timed samples by their first timestamp, exposing a shared set that LibraryVersionInfo reads, and
 * counting whole chunks. NtpClock keeps its state in static fields that the tests write directly,
 * so resetClock restores them after each test to stop one test's clock state leaking into the
 * next.
 */
package app.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.firebase_auth_api.zzagi;
import com.google.android.gms.internal.firebase_auth_api.zzago;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import dash.DashSource;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import mfa.TotpSecretInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timesync.NtpClock;
import timing.TimedSample;

@RunWith(RobolectricTestRunner.class)
public class TotpTimeSamplesVersionsTest {

  @After
  public void resetClock() {
    NtpClock.isInitialized = false;
    NtpClock.elapsedRealtimeOffsetMs = 0;
  }

  @Test
  public void thenTurnsTheEnrollmentResponseIntoSecretInfo() {
    FirebaseAuth auth = new FirebaseAuth();
    // Arguments in order: session info, code interval 30 seconds, code length 6, enrollment
    // deadline, hash algorithm, shared secret; the asserts check that then maps each to the
    // matching TotpSecretInfo field and keeps the same auth instance.
    zzago response = new zzago("session", 30, 6, 1700000000000L, "SHA1", "SECRET");
    Task task = (Task) new NotificationParams(auth).then(Tasks.forResult(response));
    TotpSecretInfo info = (TotpSecretInfo) task.getResult();
    assertEquals("SECRET", info.sharedSecretKey);
    assertEquals("SHA1", info.hashAlgorithm);
    assertEquals(6, info.codeLength);
    assertEquals(30, info.codeIntervalSeconds);
    assertEquals(1700000000000L, info.enrollmentDeadline);
    assertEquals("session", info.sessionInfo);
    assertSame(auth, info.auth);
  }

  @Test
  public void thenPassesFailuresOnAndRejectsBadResponses() {
    NotificationParams params = new NotificationParams(new FirebaseAuth());
    Exception cause = new Exception("offline");
    // A failed input task is not unwrapped: then returns a failed task carrying the very same
    // exception.
    Task failed = (Task) params.then(Tasks.forException(cause));
    assertFalse(failed.isSuccessful());
    assertSame(cause, failed.getException());

    // A successful task holding the wrong response type makes then throw at once rather than
    // return a failed task, with a message naming the actual class.
    IllegalArgumentException wrongType = assertThrows(IllegalArgumentException.class,
        () -> params.then(Tasks.forResult(new zzagi())));
    assertEquals("Response should be an instance of StartTotpMfaEnrollmentResponse but was "
        + zzagi.class.getName() + ".", wrongType.getMessage());
    // An empty shared secret, an empty hash algorithm or an empty session info each makes then
    // throw IllegalArgumentException.
    for (zzago empty : List.of(new zzago("s", 30, 6, 1, "SHA1", ""),
        new zzago("s", 30, 6, 1, "", "SECRET"), new zzago("", 30, 6, 1, "SHA1", "SECRET"))) {
      assertThrows(IllegalArgumentException.class, () -> params.then(Tasks.forResult(empty)));
    }
  }

  @Test
  public void timeSyncHandsTheClockOffsetToTheSource() {
    DashSource source = new DashSource();
    // The clock fields are set by hand; onTimeSyncInitialized then copies the offset 42 to the
    // source and asks it to refresh.
    NtpClock.isInitialized = true;
    NtpClock.elapsedRealtimeOffsetMs = 42;
    new NotificationParams(source).onTimeSyncInitialized();
    assertEquals(42, source.elapsedRealtimeOffsetMs);
    assertTrue(source.refreshRequested);

    // With the clock not initialized the offset is not copied and the source gets the fixed value
    // asserted below; refreshRequested is not checked again because the first call already set it.
    NtpClock.isInitialized = false;
    new NotificationParams(source).onTimeSyncInitialized();
    assertEquals(-9223372036854775807L, source.elapsedRealtimeOffsetMs);
  }

  @Test
  public void samplesAreKeyedByTheirFirstTimestamp() {
    NotificationParams samples = new NotificationParams(25);
    TimedSample first = new TimedSample(new long[] {20, 30});
    TimedSample second = new TimedSample(new long[] {10});
    samples.addSample(first);
    // A sample with no timestamps has no first timestamp to key on and is dropped.
    samples.addSample(new TimedSample(new long[0]));
    samples.addSample(second);
    // A second sample starting at 20 leaves the first one in place, so the keys stay 20 then 10,
    // in order of first arrival and not sorted.
    samples.addSample(new TimedSample(new long[] {20}));
    LinkedHashMap map = (LinkedHashMap) samples.data;
    assertEquals(List.of(20L, 10L), List.copyOf(map.keySet()));
    assertEquals(List.of(first, second), List.copyOf(map.values()));
  }

  @Test
  public void versionStringAddsTheSharedSet() {
    // Built with 0, data is a HashSet that LibraryVersionInfo reads on every call, so entries
    // added to it later appear in the version string.
    NotificationParams shared = new NotificationParams(0);
    LibraryVersionInfo info = new LibraryVersionInfo(Set.of(new LibraryVersion("a", "1")), shared);
    // Each entry prints as name/version, entries joined by a single space, the fixed set's entry
    // before the shared one here.
    assertEquals("a/1", info.getVersionString());
    ((HashSet) shared.data).add(new LibraryVersion("b", "2"));
    assertEquals("a/1 b/2", info.getVersionString());
    HashSet set = (HashSet) shared.data;
    // Another thread adds and removes c/3 100000 times under the set's own lock while this thread
    // keeps building the version string; any exception thrown by getVersionString during that,
    // such as a ConcurrentModificationException, fails the test.
    Thread changer = new Thread(() -> {
      for (int i = 0; i < 100000; i++) {
        synchronized (set) {
          if (!set.add(new LibraryVersion("c", "3"))) set.remove(new LibraryVersion("c", "3"));
        }
      }
    });
    changer.start();
    while (changer.isAlive()) {
      info.getVersionString();
    }
    // LibraryVersion compares by both name and version, and its toString lists both fields.
    assertEquals(new LibraryVersion("b", "2"), new LibraryVersion("b", "2"));
    assertNotEquals(new LibraryVersion("b", "2"), new LibraryVersion("b", "3"));
    assertEquals("LibraryVersion{libraryName=b, version=2}", new LibraryVersion("b", "2").toString());
  }

  @Test
  public void countChunksCountsWholeChunks() {
    // Five items in chunks of 2 give 2 whole chunks, the leftover item not counted; six give
    // exactly 3; with a chunk size of 0 the call is expected to return 4 for 3 rather than throw.
    assertEquals(2, NotificationParams.countChunks(5, 2));
    assertEquals(3, NotificationParams.countChunks(6, 2));
    assertEquals(4, NotificationParams.countChunks(3, 0));
  }
}
