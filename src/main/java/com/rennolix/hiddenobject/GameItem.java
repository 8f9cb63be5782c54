/*
 * Holds the mutable state of one hidden object on top of GameItemBase. Its setters only store
 * values and its getters return them. markCompleted and markRevealed only ever turn their flag on;
 * nothing in this class turns those flags off again. Items start selectable, not found, not
 * revealed and without an icon, and disableSelection clears selectable permanently.
 */
package com.rennolix.hiddenobject;

/**
 * One hidden object. The key and type are lowercased here as well as in the base
 * constructor.
 */
public final class GameItem extends GameItemBase {
	String separator;
	String hint2;
	int index;
	private String combineFirst;
	private String hintText;
	private boolean hasIcon = false;
	private String combineSecond;
	boolean inventoryItem = false;
	private boolean selected = false;
	private boolean found = false;
	private int slot;
	private boolean highlighted = false;
	private boolean completed = false;
	/**
	 * setObjectsToUse keeps the caller's array reference, so later changes to that array are seen
	 * here.
	 */
	private String[] objectsToUse;
	private boolean selectable = true;
	private boolean revealed = false;
	private org.anddev.andengine.d.f.d itemSprite;
	private boolean staticToLevel = false;

	/**
	 * Only the display name keeps its case. A null key or type throws NullPointerException at
	 * toLowerCase.
	 */
	public GameItem( String key, String displayName, String type )
	{
		super( key.toLowerCase(), displayName, type.toLowerCase() );
	}

	public final void disableSelection()
	{
		selectable = false;
	}

	public final void setObjectsToUse( String[] objectsToUse )
	{
		this.objectsToUse = objectsToUse;
	}

	public final void setSelected( boolean selected )
	{
		this.selected = selected;
	}

	public final void setHighlighted( boolean highlighted )
	{
		this.highlighted = highlighted;
	}

	public final void setFound( boolean found )
	{
		this.found = found;
	}

	/**
	 * The value goes into slot, not into the package-visible index field, and getIndex also reads
	 * slot. Writing the index field directly does not change what getIndex returns.
	 */
	public final void setIndex( int index )
	{
		this.slot = index;
	}

	/**
	 * Combine, hint text and flag setters only store values. Nothing here checks them.
	 */
	public final void setCombineFirst( String combineFirst )
	{
		this.combineFirst = combineFirst;
	}

	public final void setHasIcon( boolean value )
	{
		this.hasIcon = value;
	}

	public final void setHintText( String text )
	{
		this.hintText = text;
	}

	public final void setInventoryItem( boolean value )
	{
		this.inventoryItem = value;
	}

	public final void setCombineSecond( String combineSecond )
	{
		this.combineSecond = combineSecond;
	}

	public final void setStaticToLevel( boolean value )
	{
		this.staticToLevel = value;
	}

	public final int getIndex()
	{
		return this.slot;
	}

	public final org.anddev.andengine.d.f.d getItemSprite()
	{
		return itemSprite;
	}

	public final boolean isCompleted()
	{
		return completed;
	}

	public final void markCompleted()
	{
		this.completed = true;
	}

	public final String getCombineFirst()
	{
		return combineFirst;
	}

	public final boolean isSelected()
	{
		return selected;
	}

	public final boolean isHighlighted()
	{
		return highlighted;
	}

	public final boolean hasIcon()
	{
		return hasIcon;
	}

	public final boolean isFound()
	{
		return this.found;
	}

	public final boolean isRevealed()
	{
		return this.revealed;
	}

	public final void markRevealed()
	{
		this.revealed = true;
	}

	public final String getHintText()
	{
		return hintText;
	}

	public final boolean isSelectable()
	{
		return selectable;
	}
}
