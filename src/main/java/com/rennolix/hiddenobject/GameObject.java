/*
 * Contract for every entry kept in GameCache.objects. It covers placement with optional size
 * overrides, image and sound paths, display text, the sprite and sound, an active flag, and
 * identity by key, id and type. Callers in this package cast cache entries to it and branch on
 * getType() values such as "gameitem" or "splashscreen".
 */
package com.rennolix.hiddenobject;

public interface GameObject {

	public abstract void setWidthOverride(int width);

	public abstract void setHeightOverride(int height);

	public abstract void setX(int x);

	public abstract void setY(int y);

	public abstract void setImagePath(String imagePath);

	public abstract void setLabel(String label);

	public abstract void setHint(String hint);

	public abstract void setText(String text);

	public abstract void setSound(org.anddev.andengine.a.b.a m);

	public abstract void setSprite(org.anddev.andengine.d.f.d sprite);

	public abstract void setActive(boolean enabled);

	public abstract boolean isActive();

	public abstract org.anddev.andengine.a.b.a getSound();

	public abstract String getKey();

	public abstract String getDisplayName();

	/**
	 * GameObjectSprite ignores every touch on an object that reports false here, and
	 * FadeInRunnable only deactivates objects that report true.
	 */
	public abstract boolean isVisible();

	public abstract String getType();

	public abstract String getImagePath();

	public abstract int getX();

	public abstract int getY();

	public abstract String getHint();

	public abstract org.anddev.andengine.d.f.d getSprite();

	public abstract String getId();

	public abstract void setSoundPath(String soundPath);

	public abstract String getSoundPath();

	public abstract void setSoundPath2(String soundPath2);

}
