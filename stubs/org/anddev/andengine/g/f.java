// Stand-in for the engine's HorizontalAlign (obfuscated name kept).
package org.anddev.andengine.g;

public enum f { LEFT, CENTER, RIGHT }
