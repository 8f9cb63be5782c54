/*
 * Timer callback that passes false to the activity's itemLabel, then gives itemLabelTimer to b on
 * the object returned by the activity's n().
 */
package com.rennolix.hiddenobject;

final class CompleteListener
  implements org.anddev.andengine.c.b.c.a
{
  final GameActivity activity;

  CompleteListener(GameActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void a(org.anddev.andengine.c.b.c.b timerHandler)
  {
    this.activity.itemLabel.a(false);
    this.activity.n().b(this.activity.itemLabelTimer);
  }
}
