// Stand-in for the engine's ChangeableText (obfuscated name kept).
package org.anddev.andengine.d.g;

import org.anddev.andengine.g.f;

public class a extends c {
	/**
	 * Stored but never checked; the engine's ChangeableText sizes its vertex buffers by this.
	 */
	final int maxLength;

	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text) { this(x, y, font, text, f.LEFT, text.length()); }
	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, int maxLength) { this(x, y, font, text, f.LEFT, maxLength); }

	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, f align, int maxLength) {
		super(x, y, font, text, align);
		this.maxLength = maxLength;
	}

	public void a(String text) { setText(text); }
	public String a() { return text; }
}
