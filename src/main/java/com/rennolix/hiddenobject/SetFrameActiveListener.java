/*
 * Each time the timer fires, builds and executes a SETFRAMEACTIVE command whose argument is the
 * stored frame index as a decimal string, for example "2".
 */
package com.rennolix.hiddenobject;

final class SetFrameActiveListener implements org.anddev.andengine.c.b.c.a {
	 final GameActivity activity;
	private final int frameIndex;

	SetFrameActiveListener( GameActivity activity, int frameIndex )
	{
		this.activity = activity;
		this.frameIndex = frameIndex;
	}

	@Override
	public final void a( org.anddev.andengine.c.b.c.b pTimerHandler )
	{
		Command command = new Command(null, "SETFRAMEACTIVE", frameIndex + "");
		command.execute();
	}
}
