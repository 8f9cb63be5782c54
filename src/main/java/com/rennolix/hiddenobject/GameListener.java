/*
 * Callback interface for binding a Command and receiving per-tick calls.
 */
package com.rennolix.hiddenobject;

public interface GameListener
{
  public abstract void onBind(Command action);
  
  public abstract void onTick();
}
