/*
 * Pins the behaviour of g's a and b under Robolectric's clock: a returns null for a new key and,
 * on a repeat, the elapsed-realtime stamp of the earlier call, while b is true only while the key
 * is held.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gTest {
	@Test
	public void keepsNewestStampRemovesAndDropsOldEntriesWhenFull() {
		final g tracker = new g();
		final long first = SystemClock.elapsedRealtime();
		assertNull(tracker.a("k0"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(Long.valueOf(first), tracker.a("k0"));
		assertTrue(tracker.b("k0"));
		assertFalse(tracker.b("k0"));

		for (int i = 0; i < 10; i++)
			tracker.a("old" + i);
		// After ten keys and 61 seconds, adding one more key drops old3 and keeps the new key.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		tracker.a("new");
		assertFalse(tracker.b("old3"));
		assertTrue(tracker.b("new"));
	}
}
