// Stand-in for the engine's IEntityModifierListener (obfuscated name kept).
package org.anddev.andengine.d.a;

public interface i {
	/** started */
	void a(Object item);

	/** finished */
	void a(org.anddev.andengine.g.a.e modifier, Object item);
}
