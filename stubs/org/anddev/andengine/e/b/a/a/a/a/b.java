// Stand-in for the engine's TexturePackLoader (obfuscated name kept): reads <texture width height><textureregion id x y width height/></texture>.
package org.anddev.andengine.e.b.a.a.a.a;

import android.content.Context;
import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class b {
	public b(Context context) {}

	public a_2 a(Context context, String assetName) throws org.anddev.andengine.e.b.a.a.a.a.a.a {
		try (InputStream in = context.getAssets().open(assetName)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			org.anddev.andengine.opengl.c.a_2 texture = null;
			h library = new h();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG)
					continue;
				// Only width and height are read; the engine's loader also loads the image named
				// by the texture's file attribute.
				if (parser.getName().equals("texture"))
					texture = new org.anddev.andengine.opengl.c.a_2(number(parser, "width"), number(parser, "height"));
				else if (parser.getName().equals("textureregion"))
					library.put(number(parser, "id"), new i(texture, number(parser, "x"), number(parser, "y"),
							number(parser, "width"), number(parser, "height")));
			}
			if (texture == null)
				throw new IllegalArgumentException("no <texture> element");
			return new a_2(texture, library);
		} catch (Exception e) {
			throw new org.anddev.andengine.e.b.a.a.a.a.a.a("Failed loading texture pack " + assetName, e);
		}
	}

	static int number(XmlPullParser parser, String name) {
		return Integer.parseInt(parser.getAttributeValue(null, name).trim());
	}
}
