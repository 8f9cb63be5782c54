package com.rennolix.hiddenobject;

import android.os.Build;
import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Full-area touch layer for hints. A tap counts only if the finger moved less than 55 units
 * between down and up.
 */
final class HintTouchArea extends org.anddev.andengine.d.c.b {
	 final GameActivity activity;

	HintTouchArea( GameActivity activity, float width, float height )
	{
		super( 10, 0, width, height );
		this.activity = activity;
	}

	@Override
	public final boolean a( a_2 pSceneTouchEvent )
	{
		if ( pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN ) {
			activity.touchActive = true;
			activity.lastTouchX = pSceneTouchEvent.b();
			activity.lastTouchY = pSceneTouchEvent.c();
		} else if ( pSceneTouchEvent.e() == MotionEvent.ACTION_MOVE ) {
			// Drift is measured on the sum x+y. A move from (100,100) to (150,130) gives |280-200|
			// = 80 and cancels the tap. Opposite moves along x and y can cancel each other out.
			float diff = Math.abs(pSceneTouchEvent.b()
					+ pSceneTouchEvent.c() - (activity.lastTouchX + activity.lastTouchY));
			if (diff >= 55) {
				activity.touchActive = false;
			}

		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) {
			// With no hints left, the hint shop opens, except on RIM devices, and
			// nothing else happens.
			if (activity.hintsLeft == 0) {
				if (!Build.MANUFACTURER.equalsIgnoreCase("RIM"))
				GameActivity.showHintShop(activity);
				return true;
			}

			if (activity.touchActive) {
				if (activity.levelType.equalsIgnoreCase("normal")) {
					activity.selectNextGameItem();
				} else {
					if (activity.levelType.equalsIgnoreCase("hiddenfiles")) {
						// The hint sparkle gates hiddenfiles hints. It is started again after each
						// attempt, even when no item matched.
						if (!activity.hintSparkle.a()) {
							GameObject item = null;
							// The scan starts at LevelManager.objectIndex, so items before it are
							// never hinted.
							for (int i = LevelManager.objectIndex; i < GameCache
									.getInstance().objectKeys.size(); i++) {
								String name = (String) GameCache.getInstance().objectKeys
										.get(i);
								item = (GameObject) GameCache.getInstance().objects
										.get(name);
								if (item.getType().equals("gameitem")
										&& ((GameItem) item).isFound()
										&& ((GameItem) item).isRevealed()) {
									((GameItem) item).setHighlighted(true);
									if (((GameItem) item).isFound()
											&& ((GameItem) item).isRevealed()) {
										((GameItem) item).setSelected(true);
										// short vibration
										GameActivity
												.vibrateShort(activity);
										float x = ((GameItem) GameCache
												.getInstance().objects.get(name)).posX
												+ ((GameItem) GameCache
														.getInstance().objects
														.get(name)).getWidth()
												/ 2;
										float y = ((GameItem) GameCache
												.getInstance().objects.get(name)).posY
												+ ((GameItem) GameCache
														.getInstance().objects
														.get(name)).getHeight()
												/ 2;
										// move camera
										activity.camera.a(x, y);
										// Exactly one hint is spent per highlighted item, and the
										// count is saved before the label is updated.
										activity.hintsLeft--;
										GameCache
												.getInstance().dataSaver
												.putInt("HINTSLEFT",
														activity.hintsLeft);
										GameCache.getInstance().dataSaver
												.commit();
										activity.hintsLeftText.a(activity.hintsLeft
												+ "");
										activity.hintSparkleEmitter.a(x, y);
										break;
									}
								}
								// The search stops at the entry keyed like the level's last
								// object key.
								if (item.getKey().equals(
										((LevelData) GameCache
												.getInstance().levelData
												.get(activity.levelKey))
												.getLastObjectKey())) {
									break;
								}
							}
							activity.hintSparkle.d(true);
						}
					}
				}
			}
		}
		return true;
	}
}
