// Stand-in for the engine's IMenuItem (obfuscated name kept).
package org.anddev.andengine.d.d.b.b;

public interface a {
	int a();
	void a(org.anddev.andengine.d.a.h modifier);
	float a_();
	void a_(float x, float y);
	void d(float alpha);
	float c();
}
