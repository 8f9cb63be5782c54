package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

/**
 * Bounded map from key to the elapsed-realtime stamp of its last a() call; all access to the map
 * is under this instance's lock.
 */
public final class g
{
  private final long a;
  private final int b;
  private final SimpleArrayMap c;

  public g()
  {
    this.a = 60000L;
    this.b = 10;
    this.c = new SimpleArrayMap(10);
  }

  public g(long threshold)
  {
    this.a = threshold;
    this.b = 1024;
    this.c = new SimpleArrayMap();
  }

  public final Long a(String key)
  {
    long now = SystemClock.elapsedRealtime();
    long threshold = this.a;
    Long previous;
    synchronized (this)
    {
      // drop entries older than the threshold, halving it until there is room
      while (this.c.size() >= this.b)
      {
        // Walks backwards so removeAt does not shift entries still to be visited; if nothing is
        // old enough, the halved threshold loosens the cut on the next pass.
        for (int i = -1 + this.c.size(); i >= 0; i--)
          if (now - ((Long)this.c.valueAt(i)).longValue() > threshold)
            this.c.removeAt(i);
        threshold /= 2L;
        Log.w("ConnectionTracker", "The max capacity " + this.b + " is not enough. Current durationThreshold is: " + threshold);
      }
      // Returns the previous stamp for the key, or null if it was not tracked.
      previous = (Long)this.c.put(key, Long.valueOf(now));
    }
    return previous;
  }

  public final boolean b(String key)
  {
    boolean removed;
    synchronized (this)
    {
      // True only if the key was present.
      removed = this.c.remove(key) != null;
    }
    return removed;
  }
}
