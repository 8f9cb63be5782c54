// Stand-in for the engine's IOnSceneTouchListener (obfuscated name kept).
package org.anddev.andengine.d.d;

public interface d {
	boolean a(org.anddev.andengine.f.a.a_2 event);
}
