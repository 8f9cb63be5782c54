// Stand-in for the engine's MultiTouchException (obfuscated name kept).
package org.anddev.andengine.e.a.a.c;

public class a extends Exception {
}
