// Stand-in for the engine's ITimerCallback (obfuscated name kept).
package org.anddev.andengine.c.b.c;

public interface a {
	void a(b timerHandler);
}
