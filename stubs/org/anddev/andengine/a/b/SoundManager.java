// Stand-in for the engine's SoundManager (own name): nothing to manage.
package org.anddev.andengine.a.b;

public class SoundManager {
}
