/*
 * Timer callback that, when its timer handler fires, passes false to a on the owning
 * GameActivity's crossSprite.
 */
package com.rennolix.hiddenobject;

final class ActionEndListener
  implements org.anddev.andengine.c.b.c.a
{
  final GameActivity activity;

  ActionEndListener(GameActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void a(org.anddev.andengine.c.b.c.b timerHandler)
  {
    this.activity.crossSprite.a(false);
  }
}
