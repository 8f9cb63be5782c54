/*
 * Checks that AsyncTaskQueue runs at most two tasks at once and starts later ones in submit order
 * as earlier ones complete. It also checks that a task the executor rejects does not keep its
 * slot.
 */
package com.tapjoy;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskQueueTest {
	@Test
	public void runsTwoAtOnceAndStartsTheRestInOrderAsOthersComplete() {
		// The executor drops every job, so tasks never finish on their own. onPreExecute runs when
		// a task is executed, so started shows which tasks the queue has started.
		ShadowPausedAsyncTask.overrideExecutor(job -> { });
		final StringBuilder started = new StringBuilder();
		AsyncTaskQueue queue = new AsyncTaskQueue();
		AsyncTask[] tasks = new AsyncTask[4];
		for (int i = 0; i < 4; i++) {
			final int n = i;
			tasks[i] = new AsyncTask() {
				@Override
				protected void onPreExecute() {
					started.append(n);
				}

				@Override
				protected Object doInBackground(Object... params) {
					return null;
				}
			};
			queue.execute(tasks[i]);
		}
		assertEquals("01", started.toString());
		queue.onTaskComplete(tasks[1]);
		assertEquals("012", started.toString());
		queue.onTaskComplete(tasks[0]);
		assertEquals("0123", started.toString());
	}

	@Test
	public void aRejectedTaskFreesItsSlot() {
		final boolean[] reject = {true};
		final ArrayList<Runnable> accepted = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(job -> {
			if (reject[0])
				throw new RejectedExecutionException();
			accepted.add(job);
		});
		AsyncTaskQueue queue = new AsyncTaskQueue();
		for (int i = 0; i < 3; i++) {
			reject[0] = i < 2;
			queue.execute(new AsyncTask() {
				@Override
				protected Object doInBackground(Object... params) {
					return null;
				}
			});
		}
		// The tasks in both slots are rejected, yet the third still reaches the executor.
		assertEquals(1, accepted.size());
	}
}
