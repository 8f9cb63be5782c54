// Stand-in for the engine's IOnMenuItemClickListener (obfuscated name as the project uses it).
package org.anddev.andengine.d.d.b;

public interface c {
	boolean a(a_2 menu, org.anddev.andengine.d.d.b.b.a item, float localX, float localY);
}
