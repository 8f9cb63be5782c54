package com.rennolix.hiddenobject;

import org.anddev.andengine.f.a.a_2;

/**
 * Pause-menu button that closes the game activity.
 */
final class QuitButton extends org.anddev.andengine.d.f.a
{
  final GameActivity activity;

  QuitButton(GameActivity paramGameActivity, org.anddev.andengine.opengl.c.e.c texture)
  {
    super(77.0F, 390.0F, texture);
    this.activity = paramGameActivity;
  }

  @Override
  public final boolean a(a_2 paramTouchEvent)
  {
    switch (paramTouchEvent.e())
    {
    case 0:
      this.activity.quitButton.b(1);
      return true;
    case 1:
      GameActivity.hideHud(this.activity);
      this.activity.pauseMenu.a(false);
      // Stops playing sound before the manager reference is dropped.
      if (this.activity.soundManager != null)
        if (this.activity.soundManager.e())
          this.activity.soundManager.c();
      this.activity.levelManager.resetObjects();
      this.activity.soundManager = null;
      // Level number is reported to analytics before finishing.
      GameCache.getInstance().analytics.a("level", GameActivity.levelNumber);
      GameCache.getInstance().analytics.a();
      this.activity.finish();
      break;
    }
    return true;
  }
}
