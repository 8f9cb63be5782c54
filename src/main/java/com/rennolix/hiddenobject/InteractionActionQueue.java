/*
 * Holds the Command objects bound to one HiddenItem and, on each onTick, runs them in binding
 * order, checking each command's separator against the activity's selectedObjectName. Besides
 * running commands, the tick sets or clears the activity's textLayoutLocked flag, so the last
 * command that writes the flag in a pass decides its value.
 */
package com.rennolix.hiddenobject;

import java.util.ArrayList;

final class InteractionActionQueue implements GameListener {
	final LevelXmlParser parser;

	ArrayList actions;

	private final HiddenItem owner;

	InteractionActionQueue(final LevelXmlParser levelXmlParser,
			final HiddenItem hiddenItem) {
		this.parser = levelXmlParser;
		owner = hiddenItem;
		actions = new ArrayList();
	}

	@Override
	public final void onBind(final Command action) {
		actions.add(action);
	}

	@Override
	public final void onTick() {
		if (actions != null) {
			for (int i = 0; i < actions.size(); i++) {
				final Command action = (Command) actions.get(i);

				final String currItem = LevelManager.activity.selectedObjectName;

				if (action.commandName.equalsIgnoreCase("ENDLEVEL")) {
					if (action.getSeparator() == null
							|| (action.getSeparator() != null && (action
									.getSeparator().equalsIgnoreCase(currItem)))) {

						LevelManager.activity.itemLabel.a(" ");
						LevelManager.activity.textLayoutLocked = true;
					}
				} else {
					// Any command other than ENDLEVEL clears the lock here, even when the checks
					// below then skip it.
					LevelManager.activity.textLayoutLocked = false;
				}

				// a blank or null separator runs the action unconditionally
				if (action.getSeparator() != null && !action.getSeparator().equals(" ")) {
					if (currItem == null) {
						continue;
					}
					// With separator 'door' and 'key' selected, an ENDSPEEDRUNLEVEL command still
					// runs, since it only needs some item selected, while every other command is
					// skipped; on a match the owner is marked completed before execute.
					if (action.commandName
							.equalsIgnoreCase("ENDSPEEDRUNLEVEL")) {
						LevelManager.activity.textLayoutLocked = true;
					} else {
						if (!action.getSeparator().equalsIgnoreCase(currItem)) {
							continue;
						}
						((GameItem) owner).markCompleted();

						if (action.commandName.equalsIgnoreCase("SETTEXT")) {
							LevelManager.activity.textLayoutLocked = true;
						}
					}
				}

				action.execute();
			}
		}
	}
}
