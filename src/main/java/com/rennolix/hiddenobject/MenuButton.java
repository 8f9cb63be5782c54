/*
 * Touch sprite at (70, 181) that leaves the level for the menu screen. On release it vibrates,
 * passes the negation of the pause menu sprite's b_() to its a, stops and drops the music, and
 * resets objects. It then starts MenuActivity for a result, clears the level, commits the level
 * number under "level" and finishes the activity.
 */
package com.rennolix.hiddenobject;

import android.content.Intent;
import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class MenuButton extends org.anddev.andengine.d.f.a
{
  final GameActivity activity;

  MenuButton(GameActivity activity, org.anddev.andengine.opengl.c.e.c texture)
  {
    super(70.0F, 181.0F, texture);
    this.activity = activity;
  }

  /**
   * Every action returns true; actions other than down and up do nothing.
   */
  @Override
  public final boolean a( a_2 event)
  {
    // Action down shows the pressed frame; action up runs the exit.
    switch (event.e())
    {
    case MotionEvent.ACTION_DOWN:
      this.activity.menuButton.b(1);
      break;
    case MotionEvent.ACTION_UP:
      GameActivity.vibrateShort(this.activity);
      this.activity.pauseMenuSprite.a(!this.activity.pauseMenuSprite.b_());
      // Stops playing music before the music reference is dropped.
      if (this.activity.music != null)
        if (this.activity.music.e())
          this.activity.music.c();
      this.activity.music = null;
      this.activity.levelManager.resetObjects();
      Intent i = new Intent(this.activity, MenuActivity.class);
      activity.startActivityForResult(i, 0);
      this.activity.levelManager.clearLevel();
      GameCache.getInstance().dataSaver.putInt("level", GameActivity.levelNumber);
      GameCache.getInstance().dataSaver.commit();
      this.activity.finish();
      break;
    default:
      break;
    }
      return true;
  }
}
