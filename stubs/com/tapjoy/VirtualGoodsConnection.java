// Stand-in for the Tapjoy virtual-goods service: one local unpaid account and a small store, no network.
package com.tapjoy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class VirtualGoodsConnection {
	/** Test switch: while set, no request gets a reply. */
	boolean unreachable;
	private int balance;
	private final String[][] store = { { "1", "Magnifier", "50" }, { "2", "Lantern", "120" }, { "3", "Old Map", "200" } };
	private final ArrayList owned = new ArrayList();

	/** Points earned by the account (at.earn); nothing else pays for a purchase. */
	synchronized void credit(int points) {
		balance += points;
	}

	synchronized int getBalance() {
		return balance;
	}

	synchronized String fetchStoreItems(String urlParams) {
		return unreachable ? null : list(Arrays.asList(store));
	}

	synchronized String fetchPurchasedItems(String urlParams) {
		return unreachable ? null : list(owned);
	}

	synchronized String purchaseItem(String id) {
		if (unreachable)
			return null;
		String[] item = find(Arrays.asList(store), id);
		if (item == null)
			return "\nfalse\nNo such item.";
		if (balance < Integer.parseInt(item[2]))
			return "Balance too low\nfalse\n";
		balance -= Integer.parseInt(item[2]);
		if (!owned.contains(item))
			owned.add(item);
		return "You bought " + item[1] + ".\ntrue\n";
	}

	/** The good's data is its item line; only an owned good can be downloaded. */
	synchronized String downloadGood(String id) {
		String[] item = unreachable ? null : find(owned, id);
		return item == null ? null : line(item);
	}

	private static String[] find(List items, String id) {
		for (int i = 0; i < items.size(); i++)
			if (((String[]) items.get(i))[0].equals(id))
				return (String[]) items.get(i);
		return null;
	}

	private static String list(List items) {
		StringBuilder body = new StringBuilder().append(items.size());
		for (int i = 0; i < items.size(); i++)
			body.append('\n').append(line((String[]) items.get(i)));
		return body.toString();
	}

	private static String line(String[] item) {
		return item[0] + "|" + item[1] + "|" + item[2];
	}
}
