// Stand-in for the engine's MusicFactory (obfuscated name kept): checks the asset exists.
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;

public class b {
	static String basePath = "";

	public static void a(String path) { basePath = path; }

	public static a a(MusicManager manager, Context context, String name) throws IOException {
		String path = basePath + name;
		context.getAssets().open(path).close();
		return new a(path);
	}
}
