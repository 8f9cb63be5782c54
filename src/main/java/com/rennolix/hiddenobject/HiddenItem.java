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

    private String imagePath;
    private String key;
    private String type;
    private String displayName;

    org.anddev.andengine.a.b.a sound;
    org.anddev.andengine.d.f.d sprite;
	String text;
    String soundPath;
    String soundPath2;

    public GameListener listener;

    public HiddenItem( String key, String type ) {
        // Zero overrides mean an item without an image path reports size 0.
        this.widthOverride = ( this.heightOverride = 0 );
        this.visible = true;
        this.listener = null;
        this.enabled = true;

        // Neither argument may be null, since toLowerCase is called on both.
        this.key = key.toLowerCase();
        this.type = type.toLowerCase();
    }

    /**
     * Same as the two-argument form, plus a display name that keeps its case.
     */
    public HiddenItem( String key, String displayName, String type ) {
        this.widthOverride = ( this.heightOverride = 0 );
        this.visible = true;
        this.listener = null;
        this.enabled = true;

        this.key = key.toLowerCase();
        this.displayName = displayName;
        this.type = type.toLowerCase();
    }

	@Override // GameObject
	public final void setX( int value ) {
		this.posX = value;
	}
	@Override // GameObject
	public final void setText( String value ) {
		this.text = value;
	}
	@Override // GameObject
	public final void setSound( org.anddev.andengine.a.b.a value ) {
		this.sound = value;
	}
	@Override // GameObject
	public final void setSprite( org.anddev.andengine.d.f.d value ) {
		this.sprite = value;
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
	public final org.anddev.andengine.a.b.a getSound() {
		return this.sound;
	}
	@Override // GameObject
	public final void setY( int value ) {
		this.posY = value;
	}
	@Override // GameObject
	public final void setImagePath( String value ) {
		this.imagePath = value;
	}
	@Override // GameObject
	public final String getKey() {
		return this.key;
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
		return this.type;
	}
	@Override // GameObject
	public final String getImagePath() {
		return this.imagePath;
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
		return this.sprite;
	}
	@Override // GameObject
	public final String getId() {
		// Frames have no display name and are filed by key.
		return this.displayName != null ? this.displayName : this.key;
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

    // with an image path the sprite's size is used, else the override
    public final int getWidth() {
        // Once imagePath is set, sprite must be non-null, or this call fails.
        return this.imagePath != null ? ( int ) this.sprite.b() : this.widthOverride;
    }

    public final int getHeight() {
        // Same rule as getWidth: imagePath set means sprite must be set.
        return this.imagePath != null ? ( int ) this.sprite.c() : this.heightOverride;
    }

    String label;
}
