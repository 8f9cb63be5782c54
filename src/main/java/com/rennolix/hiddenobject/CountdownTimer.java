/*
 * Runnable that writes secondsLeft to the activity's timeLeft, shows it as mm:ss on timerText and
 * schedules itself again with one second less until it reaches zero.
 */
package com.rennolix.hiddenobject;

final class CountdownTimer
  implements Runnable
{
  final GameActivity activity;
  private final int secondsLeft;

  CountdownTimer(GameActivity activity, int secondsLeft)
  {
    this.activity = activity;
    this.secondsLeft = secondsLeft;
  }

  @Override
  public final void run()
  {
    // while paused, the same value is rescheduled without counting down
    if (this.activity.gamePaused)
    {
      this.activity.scheduleCountdown(this.secondsLeft);
      return;
    }
    // For example, 125 seconds gives m 2 and s 5, shown as 02:05; zero skips this and shows 00:00.
    int m = this.secondsLeft / 60;
    int s = this.secondsLeft % 60;
    this.activity.timeLeft = this.secondsLeft;
    if (this.secondsLeft != 0)
    {
      if (s <= 9)
        this.activity.timerText.a("0" + m + ":0" + s);
      else
        this.activity.timerText.a("0" + m + ":" + s);
    }
    else
      this.activity.timerText.a("00:00");
    if (this.secondsLeft > 0)
      this.activity.scheduleCountdown(this.secondsLeft - 1);
  }
}
