// Stand-in for the engine's ScreenOrientation (obfuscated name kept).
package org.anddev.andengine.c.c;

public enum b { LANDSCAPE, PORTRAIT }
