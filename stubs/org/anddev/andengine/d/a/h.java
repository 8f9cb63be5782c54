// Stand-in for the engine's IEntityModifier (obfuscated name kept).
package org.anddev.andengine.d.a;

public interface h extends org.anddev.andengine.g.a.e {
	/** Advances by dt seconds on the item; returns the seconds used (less than dt when it ends). */
	float onUpdate(float dt, org.anddev.andengine.d.c_2 item);
}
