/*
 * Records one found object in a hiddenfiles level, given its index. It passes that object's label
 * to barSprite.c, lowers objectsToFind and shows the new count. It opens the results when the
 * count hits 0 and reveals the object three places ahead. GameObjectSprite queues it through n().a
 * rather than running it inside the touch handler.
 */
package com.rennolix.hiddenobject;

final class RevealRunnable implements Runnable {
	final GameObjectSprite sprite;
	private final int index;

	RevealRunnable( GameObjectSprite gameObjectSprite, int index )
	{
		this.sprite = gameObjectSprite;
		this.index = index;
	}

	@Override
	public final void run()
	{
		LevelManager.activity.barSprite
				.c(LevelManager.activity.objectLabels[index]);
		// Only the decrement that lands exactly on 0 opens the results.
		int remaining = LevelManager.activity.objectsToFind - 1;
		LevelManager.activity.objectsToFind = remaining;
		LevelManager.activity.objectsToFindText.a(remaining + "");
		if (remaining == 0) {
			// level done
			LevelManager.activity.showLevelResults();
		}

		// Objects unlock three ahead. Finding index i activates i+3 while i+3 is still inside the
		// level's target count.
		if (index < ((LevelData) GameCache.getInstance().levelData.get(LevelManager.activity.levelKey))
				.getTargetCount() - 3) {
			// reveal next object
			System.out
					.println("OBJECT NAME: "
							+ LevelManager.activity.objectLabels[index + 3]
									.b_()
							+ " - ObjectID: "
							+ (index + 3));
			// With a target count of 10, index 6 unlocks index 9. Index 7 fails 7 < 7 and unlocks
			// nothing, so index 9 is the highest ever unlocked.
			LevelManager.activity.objectLabels[index + 3].a(true);
			((GameItem) GameCache.getInstance().objectsById
					.get(LevelManager.activity.objectNames[index + 3]))
					.markRevealed();
		}
	}
}
