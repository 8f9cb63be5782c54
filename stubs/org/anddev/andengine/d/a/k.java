// Stand-in for an engine entity modifier of unknown kind (obfuscated name kept): timing only.
package org.anddev.andengine.d.a;

public class k extends BaseModifier {
	public k(float duration) { super(duration, null, null); }
}
