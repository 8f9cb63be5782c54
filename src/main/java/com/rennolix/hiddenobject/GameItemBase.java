package com.rennolix.hiddenobject;

/**
 * Shared base for game items. Key and type are stored lowercased, so lookups by them must
 * use lowercase.
 */
class GameItemBase extends HiddenItem {

	/**
	 * Starts not screen dependent, and the touch area starts null until it is assigned elsewhere.
	 */
	boolean screenDependent = false;
	int layer;
	org.anddev.andengine.d.c.b touchArea = null;

	public GameItemBase( String key, String displayName, String type )
	{
		super( key.toLowerCase(), displayName, type.toLowerCase() );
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

	public void setScreenDependent( boolean screenDependent )
	{
		this.screenDependent = screenDependent;
	}
}
