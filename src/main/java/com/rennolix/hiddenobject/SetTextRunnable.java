/*
 * Replaces a TextLayout's text. It passes each current word sprite to n().c().c, stores the new
 * text, and then calls layoutText with the layout's stored font, width, height and alignment.
 */
package com.rennolix.hiddenobject;

final class SetTextRunnable implements Runnable {
	final TextLayout layout;
	private final String text;

	SetTextRunnable( TextLayout layout, String text )
	{
		this.layout = layout;
		this.text = text;
	}
	
	@Override
	public final void run()
	{
		// wordSprites stays null until the first non-blank text has been laid out, and then this
		// loop is skipped.
		if ( this.layout.wordSprites != null ) {
			for ( int i = 0; i < this.layout.wordSprites.length; i++ ) {
				 this.layout.activity.n().c().c( this.layout.wordSprites[i] );
			}
		}

		 this.layout.text = text;
		 this.layout.layoutText( this.layout.text, this.layout.font, this.layout.width, this.layout.height,
				 this.layout.alignment );
	}
}
