// Stand-in for the engine's FontManager (own name): remembers the loaded fonts.
package org.anddev.andengine.opengl.b;

import java.util.LinkedHashSet;
import java.util.Set;

public class FontManager {
	final Set<a> fonts = new LinkedHashSet<>();

	public void a(a font) {
		if (font != null)
			fonts.add(font);
	}

	public boolean isLoaded(a font) { return fonts.contains(font); }
}
