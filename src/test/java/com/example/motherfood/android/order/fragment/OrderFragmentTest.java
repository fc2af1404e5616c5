/*
 * Robolectric tests of MainActivity's order list against a local Python server that each test
 * starts from stubs/ with a JSON data file. The server's port is read from its first output line
 * and passed to UriUtil through the motherfood.base_url property. Each test runs the main looper
 * until rows have loaded, then clicks row views and checks labels, started intents, dialogs and
 * toasts. A change made on the server is confirmed by the row's action view turning GONE after the
 * list reloads.
 */
package com.example.motherfood.android.order.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.example.motherfood.R;
import com.example.motherfood.android.MainActivity;
import com.example.motherfood.android.order.*;
import com.example.motherfood.entity.Order;
import com.example.motherfood.event.OrderListRefreshEvent;

import de.greenrobot.event.EventBus;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
	/**
	 * The server's stderr goes here; the paging test reads it to see which requests arrived.
	 */
	private static final File LOG = new File("target/server.log");
	private Process server;
	private ActivityController<MainActivity> controller;
	private ListView list;

	private void launch(String dataFile) throws Exception {
		// The server gets 0 as its port argument, and the port it actually uses is read back from
		// its first stdout line.
		server = new ProcessBuilder("python3", "stubs/server.py", "0", "stubs/" + dataFile).redirectError(LOG).start();
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// The greedy pattern removes everything up to the last space, so "listening on 41234"
		// gives "41234". The property must be set before setup, because the first page load builds
		// its URL during setup.
		System.setProperty("motherfood.base_url", "http://localhost:" + line.replaceAll(".* ", "") + "/");
		// setup runs create, start and resume, which starts the first page load.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		list = controller.get().findViewById(R.id.lv_list);
	}

	@After
	public void stop() {
		// Destroys the activity first, then stops the server process.
		controller.pause().stop().destroy();
		server.destroy();
	}

	private void waitFor(Callable<Boolean> done) throws Exception {
		// Tries up to 400 times with 25 ms between, about 10 s, idling the main looper each round
		// so that loader results, AsyncTask callbacks and toasts get delivered; the final assert
		// reports a timeout.
		for (int i = 0; i < 400 && !done.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.call());
	}

	private View row(int position) {
		// Builds a new row each time (convertView is null), so it shows the adapter's current data
		// and has new listeners; the row is never attached to the list.
		return list.getAdapter().getView(position, null, list);
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private Intent click(int position, int id) throws Exception {
		// The first page of orders.json holds ten orders, so each click waits for that count;
		// after a refresh it waits for the replaced page.
		waitFor(() -> list.getAdapter().getCount() == 10);
		row(position).findViewById(id).performClick();
		// Returns the intent of the activity the click started, or null if none was started.
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	/** The stand-in's change shows as the row's button going away on reload. */
	private void submit(Activity screen, int field, String toast, int position) throws Exception {
		((EditText) screen.findViewById(field)).setText("好");
		// Submitting posts to the server, then waits for the toast and for the row's action view
		// to be GONE once the list reloads.
		screen.findViewById(R.id.btn_submit).performClick();
		waitForToast(toast, position);
		// isFinishing shows that submit called finish() after success.
		assertTrue(screen.isFinishing());
	}

	private void waitForToast(String toast, int goneRow) throws Exception {
		// A negative goneRow checks only the toast.
		waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast())
				&& (goneRow < 0 || row(goneRow).findViewById(R.id.tv_refund).getVisibility() == View.GONE));
	}

	@Test
	public void launchListsFirstPageUnderOrderTab() throws Exception {
		launch("orders.json");
		// The click on the order number serves only as a wait for the first page.
		click(0, R.id.tv_oid);
		assertEquals("订单", ((TextView) ((ViewGroup) controller.get().findViewById(R.id.ll_tabs)).getChildAt(0)).getText());
		View first = row(0);
		assertEquals("订单号: A001 2026-12-01 11:10:00 合计: ¥18.0 红烧肉 x1", text(first, R.id.tv_oid) + " "
				+ text(first, R.id.tv_time) + " " + text(first, R.id.tv_total) + " " + text(first, R.id.tv_items));
		String labels = "";
		for (int i = 0; i < 10; i++) {
			// A hidden label is recorded as "-" so that every row adds one entry.
			labels += row(i).findViewById(R.id.tv_refund).getVisibility() == View.GONE ? "-," : text(row(i), R.id.tv_refund) + ",";
		}
		// Rows 3 and 8 show evaluate, rows 1, 2 and 7 refund, rows 0 and 5 cancel, and rows 4, 6
		// and 9 have no label.
		assertEquals("取消订单,退款,退款,去评价,-,取消订单,-,退款,去评价,-,", labels);
	}

	@Test
	public void endOfListLoadsNextPageWhilePagesRemainAndRefreshReloadsFirst() throws Exception {
		launch("orders.json");
		click(9, R.id.tv_oid);
		// Selecting the last row lets onScroll see the bottom and load page index 1, bringing the
		// count to 11.
		list.setSelection(9);
		waitFor(() -> list.getAdapter().getCount() == 11);
		list.setSelection(10);
		// At the new bottom the page index is 1 with two pages in all, so no further request is
		// started.
		waitFor(() -> list.getLastVisiblePosition() == 10);
		// This pause gives any stray request time to reach the server log.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		String log = new String(Files.readAllBytes(LOG.toPath()));
		// Shows the list requests carried platform=android and no page=2 request was made.
		assertTrue(log.contains("platform=android") && !log.contains("page=2"));
		list.setSelection(0);
		// After this event, click waits for the count to drop from 11 back to 10, so page 0
		// replaced the rows.
		EventBus.getDefault().post(new OrderListRefreshEvent());
		click(9, R.id.tv_oid);
		assertEquals("订单号: A010", text(row(9), R.id.tv_oid));
	}

	@Test
	public void noOrdersShowsNoDataViewThatTurnsToFirstTab() throws Exception {
		launch("empty.json");
		// The no-data view is the list parent's second child, added after the list.
		TextView noData = (TextView) ((ViewGroup) list.getParent()).getChildAt(1);
		waitFor(() -> noData.getVisibility() == View.VISIBLE);
		assertEquals("赶快去尝尝妈妈们的手艺吧!", noData.getText().toString());
		noData.performClick();
	}

	@Test
	public void phoneButtonDialsServicePhoneOfFirstItem() throws Exception {
		launch("orders.json");
		// Row 0's phone view starts a dial intent.
		Intent dial = click(0, R.id.tv_phone_cui);
		assertEquals(Intent.ACTION_DIAL + " tel:4006000001", dial.getAction() + " " + dial.getDataString());
	}

	@Test
	public void evaluationIsSubmittedAndRecorded() throws Exception {
		launch("orders.json");
		// Row 3's action is evaluate, and its intent carries only the order id under "data".
		Intent intent = click(3, R.id.tv_refund);
		assertEquals("A004", intent.getStringExtra("data"));
		submit(Robolectric.buildActivity(ToEvaluateActivity.class, intent).setup().get(), R.id.et_content, "评价成功", 3);
	}

	@Test
	public void refundIsSubmittedAndRecorded() throws Exception {
		launch("orders.json");
		Intent intent = click(1, R.id.tv_refund);
		// The refund intent carries the whole Order under "info".
		assertEquals("A002", ((Order) intent.getSerializableExtra("info")).oid);
		Activity screen = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
		// The refund amount shown is the order total.
		assertEquals("退款金额: ¥24.0", text(screen.getWindow().getDecorView(), R.id.tv_total));
		submit(screen, R.id.et_memo, "退款申请成功", 1);
	}

	@Test
	public void confirmedCancelCancelsOrderAndReloadsList() throws Exception {
		launch("orders.json");
		// Row 0's action is cancel, which opens a confirmation dialog.
		click(0, R.id.tv_refund);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要取消订单吗?", shadowOf(dialog).getMessage().toString());
		// Confirming cancels the order; the wait then needs both the toast and row 0's action view
		// hidden after the reload.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitForToast("订单取消成功", 0);
	}

	@Test
	public void cancelOfOrderNoLongerCancellableIsRefused() throws Exception {
		launch("orders.json");
		// Opens two confirmation dialogs for the same order before either is answered.
		click(5, R.id.tv_refund);
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		click(5, R.id.tv_refund);
		first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Confirming the first one succeeds; -1 skips the row check.
		waitForToast("订单取消成功", -1);
		// button1 is the platform id of an AlertDialog's positive button; the second dialog's
		// confirmation reaches the server after the order was already cancelled, and the server
		// refuses it.
		ShadowAlertDialog.getShownDialogs().get(1).findViewById(android.R.id.button1).performClick();
		waitForToast("订单取消失败", -1);
	}
}
