// Stand-in for the engine's MusicManager (own name): nothing to manage.
package org.anddev.andengine.a.a;

public class MusicManager {
}
