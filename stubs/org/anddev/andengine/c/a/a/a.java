// Stand-in for the engine's HUD (obfuscated name kept): a scene in camera coordinates.
package org.anddev.andengine.c.a.a;

public class a extends org.anddev.andengine.d.d.b_2 {
}
