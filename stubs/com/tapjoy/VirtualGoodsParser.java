// Stand-in for Tapjoy's reply parser: a list is a count line then one id|name|price line per item; a purchase reply is message, success flag and error text, one a line.
package com.tapjoy;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

final class VirtualGoodsParser {
	/** Mode 0 is the store, mode 1 the purchased items, which the item id counter counts. Null when the count does not match. */
	static ArrayList parseItems(String body, int mode) {
		String[] lines = body.split("\n");
		if (Integer.parseInt(lines[0]) != lines.length - 1)
			return null;
		ArrayList items = new ArrayList();
		for (int i = 1; i < lines.length; i++) {
			items.add(parseItem(lines[i]));
			if (mode == 1)
				VirtualGoodItem.mCurrentItemId++;
		}
		return items;
	}

	static ArrayList parsePurchaseResponse(String body) {
		String[] fields = body.split("\n", -1);
		return fields.length == 3 ? new ArrayList(Arrays.asList(fields)) : null;
	}

	/** The goods downloaded earlier, one file per good holding its item line. */
	static ArrayList loadDownloadedItems(Context context) {
		ArrayList items = new ArrayList();
		File[] files = goodsDir(context).listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			try {
				BufferedReader in = new BufferedReader(new FileReader(files[i]));
				String line = in.readLine();
				in.close();
				items.add(parseItem(line));
			} catch (Exception e) {
				TapjoyLog.error("Virtual Goods", "unreadable good " + files[i] + ": " + e);
			}
		}
		return items;
	}

	static File goodsDir(Context context) {
		return new File(context.getFilesDir(), "goods");
	}

	static boolean isDownloaded(Context context, VirtualGood good) {
		return new File(goodsDir(context), good.getId()).exists();
	}

	private static VirtualGoodItem parseItem(String line) {
		String[] f = line.split("\\|");
		return new VirtualGoodItem(f[0], f[1], Integer.parseInt(f[2]));
	}
}
