// Stand-in for the engine's TextureManager (own name): the set of loaded textures.
package org.anddev.andengine.opengl.c;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
	final Set<a_2> loaded = new LinkedHashSet<>();

	/** load */
	public void a(a_2 texture) {
		if (texture != null)
			loaded.add(texture);
	}

	/** unload */
	public void a(a_2... textures) {
		for (a_2 t : textures)
			loaded.remove(t);
	}

	public boolean isLoaded(a_2 texture) { return loaded.contains(texture); }
}
