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
	public final void setPosX( int value ) {
		this.posX = value;
	}
	@Override // GameObject
	public final void setSpriteName( String value ) {
		this.spriteName = value;
	}
	@Override // GameObject
	public final void setTexture( org.anddev.andengine.a.b.a value ) {
		this.texture = value;
	}
	@Override // GameObject
	public final void setRegion( org.anddev.andengine.d.f.d value ) {
		this.region = value;
	}
	@Override // GameObject
	public final void setVisible( boolean value ) {
		this.visible = value;
	}
	@Override // GameObject
	public final boolean isActive() {
		return this.enabled;
	}
	@Override // GameObject
	public final org.anddev.andengine.a.b.a getTexture() {
		return this.texture;
	}
	@Override // GameObject
	public final void setPosY( int value ) {
		this.posY = value;
	}
	@Override // GameObject
	public final void set( String value ) {
		this.key = value;
	}
	@Override // GameObject
	public final String getItemName() {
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
	public final String getItemId() {
		return this.idLower;
	}
	@Override // GameObject
	public final String getName() {
		return this.key;
	}
	@Override // GameObject
	public final int getPosX() {
		return this.posX;
	}
	@Override // GameObject
	public final int getPosY() {
		return this.posY;
	}
	@Override // GameObject
	public final String getHint() {
		return this.hint;
	}
	@Override // GameObject
	public final org.anddev.andengine.d.f.d getRegion() {
		return this.region;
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
