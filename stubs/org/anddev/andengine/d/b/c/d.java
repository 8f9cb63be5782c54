// Stand-in for the engine's ExpireModifier (obfuscated name kept): stored only.
package org.anddev.andengine.d.b.c;

public class d implements org.anddev.andengine.d.b.ParticleModifier {
}
