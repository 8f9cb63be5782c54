package com.rennolix.hiddenobject;

/**
 * Shared contract for scene objects, which are kept in the cache by key and given a sprite, type,
 * position and active flag.
 */
public interface GameObject {

	public abstract void setOrder(int order);

	public abstract void setZIndex(int zIndex);

	public abstract void setX(int x);

	public abstract void setY(int y);

	public abstract void setName(String name);

	public abstract void setType(String type);

	public abstract void setKey(String key);

	public abstract void setText(String text);

	public abstract void setDisplay(org.anddev.andengine.a.b.a m);

	public abstract void setSprite(org.anddev.andengine.d.f.d sprite);

	/**
	 * The parameter is named enabled, but it controls the active state that isActive reports.
	 */
	public abstract void setActive(boolean enabled);

	public abstract boolean isActive();

	public abstract org.anddev.andengine.a.b.a getDisplay();

	public abstract String getKey();

	public abstract String getText();

	public abstract boolean isVisible();

	public abstract String getType();

	public abstract String getName();

	public abstract int getX();

	public abstract int getY();

	public abstract String getHint();

	public abstract org.anddev.andengine.d.f.d getSprite();

}
