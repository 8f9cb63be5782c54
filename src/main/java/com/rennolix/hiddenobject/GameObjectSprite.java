/*
 * Draws a GameObject and routes touches on it to the activity. It is placed at the object's
 * getX/getY when constructed. Touches are filtered in stages: an invisible object gets nothing, an
 * open splash screen limits what passes, and splash screens are handed to onSceneTouch. Only
 * objects of type gameitem reach onItemTouch and are consumed. On touch-up, a gameitem with an
 * icon, or any gameitem in a hiddenfiles level, executes a FADEOUT command that carries its key
 * and center point.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.f.a.a_2;

public final class GameObjectSprite extends org.anddev.andengine.d.f.d {
	
	GameObject gameObject;

	public GameObjectSprite( GameObject gameObject,
			org.anddev.andengine.opengl.c.e.b textureRegion )
	{
		super( gameObject.getX(), gameObject.getY(), textureRegion );
		this.gameObject = gameObject;
		this.a( true );
	}

	@Override
	protected final void a( GL10 gl )
	{
		super.a( gl );
		org.anddev.andengine.opengl.d.b.q( gl );
		org.anddev.andengine.opengl.d.b.j( gl );
	}

	@Override
	public final boolean a( a_2 pSceneTouchEvent )
	{
		if( !gameObject.isVisible() ) return false;

		// While a splash screen is open, only splash screens, or sprites whose e() is a
		// GameObjectSprite, get through. Splash screens are also forwarded as touch-down events.
		if(GameActivity.currentSplash != null) {
			// A splash screen does not return here. After onSceneTouch it falls through, and
			// because its type is not gameitem it ends with false at the bottom.
			if(! (this.e() instanceof GameObjectSprite) && !gameObject.getType().equalsIgnoreCase("splashscreen") ) {
				return false;
			} else {
				if(gameObject.getType().equalsIgnoreCase("splashscreen")) {
					LevelManager.activity.onSceneTouch(pSceneTouchEvent,gameObject);
				}
			}
		}

		if ( gameObject.getType().equalsIgnoreCase("gameitem") ) {
			if(LevelManager.activity.levelType.equalsIgnoreCase("hiddenfiles")) {
				// In hiddenfiles levels an item reacts only once it is both found and revealed;
				// until then the touch is not consumed.
				if( !((GameItem) gameObject).isFound() || !((GameItem) gameObject).isRevealed() ) {
					return false;
				}
			}
			float objectX = this.f();
			float objectY = this.g();
			// With f() at 100 and b() at 60, objectPosX is 130. The same rule with g() and c()
			// gives objectPosY.
			float objectPosX = objectX + this.b() / 2.0F;
			float objectPosY = objectY + this.c() / 2.0F;

			// This call comes before the switch, so onItemTouch sees down and move events as well
			// as up.
			LevelManager.activity.onItemTouch( pSceneTouchEvent, gameObject );

			switch ( pSceneTouchEvent.e() ) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				if(((GameItem) gameObject).hasIcon() || LevelManager.activity.levelType.equalsIgnoreCase("hiddenfiles") ) {
					if(LevelManager.activity.levelType.equalsIgnoreCase("hiddenfiles")) {
						int i =  ((GameItem) gameObject).getIndex();
						// remove the found object from the list on the engine's thread
						LevelManager.activity.n().a(new RevealRunnable( this, i ));
					}
					// The argument has the form key|x|y, for example "lamp|130.0|50.0", because
					// float concatenation keeps the decimal part.
					Command command = new Command( null, "FADEOUT", gameObject.getKey()
								+ "|" + objectPosX + "|" + objectPosY );
						command.execute();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			}
			return true;
		}
		return false;
	}
}
