// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory (obfuscated name kept): region size from the PNG header.
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class b {
	static String basePath = "";

	/** setAssetBasePath; a leading "/" means the asset root. */
	public static void a(String path) { basePath = path; }

	public static org.anddev.andengine.opengl.c.e.b a(c atlas, Context context, String name) {
		String path = basePath + name;
		while (path.startsWith("/"))
			path = path.substring(1);
		byte[] head = new byte[24];
		try (InputStream in = context.getAssets().open(path)) {
			int n = 0;
			for (int r; n < head.length && (r = in.read(head, n, head.length - n)) > 0;)
				n += r;
			if (n < head.length || head[12] != 'I' || head[13] != 'H' || head[14] != 'D' || head[15] != 'R')
				throw new IllegalArgumentException("Not a PNG: " + path);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + path, e);
		}
		// Only the header is read and the region stays at 0,0; the engine decodes the image and
		// packs it at build.
		org.anddev.andengine.opengl.c.e.b region = new org.anddev.andengine.opengl.c.e.b(atlas, 0, 0, int32(head, 16), int32(head, 20));
		atlas.add(region);
		return region;
	}

	static int int32(byte[] b, int at) {
		return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
	}
}
