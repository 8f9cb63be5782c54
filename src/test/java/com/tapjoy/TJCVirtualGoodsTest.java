/*
 * Runs the virtual-goods store against a VirtualGoodsConnection set into TJCVirtualGoods, with
 * unreachable and credit steering its replies. AsyncTask work collects in jobs rather than
 * running, so each test chooses when it happens. step runs what is queued now and then the main
 * looper, drain repeats until nothing new is queued, and press clicks a dialog button and idles
 * the looper. Store rows are read by position: child 0 holds the icon, child 1 the name and price,
 * and child 2 the buy button.
 */
package com.tapjoy;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The virtual-goods store on the stand-in server; background work runs only when a test steps it. */
@RunWith(RobolectricTestRunner.class)
public class TJCVirtualGoodsTest {
	private final ArrayList<Runnable> jobs = new ArrayList<>();
	private VirtualGoodsConnection server;

	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(jobs::add);
		TJCVirtualGoods.virtualGoodsConnection = server = new VirtualGoodsConnection();
		// Resets the static flags, one of which Get More turns off, so each test opens the store
		// from the same state.
		TJCVirtualGoods.getMoreSelected = TJCVirtualGoods.openOffers = false;
		TJCVirtualGoods.keepStoreOpen = true;
	}

	@Test
	public void failedStoreFetchShowsTheEmptyViewAndRetryListsTheItems() {
		// The first fetch fails and shows the empty view. The retry is the service dialog's
		// positive button, and after it three rows are listed, with Old Map third at 200 coins.
		server.unreachable = true;
		TJCVirtualGoods goods = open(new Intent());
		assertEquals(View.VISIBLE, TJCVirtualGoods.noStoreItemsView.getVisibility());
		server.unreachable = false;
		press(goods.serviceDialog, BUTTON_POSITIVE);
		drain();
		assertEquals(View.GONE, TJCVirtualGoods.noStoreItemsView.getVisibility());
		assertEquals(3, goods.storeItemsLayout.getChildCount());
		assertEquals("Old Map  200 Coins", ((TextView) row(goods.storeItemsLayout, 2).getChildAt(1)).getText().toString());
	}

	@Test
	public void buyConfirmsAndAnUnpaidAccountsGetMoreOpensOffersAndClosesTheStore() {
		TJCVirtualGoods goods = open(new Intent());
		// Lantern's buy button asks for confirmation at 120 coins; with nothing credited, the
		// purchase is refused for balance.
		row(goods.storeItemsLayout, 1).getChildAt(2).performClick();
		assertEquals("Are you sure you want  \nLantern for 120 Coins?", message());
		press(latest(), BUTTON_POSITIVE);
		drain();
		assertEquals("You do not have enough balance to purchase this item.", message());
		int offers = at.offersShown;
		// The balance dialog's negative button is Get More: it sets getMoreSelected, clears
		// keepStoreOpen, shows offers once and finishes the store.
		press(goods.balanceDialog, BUTTON_NEGATIVE);
		assertTrue(TJCVirtualGoods.getMoreSelected);
		assertFalse(TJCVirtualGoods.keepStoreOpen);
		assertEquals(offers + 1, at.offersShown);
		assertTrue(goods.isFinishing());
	}

	@Test
	public void noReplyGivesTheRetryDialogWhoseRetryBuysTheItem() {
		TJCVirtualGoods goods = open(new Intent());
		// The server goes unreachable only after the list has loaded, so it is the purchase that
		// gets no reply.
		server.unreachable = true;
		row(goods.storeItemsLayout, 0).getChildAt(2).performClick();
		press(latest(), BUTTON_POSITIVE);
		drain();
		assertEquals("Service is unreachable.\nDo you want to try again?", message());
		server.unreachable = false;
		// After 50 is credited, the retried purchase of Magnifier leaves a balance of 0, adds one
		// owned row and keeps all three store rows.
		server.credit(50);
		press(goods.retryDialog, BUTTON_POSITIVE);
		drain();
		assertEquals("You bought Magnifier.", message());
		assertEquals(0, server.getBalance());
		assertEquals(1, goods.purchasedItemsLayout.getChildCount());
		assertEquals(3, goods.storeItemsLayout.getChildCount());
	}

	@Test
	public void unreachableMyItemsFallBackToTheDownloadedGoods() throws IOException {
		File dir = VirtualGoodsParser.goodsDir(RuntimeEnvironment.getApplication());
		dir.mkdirs();
		// A file named 2 in the goods directory holds the Lantern good. With the server
		// unreachable, the store lists it among my items and titles its dialog as a load failure.
		Files.writeString(new File(dir, "2").toPath(), "2|Lantern|120");
		server.unreachable = true;
		TJCVirtualGoods goods = open(new Intent());
		assertEquals("Can't load my items", shadowOf(latest()).getTitle().toString());
		assertEquals("Lantern", ((VirtualGoodItem) goods.purchasedItems.get(0)).getName());
		assertEquals(1, goods.purchasedItemsLayout.getChildCount());
	}

	@Test
	public void myItemsButtonOpensTheStoreOnItsMyItemsTab() {
		DownloadVirtualGood screen = Robolectric.buildActivity(DownloadVirtualGood.class,
				new Intent().putExtra("URL_PARAMS", "user=7")).setup().get();
		((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(screen.isFinishing());
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(TJCVirtualGoods.class.getName(), next.getComponent().getClassName());
		TJCVirtualGoods goods = open(next);
		assertEquals("user=7", goods.purchasedItemsRequest);
		assertEquals(View.VISIBLE, ((View) goods.purchasedItemsLayout.getParent()).getVisibility());
		assertEquals(View.GONE, ((View) goods.storeItemsLayout.getParent()).getVisibility());
	}

	@Test
	public void itemIconsAllLoadThroughTheIconQueue() throws IOException {
		File icons = new File(RuntimeEnvironment.getApplication().getFilesDir(), "icons");
		icons.mkdirs();
		// Three 4x4 PNGs are written as icons/1.png to icons/3.png; drain then runs until each of
		// the three store items and its row has an image.
		for (int id = 1; id <= 3; id++)
			try (FileOutputStream out = new FileOutputStream(new File(icons, id + ".png"))) {
				Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		TJCVirtualGoods goods = open(new Intent());
		for (int i = 0; i < 3; i++) {
			assertNotNull(((VirtualGoodItem) goods.storeItems.get(i)).getIcon());
			assertNotNull(((ImageView) row(goods.storeItemsLayout, i).getChildAt(0)).getDrawable());
		}
	}

	@Test
	public void cancellingADownloadAsksStopsItAndRemoveDropsTheGood() {
		TJCVirtualGoods goods = owningMagnifier();
		ResourceManager task = (ResourceManager) goods.itemTracker.resources.get("1");
		// The cancel button asks first: the negative answer leaves the download running, and the
		// positive one cancels it with the status Download Cancelled.
		task.cancelButton.performClick();
		press(latest(), BUTTON_NEGATIVE);
		assertFalse(task.isCancelled());
		task.cancelButton.performClick();
		press(latest(), BUTTON_POSITIVE);
		assertTrue(task.isCancelled());
		assertEquals("Download Cancelled", task.statusText.getText().toString());
		// After a cancel the retry button asks again, and answering no removes Magnifier: its row
		// goes and the tracker forgets id 1.
		task.retryButton.performClick();
		press(latest(), BUTTON_NEGATIVE);
		assertEquals(0, goods.purchasedItemsLayout.getChildCount());
		assertFalse(goods.itemTracker.resources.containsKey("1"));
	}

	@Test
	public void retryingAFailedDownloadDownloadsTheGood() {
		TJCVirtualGoods goods = owningMagnifier();
		ResourceManager task = (ResourceManager) goods.itemTracker.resources.get("1");
		server.unreachable = true;
		// owningMagnifier left the download queued but not run, so making the server unreachable
		// before draining makes that download fail.
		drain();
		assertEquals("Download Failed", task.statusText.getText().toString());
		server.unreachable = false;
		// The failure dialog's positive button restarts the download, which now completes and
		// leaves the good marked as downloaded.
		press(latest(), BUTTON_POSITIVE);
		drain();
		assertEquals("Downloaded", task.statusText.getText().toString());
		assertTrue(VirtualGoodsParser.isDownloaded(goods, (VirtualGood) goods.purchasedItems.get(0)));
	}

	@Test
	public void outOfSpaceShowsRetryWhichGivesTheSpaceMessage() {
		TJCVirtualGoods goods = owningMagnifier();
		ResourceManager task = (ResourceManager) goods.itemTracker.resources.get("1");
		new OutOfSpaceListener(task).onClick(new AlertDialog.Builder(goods).create(), BUTTON_POSITIVE);
		assertEquals(View.GONE, task.progressBar.getVisibility());
		assertEquals("Download Failed", task.statusText.getText().toString());
		task.retryButton.performClick();
		assertEquals("No more space is available on Device.", message());
	}

	/** The store with Magnifier bought, its download started but not yet run. */
	private TJCVirtualGoods owningMagnifier() {
		// Crediting 50 and buying id 1 make Magnifier owned before the store opens; one step
		// starts its download but runs nothing it queues.
		server.credit(50);
		server.purchaseItem("1");
		TJCVirtualGoods goods = Robolectric.buildActivity(TJCVirtualGoods.class, new Intent()).setup().get();
		step();
		return goods;
	}

	private TJCVirtualGoods open(Intent intent) {
		TJCVirtualGoods goods = Robolectric.buildActivity(TJCVirtualGoods.class, intent).setup().get();
		drain();
		return goods;
	}

	/** Runs the background work queued so far, then what it posts to the main thread. */
	private void step() {
		// Copying before running lets jobs queue further work without changing the list being
		// iterated, which would throw ConcurrentModificationException.
		ArrayList<Runnable> now = new ArrayList<>(jobs);
		jobs.clear();
		now.forEach(Runnable::run);
		shadowOf(getMainLooper()).idle();
	}

	private void drain() {
		do
			step();
		while (!jobs.isEmpty());
	}

	private static ViewGroup row(ViewGroup list, int i) {
		return (ViewGroup) list.getChildAt(i);
	}

	private static AlertDialog latest() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message() {
		return shadowOf(latest()).getMessage().toString();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}
}
