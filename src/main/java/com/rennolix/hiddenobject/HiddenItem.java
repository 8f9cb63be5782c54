package com.rennolix.hiddenobject;

/**
 * Plain data holder for one findable item; names and ids are stored lower-cased.
 */
public class HiddenItem implements GameObject {
	String hint;
    int posX;
    int posY;
    private int heightOverride;
    private int widthOverride;
    boolean visible;
    boolean enabled;

    private String key;
    private String nameLower;
    private String idLower;
    private String displayName;

    org.anddev.andengine.a.b.a texture;
    org.anddev.andengine.d.f.d region;
	String spriteName;
    String soundPath;
    String soundPath2;

    public GameListener listener;

    public HiddenItem( String itemName, String itemId ) {
        // Zero overrides mean an item without a key reports size 0.
        this.widthOverride = ( this.heightOverride = 0 );
        this.visible = true;
        this.listener = null;
        this.enabled = true;

        // Neither argument may be null, since toLowerCase is called on both.
        this.nameLower = itemName.toLowerCase();
        this.idLower = itemId.toLowerCase();
    }

    /**
     * Same as the two-argument form, plus a display name that keeps its case.
     */
    public HiddenItem( String itemName, String description, String itemId ) {
        this.widthOverride = ( this.heightOverride = 0 );
        this.visible = true;
        this.listener = null;
        this.enabled = true;

        this.nameLower = itemName.toLowerCase();
        this.displayName = description;
        this.idLower = itemId.toLowerCase();
    }

	@Override // GameObject
	public final void setX( int value ) {
		this.posX = value;
	}
	@Override // GameObject
	public final void setText( String value ) {
		this.spriteName = value;
	}
	@Override // GameObject
	public final void setSound( org.anddev.andengine.a.b.a value ) {
		this.texture = value;
	}
	@Override // GameObject
	public final void setSprite( org.anddev.andengine.d.f.d value ) {
		this.region = value;
	}
	@Override // GameObject
	public final void setActive( boolean value ) {
		this.visible = value;
	}
	@Override // GameObject
	public final boolean isActive() {
		return this.enabled;
	}
	@Override // GameObject
	public final org.anddev.andengine.a.b.a getBody() {
		return this.texture;
	}
	@Override // GameObject
	public final void setY( int value ) {
		this.posY = value;
	}
	@Override // GameObject
	public final void setName( String value ) {
		this.key = value;
	}
	@Override // GameObject
	public final String getKey() {
		return this.nameLower;
	}
	@Override // GameObject
	public final void setWidthOverride( int value ) {
		this.widthOverride = value;
	}
	@Override // GameObject
	public final void setLabel( String value ) {
        this.label = value;
	}
	@Override // GameObject
	public final String getDisplayName() {
		return this.displayName;
	}
	@Override // GameObject
	public final void setHeightOverride( int value ) {
		this.heightOverride = value;
	}
	@Override // GameObject
	public final void setHint( String value ) {
        this.hint = value;
	}
	@Override // GameObject
	public final boolean isVisible() {
		return this.visible;
	}
	@Override // GameObject
	public final String getType() {
		return this.idLower;
	}
	@Override // GameObject
	public final String getName() {
		return this.key;
	}
	@Override // GameObject
	public final int getX() {
		return this.posX;
	}
	@Override // GameObject
	public final int getY() {
		return this.posY;
	}
	@Override // GameObject
	public final String getHint() {
		return this.hint;
	}
	@Override // GameObject
	public final org.anddev.andengine.d.f.d getSprite() {
		return this.region;
	}
	@Override // GameObject
	public final String getId() {
		// Frames have no display name and are filed by key.
		return this.displayName != null ? this.displayName : this.nameLower;
	}
	@Override // GameObject
	public final void setSoundPath( String value ) {
		this.soundPath = value;
	}
	@Override // GameObject
	public final String getSoundPath() {
		return this.soundPath;
	}
	@Override // GameObject
	public final void setSoundPath2( String value ) {
		this.soundPath2 = value;
	}

    // with a key the sprite's size is used, else the override
    public final int getWidth() {
        // Once key is set, region must be non-null, or this call fails.
        return this.key != null ? ( int ) this.region.b() : this.widthOverride;
    }

    public final int getHeight() {
        // Same rule as getWidth: key set means region must be set.
        return this.key != null ? ( int ) this.region.c() : this.heightOverride;
    }

    String label;
}
