/*
 * Timer callback that, when its timer fires, ends the level through the static Command.endLevel().
 */
package com.rennolix.hiddenobject;

final class ClearBoardCallback implements org.anddev.andengine.c.b.c.a {
	final Command command;

	// //
	// constructor
	// //
	ClearBoardCallback( Command command ) {
		this.command = command;
	}

	// delayed call 'endLevel'
	@Override // org/anddev/andengine/c/b/c/a
	public final void a( org.anddev.andengine.c.b.c.b pTimerHandler ) {
		Command.endLevel();
	}
}
