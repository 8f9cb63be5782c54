/*
 * Lays out a string as one text sprite per space-separated word. layoutText places words left to
 * right and wraps when a word would pass left + width, or at a standalone "\n" word. It records
 * each line's last word and can shift whole lines for right (2) or center (1) alignment. While
 * animating is false, each new sprite also gets a wait-then-fade sequence. One timer handler built
 * with 5.0F runs TextFadeListener; it is created on the first layout, and later layouts call p()
 * on it.
 */
package com.rennolix.hiddenobject;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.c_2;

public final class TextLayout {
	org.anddev.andengine.d.g.a[] wordSprites;
	private int top;
	private int left;
	private int lineSpacing;
	org.anddev.andengine.opengl.b.a font;
	private int offsetX;
	private int offsetY;
	String text;
	int alignment;
	private int lineHeight;
	org.anddev.andengine.c.b.c.b fadeHandler;
	boolean animating;
	GameActivity activity;
	int height;
	int width;

	public TextLayout( GameActivity activity, String text, org.anddev.andengine.opengl.b.a font )
	{
		this.activity = activity;
		this.top = 35;
		this.text = text;
		this.font = font;
		this.left = 300;
		offsetY = 0;
		offsetX = 0;
		alignment = 0;
		width = 720;
		height = 150;
		layoutText( text, font, 720, 150, 0 );

	}

	final void layoutText( final String text,
			final org.anddev.andengine.opengl.b.a font, int width, int height,
			int alignment )
	{
		// Blank or whitespace-only text returns before anything changes, leaving the previous
		// sprites and layout as they were. A null text throws here.
		if ( text.trim().equals( "" ) ) {
			return;
		}
		int spaceWidth = font.a( "_" );
		int endWidth = font.a( " \n " );
		int hyphenWidth = font.a( "-" );
		lineHeight = font.b();
		if ( height < lineHeight ) {
			height = lineHeight;
		}
		// clear text sprites
		if ( wordSprites != null ) {
			for ( int i = wordSprites.length - 1; i >= 0; i-- ) {
				wordSprites[i] = null;
			}
			// Only the array is dropped here. SetTextRunnable passes the old sprites to n().c().c
			// before calling this.
			wordSprites = null;
		}
		// aici luam in text in functie de linii
		String[] words = text.split( " " );
		// Splitting on single spaces means two spaces in a row produce an empty word. A newline
		// breaks a line only when it stands alone between spaces, as in "a \n b".
		wordSprites = new org.anddev.andengine.d.g.a[words.length];
		int[] x = new int[words.length];
		int[] y = new int[words.length];
		// pentru fiecare element al list stochem ultimul cuvant de pe linia sa
		// (indicele)
		int[] lastWordForLine = new int[words.length];
		// initializare
		for ( int w = words.length - 1; w >= 0; w-- ) {
			// -1 marks a line with no recorded last word, and the alignment pass skips such lines.
			lastWordForLine[w] = -1;
		}
		// calculam pozitiile in functie de liniile in care vor sta
		int line = 0;
		for ( int w = 0; w < words.length; w++ ) {
			if ( w == 0 ) {
				x[w] = offsetX + left;
				y[w] = top + offsetY;
				continue;
			}
			// With left 300, width 720 and spaceWidth 10, if font.a gives 200 for word 0, word 1
			// starts at 510. If word 1 then gives 520, 510 + 520 >= 1020, so it wraps to x 300 on
			// the next line.
			x[w] = x[w - 1] + font.a( words[w - 1] ) + spaceWidth;
			y[w] = y[w - 1];
			if ( x[w] + font.a( words[w] ) >= ( left + width )
					|| words[w].equals( "\n" ) ) {
				x[w] = offsetX + left;
				if ( words[w].equals( "\n" ) ) {
					x[w] -= endWidth;
				}
				lastWordForLine[line++] = w - 1;
				// lineSpacing is never assigned in this class, so each new line sits exactly
				// lineHeight below the one before.
				y[w] = y[w - 1] + lineHeight + lineSpacing;
			}
		}

		if ( words.length != 0 ) {
			// After the loop, line indexes the last line, which always ends at the final word.
			lastWordForLine[line] = words.length - 1;
		}
		// alignment
		if ( alignment == 2 || alignment == 1 ) {
			for ( int l = line; l >= 0; l-- ) {
				if ( lastWordForLine[l] == -1 ) {
					continue;
				}
				// Center example: free space 100 with hyphenWidth 8 gives (8 + 100) / 2 = 54. For
				// a single word the hyphen term is 0, giving 50.
				int shift = 0;
				// Right example: a last word at 800 measuring 120 gives shift 1020 - 920 = 100, so
				// the line ends at left + width.
				if ( alignment == 2 ) {
					// right
					shift = ( left + width - ( x[lastWordForLine[l]] + font
							.a( words[lastWordForLine[l]] ) ) );
				} else if ( alignment == 1 ) {
					// center
					shift = ( ( ( ( words.length == 1 ) ? 0 : hyphenWidth ) + left + width )
							- ( x[lastWordForLine[l]] + font
									.a( words[lastWordForLine[l]] )) ) / 2;
				}
				x[lastWordForLine[l]] += shift;
				int w = lastWordForLine[l] - 1;
				if ( l == 0 ) {
					for ( w = lastWordForLine[0] - 1; w >= 0; w-- ) {
						x[w] += shift;
					}
				} else {
					while ( w != lastWordForLine[l - 1] ) {
						x[w] += shift;
						w--;
					}
				}
			}
		}
		// create sprites
		for ( int w = 0; w < words.length; w++ ) {
			wordSprites[w] = new org.anddev.andengine.d.g.a( x[w], y[w], font,
					words[w] );
			if ( this.wordSprites != null ) {
				// GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA blending lets alpha fades show.
				wordSprites[w].a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				// Each sprite is attached through n().c().b, which SetTextRunnable undoes with
				// n().c().c on the same array.
				activity.n().c().b( (c_2) wordSprites[w] );
				wordSprites[w].a(true);
				// Each fade sequence gets an AnimationEndListener bound to this word's index w.
				if(!animating) {
					org.anddev.andengine.d.a.b waitModifier = new org.anddev.andengine.d.a.b(4.0F);
					org.anddev.andengine.d.a.a fadeModifier = new org.anddev.andengine.d.a.a(1.0F, 1.0F, 0.0F);
					
					org.anddev.andengine.d.a.n fadeSequence = new org.anddev.andengine.d.a.n(new AnimationEndListener(this,w,waitModifier,fadeModifier),waitModifier,fadeModifier);
					wordSprites[w].a(fadeSequence);
				}
				
			}
		}
		// Only one handler is ever registered through n().a per layout; later layouts reuse the
		// existing one.
		if(fadeHandler != null) {
			fadeHandler.p();
		} else {
			fadeHandler = new org.anddev.andengine.c.b.c.b(5.0F,false,new TextFadeListener(this));
			activity.n().a(fadeHandler);
			
		}
	}
	
	public final void hideText()
	{
		// Does nothing before the first non-blank layout, while wordSprites is null.
		if(wordSprites != null) {
			for(org.anddev.andengine.d.g.a sprite : wordSprites) {
				sprite.a(false);
			}
		}
	}
	
	public final void setText(String text)
	{
		// Null or empty text keeps the current words. Any other text is applied later through a
		// queued SetTextRunnable, not during this call.
		if(text == null || text.equals("")) return;
		activity.n().a(new SetTextRunnable(this,text));		
	}
}
