// Stand-in for the engine's Rectangle (obfuscated name kept): a shape with a colour.
package org.anddev.andengine.d.c;

public class b extends Shape {
	protected float red = 1, green = 1, blue = 1;

	public b(float x, float y, float width, float height) { super(x, y, width, height); }

	/** setColor(r, g, b, alpha) */
	public void a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		d(alpha);
	}

	public float[] getColor() { return new float[] { red, green, blue }; }
}
