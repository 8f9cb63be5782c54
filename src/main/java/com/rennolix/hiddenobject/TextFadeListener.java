/*
 * Timer callback that calls a(false) on every word sprite of the layout and then clears
 * layout.animating. Clearing it lets the next layoutText attach fade modifiers again.
 */
package com.rennolix.hiddenobject;

  final class TextFadeListener implements org.anddev.andengine.c.b.c.a {
	  final TextLayout layout;

	  TextFadeListener(TextLayout layout)
	  {
	    this.layout = layout;
	  }

	  @Override
	  public final void a(org.anddev.andengine.c.b.c.b timerHandler)
	  {
	    org.anddev.andengine.d.g.a[] sprites = this.layout.wordSprites;
	    int count = sprites.length;
	    for (int i = 0; ; i++)
	    {
	      // The loop ends only through this check, after all count sprites have been handled.
	      if (i >= count)
	      {
	        this.layout.animating = false;
	        return;
	      }
	      org.anddev.andengine.d.g.a sprite = sprites[i];
	      sprite.a(false);

	    }
	  }
	}
