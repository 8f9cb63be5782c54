/*
 * Downloads an item's icon in the background and shows it. params[0] must be the ImageView and
 * params[1] the VirtualGoodItem. fetchIcon keeps both in fields so onPostExecute can use them on
 * the UI thread. Any failure leaves the drawable null, and that null is still stored on the item
 * and set on the view.
 */
package com.tapjoy;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

final class ItemIconTask extends AsyncTask {
	final TJCVirtualGoods goods;

	private ImageView iconView;
	private VirtualGoodItem item;

	ItemIconTask(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	private Drawable fetchIcon(Object... params) {
		iconView = (ImageView) params[0];
		item = (VirtualGoodItem) params[1];
		Drawable retDrawable = null;
		InputStream is = null;

		try {
			URL anURL = new URL(item.getIconUrl());
			URLConnection conn = anURL.openConnection();
			conn.setConnectTimeout(15000); //sets the timeout to 15 seconds
			conn.setReadTimeout(30000); //sets the read timeout to 30 seconds
			conn.connect();
			is = new BufferedInputStream(conn.getInputStream());
			retDrawable = Drawable.createFromStream(is , "src");
		} catch (Exception e) {
			// General error
			TapjoyLog.error("Virtual Goods", "FetchItemIconTask error: " + e.toString());
		} finally {
			// Errors from close are ignored so they cannot replace a drawable that was already
			// decoded.
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
			}
		}

		return retDrawable;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return fetchIcon(params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		Drawable resultDrawable = (Drawable) result;
		
		// The queue is told first, so the next queued icon starts even if applying this icon
		// throws.
		goods.iconTaskQueue.onTaskComplete(this);
		item.setIcon(resultDrawable);
		iconView.setImageDrawable(resultDrawable);
	}
}
