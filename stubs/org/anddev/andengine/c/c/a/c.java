// Stand-in for the engine's FillResolutionPolicy (obfuscated name kept).
package org.anddev.andengine.c.c.a;

public class c {
}
