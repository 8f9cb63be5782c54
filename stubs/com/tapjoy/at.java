// Stand-in for Tapjoy connect: an unpaid account with no offer wall; only a test's earn() gives it points.
package com.tapjoy;

public final class at {
	private static at instance;
	static VirtualGoodsCallback callback;
	static bc notifier;
	/** Test hook: how many times the offers were asked for. */
	public static int offersShown;

	public static at a() {
		if (instance == null)
			instance = new at();
		return instance;
	}

	public static void a(VirtualGoodsCallback callback) {
		at.callback = callback;
	}

	/** The notifier hears of points earned from now on, in place of any earlier one. */
	public static void a(bc notifier) {
		at.notifier = notifier;
	}

	/** There is no offer wall: the request is only counted. */
	public static void b() {
		offersShown++;
	}

	/** Test hook: the account earns points; the store can spend them and the notifier hears of them. */
	public static void earn(int points) {
		TJCVirtualGoods.virtualGoodsConnection.credit(points);
		if (notifier != null)
			notifier.a(points);
	}
}
