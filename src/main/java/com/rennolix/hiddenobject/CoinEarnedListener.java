package com.rennolix.hiddenobject;

final class CoinEarnedListener implements com.tapjoy.bc {
	final MenuActivity activity;

	CoinEarnedListener(MenuActivity menuActivity) {
		this.activity = menuActivity;
	}

	@Override
	public final void a(int earnedAmount) {
		GameActivity.coins += earnedAmount;

		GameCache.getInstance().dataSaver.putInt("COIN", GameActivity.coins);
		// Called after the value is set so the recorded coin total gets saved.
		GameCache.getInstance().dataSaver.commit();

		System.out.println("COINS EARNED : " + earnedAmount + " TOTAL COIN:  "
				+ GameActivity.coins);
	}
}
