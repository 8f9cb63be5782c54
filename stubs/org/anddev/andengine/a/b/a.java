// Stand-in for the engine's Sound (obfuscated name kept): counts its plays, plays nothing.
package org.anddev.andengine.a.b;

public class a {
	final String path;
	int plays;

	public a(String path) { this.path = path; }

	/** play */
	public void e() { plays++; }

	public int getPlayCount() { return plays; }
	public String getPath() { return path; }
}
