/*
 * Shows a confirmation dialog when a good's buy button is clicked, asking whether to buy the item
 * at its price in the app's currency. OK starts the purchase through BuyConfirmOkListener.
 */
package com.tapjoy;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

final class BuyConfirmListener implements View.OnClickListener {
	final TJCVirtualGoods goods;
	private final String itemName, price;

	BuyConfirmListener(TJCVirtualGoods goods, String name, String price) {
		this.goods = goods;
		itemName = name;
		this.price = price;
	}

	public final void onClick(View v) {
		goods.dialog = new AlertDialog.Builder(goods)
				.setTitle("")
				.setMessage(
						"Are you sure you want  \n" + itemName + " for "
								+ price + " "
								+ TJCVirtualGoods.currencyName + "?")
				.setPositiveButton("OK",
						new BuyConfirmOkListener(this))
				.setNegativeButton("Cancel",
						new BuyConfirmCancelListener(this))
				.create();
		// show() throws BadTokenException if the activity window is already gone; it is swallowed,
		// so the click then has no effect.
		try{
			goods.dialog.show();
		}catch (WindowManager.BadTokenException e) {
			//view already closed.
		}
	}
}
