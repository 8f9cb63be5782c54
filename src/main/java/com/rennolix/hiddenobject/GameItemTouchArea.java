package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Touch area matching the item's position and size at construction time. It does not follow later
 * moves.
 */
public final class GameItemTouchArea extends org.anddev.andengine.d.c.b {
	
	GameItem item;

	public GameItemTouchArea( GameItem item )
	{
		super( item.posX, item.posY, item.getWidth(), item.getHeight() );
		this.item = item;
		this.d(0);
	}

	@Override
	public final boolean a( a_2 pSceneTouchEvent )
	{
		boolean handled = false;
		// Hidden or zero-sized items are ignored, and so is every touch while a splash screen is
		// open. In those cases the event is not consumed.
		if ( item.visible && item.getWidth() != 0 && item.getHeight() != 0
				&& GameActivity.currentSplash == null ) {
			switch ( pSceneTouchEvent.e() ) {
			case MotionEvent.ACTION_DOWN:
				LevelManager.activity.touchDownX = pSceneTouchEvent.b();
				LevelManager.activity.touchDownY = pSceneTouchEvent.c();
				break;
			case MotionEvent.ACTION_UP:
				org.anddev.andengine.d.g.a label = LevelManager.activity.itemLabel;
				// show the item's text in the selection label
				label.a(item.getDisplayName());
				// Right-aligns the label, keeping 32 units from the screen edge plus half the
				// label width.
				label.a_((LevelManager.activity.screenWidth - 32f - label.b() / 2.0F), label.g());
				LevelManager.activity.itemLabel.a(true);
				if (item.listener != null) {
					item.listener.onTick();
				}
				LevelManager.activity.selectedObjectName = null;
				// The label still shows when selection is blocked. Only the selector call is
				// skipped.
				if (!LevelManager.activity.textLayoutLocked) {
					LevelManager.activity.textLayout.setText(item.text);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Drift is computed but not used, so a move never cancels selection here.
				float diff = Math
						.abs(LevelManager.activity.touchDownX
								+ LevelManager.activity.touchDownY
								- (pSceneTouchEvent.b() + pSceneTouchEvent
										.c()));
				break;
			default:
				break;
			}
			handled = true;
		}
		return handled;
	}
}
