// Stand-in for the engine's Text (obfuscated name kept): sized by the font (longest line, lines times line height).
package org.anddev.andengine.d.g;

public class c extends org.anddev.andengine.d.c.Shape {
	final org.anddev.andengine.opengl.b.a font;
	final org.anddev.andengine.g.f align;
	String text;

	public c(float x, float y, org.anddev.andengine.opengl.b.a font, String text, org.anddev.andengine.g.f align) {
		super(x, y, 0, 0);
		this.font = font;
		this.align = align;
		setText(text);
	}

	void setText(String text) {
		this.text = text;
		String[] lines = text.split("\n", -1);
		int w = 0;
		for (String line : lines)
			w = Math.max(w, font.a(line));
		width = w;
		height = lines.length * font.b();
	}

	public String getText() { return text; }
}
