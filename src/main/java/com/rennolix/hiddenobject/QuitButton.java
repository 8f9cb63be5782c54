/*
 * Touch sprite at (77, 390) that quits: on release it vibrates, passes false to the pause menu
 * sprite's a, stops and drops the music, and resets objects. It then commits the level number
 * under "level" and finishes the activity, opening no other screen.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class QuitButton extends org.anddev.andengine.d.f.a
{
  final GameActivity activity;

  QuitButton(GameActivity activity, org.anddev.andengine.opengl.c.e.c texture)
  {
    super(77.0F, 390.0F, texture);
    this.activity = activity;
  }

  @Override
  public final boolean a(a_2 touchEvent)
  {
    switch (touchEvent.e())
    {
    case MotionEvent.ACTION_DOWN:
      this.activity.quitButton.b(1);
      return true;
    case MotionEvent.ACTION_UP:
      GameActivity.vibrateShort(this.activity);
      this.activity.pauseMenuSprite.a(false);
      // Stops playing music before the music reference is dropped.
      if (this.activity.music != null)
        if (this.activity.music.e())
          this.activity.music.c();
      // Unlike the menu button, the level is not cleared here.
      this.activity.levelManager.resetObjects();
      this.activity.music = null;
      // Level number is saved before finishing.
      GameCache.getInstance().dataSaver.putInt("level", GameActivity.levelNumber);
      GameCache.getInstance().dataSaver.commit();
      this.activity.finish();
      break;
    }
    return true;
  }
}
