/*
 * Modifier listener tied to one word sprite of a TextLayout by array index. Its one-argument
 * callback does nothing. Its two-argument callback calls b on that sprite, first with the wait
 * modifier and then with the alpha modifier.
 */
package com.rennolix.hiddenobject;

final class AnimationEndListener implements org.anddev.andengine.d.a.i {
	final TextLayout layout;
	private final int index;
	private final org.anddev.andengine.d.a.b waitModifier;
	private final org.anddev.andengine.d.a.a alphaModifier;

	AnimationEndListener( TextLayout layout, int index, org.anddev.andengine.d.a.b waitModifier, org.anddev.andengine.d.a.a alphaModifier )
	{
		this.layout = layout;
		this.index = index;
		this.waitModifier = waitModifier;
		this.alphaModifier = alphaModifier;
	}

	@Override
	public final void a( Object pData )
	{
		
	}

	@Override
	public final void a(
			org.anddev.andengine.g.a.e pModifier, Object pItem )
	{
		// The sprite is looked up in layout.wordSprites when the callback fires, not when the
		// listener is built, so the index must still be valid in whatever array the layout holds
		// then.
		this.layout.wordSprites[this.index].b(this.waitModifier);
		this.layout.wordSprites[this.index].b(this.alphaModifier);
	}
}
