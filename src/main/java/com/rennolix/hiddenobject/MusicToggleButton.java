/*
 * Touch sprite at (82, 294) that toggles sound: action down flips the value reported by E()
 * between 0 and 1 through b. Action up then turns MenuActivity.soundEnabled on or off from that
 * value, calling g or h on the music when there is any.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class MusicToggleButton extends org.anddev.andengine.d.f.a
{
  final GameActivity activity;

  MusicToggleButton(GameActivity activity, org.anddev.andengine.opengl.c.e.c texture)
  {
    super(82.0F, 294.0F, texture);
    this.activity = activity;
  }

  @Override
  public final boolean a(a_2 touchEvent)
  {
    switch (touchEvent.e())
    {
    default:
    	return true;
    case MotionEvent.ACTION_DOWN:
      if (this.activity.musicToggleButton.E() == 0)
      {
        this.activity.musicToggleButton.b(1);
        return true;
      }
      this.activity.musicToggleButton.b(0);
      
      break;
    case MotionEvent.ACTION_UP:
      GameActivity.vibrateShort(this.activity);
      // Action down has already flipped the value, so 0 here means sound on.
      if (this.activity.musicToggleButton.E() == 0)
      {
        MenuActivity.soundEnabled = true;
        // Without music only the flag changes.
        if (this.activity.music == null)
          break;
        this.activity.music.g();
        break;
      }
      MenuActivity.soundEnabled = false;
      if (this.activity.music == null)
        break;
      this.activity.music.h();
    }
    return true;
  }
}
