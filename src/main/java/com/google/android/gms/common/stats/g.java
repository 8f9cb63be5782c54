/*
 * Keeps an elapsed-realtime stamp for each string key in a map capped at maxCapacity, guarded by
 * the instance lock. a stores the current time for a key and returns that key's previous stamp, or
 * null; b forgets a key and reports whether it was present.
 */
package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

public final class g
{
  private final long durationThreshold;
  private final int maxCapacity;
  private final SimpleArrayMap stamps;

  public g()
  {
    this.durationThreshold = 60000L;
    this.maxCapacity = 10;
    this.stamps = new SimpleArrayMap(10);
  }

  public g(long threshold)
  {
    this.durationThreshold = threshold;
    this.maxCapacity = 1024;
    this.stamps = new SimpleArrayMap();
  }

  public final Long a(String key)
  {
    long now = SystemClock.elapsedRealtime();
    long threshold = this.durationThreshold;
    Long previous;
    synchronized (this)
    {
      // drop entries older than the threshold, halving it until there is room
      while (this.stamps.size() >= this.maxCapacity)
      {
        for (int i = this.stamps.size() - 1; i >= 0; i--)
          if (now - ((Long)this.stamps.valueAt(i)).longValue() > threshold)
            this.stamps.removeAt(i);
        // After a sweep at the default 60000 ms, the next sweep tests against 30000, then 15000,
        // so newer and newer entries become eligible.
        threshold /= 2L;
        Log.w("ConnectionTracker", "The max capacity " + this.maxCapacity + " is not enough. Current durationThreshold is: " + threshold);
      }
      previous = (Long)this.stamps.put(key, Long.valueOf(now));
    }
    return previous;
  }

  public final boolean b(String key)
  {
    boolean removed;
    synchronized (this)
    {
      removed = this.stamps.remove(key) != null;
    }
    return removed;
  }
}
