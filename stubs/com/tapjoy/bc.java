// Stand-in for Tapjoy's earned-points notifier.
package com.tapjoy;

public interface bc {
	/** The account earned this many points. */
	void a(int points);
}
