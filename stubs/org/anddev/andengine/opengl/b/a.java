// Stand-in for the engine's Font (obfuscated name kept): measures text with an android Paint.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;

public class a {
	final Paint paint;
	final int size;

	public a(Paint paint, int size) {
		this.paint = paint;
		this.size = size;
	}

	/** String width in pixels. */
	public int a(String text) { return Math.round(paint.measureText(text)); }

	/** Line height. */
	public int b() {
		Paint.FontMetrics m = paint.getFontMetrics();
		int h = (int) Math.ceil(m.descent - m.ascent);
		return h > 0 ? h : size;
	}

	public Paint getPaint() { return paint; }
}
