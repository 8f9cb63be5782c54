// Stand-in for the engine's Music (obfuscated name kept): keeps its state, plays nothing.
package org.anddev.andengine.a.a;

public class a {
	final String path;
	boolean playing, looping, stopped;

	public a(String path) { this.path = path; }

	/** play */
	public void f() {
		if (!stopped)
			playing = true;
	}

	public void a(boolean looping) { this.looping = looping; }

	/** resume */
	public void g() { f(); }

	/** pause */
	public void h() { playing = false; }

	public boolean e() { return playing; }

	/** stop: a stopped music does not play again. */
	public void c() {
		playing = false;
		stopped = true;
	}

	public boolean isLooping() { return looping; }
	public String getPath() { return path; }
}
