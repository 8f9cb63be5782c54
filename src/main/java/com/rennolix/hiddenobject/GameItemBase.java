package com.rennolix.hiddenobject;

/**
 * Shared base for game items. Name and description are stored lowercased, so lookups by them must
 * use lowercase.
 */
class GameItemBase extends HiddenItem {

	/**
	 * Starts not ready, and the touch area starts null until it is assigned elsewhere.
	 */
	boolean ready = false;
	int layer;
	org.anddev.andengine.d.c.b touchArea = null;

	public GameItemBase( String name, String label, String description )
	{
		super( name.toLowerCase(), label, description.toLowerCase() );
	}

	public org.anddev.andengine.d.c.b getTouchArea()
	{
		return touchArea;
	}

	public void setLayer( int layer )
	{
		this.layer = layer;
	}

	public void setEnabled( boolean enabled )
	{
		this.enabled = enabled;
	}

	public void setReady( boolean ready )
	{
		this.ready = ready;
	}
}
