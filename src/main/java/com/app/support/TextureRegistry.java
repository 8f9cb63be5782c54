package com.app.support;

import java.util.HashMap;

import org.anddev.andengine.opengl.c.e.a_2;

/**
 * Process-wide single map from names to texture regions, created eagerly when the class loads.
 */
public final class TextureRegistry {

	/**
	 * Public and untyped, so callers can also read or change the map directly.
	 */
	public java.util.HashMap textures;
	
	private static final TextureRegistry instance = new TextureRegistry();

	private TextureRegistry() {
		textures = new HashMap();
	}

	public static TextureRegistry getInstance() {
		return instance;
	}
	public final org.anddev.andengine.opengl.c.e.b get(final String key) {
		// A missing key gives null; a stored value of another type makes the cast throw.
		return (org.anddev.andengine.opengl.c.e.b) textures.get(key);
	}
	public final void put(final String key,final a_2 texture) {
		textures.put(key, texture);
	}
	public final void clear() {
		textures.clear();
	}
	
}
