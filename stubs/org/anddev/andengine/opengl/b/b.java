// Stand-in for the engine's FontFactory (obfuscated name kept): a Paint with the asset's typeface.
package org.anddev.andengine.opengl.b;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public class b {
	public static a a(org.anddev.andengine.opengl.c.a.a.a_2 texture, Context context, String assetName, int size, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Texture ignored; the engine renders glyphs into it.
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), assetName));
		paint.setTextSize(size);
		paint.setColor(color);
		return new a(paint, size);
	}
}
