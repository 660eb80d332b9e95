/*
 * Shared setup for the job tests: shop() resets the server and the app's singletons before each
 * test, login signs in through the server's route, and post sends forms the way the app does.
 * await pumps the main looper until a condition holds, and visibleTexts flattens a view tree into
 * the lines a user sees so tests can assert with contains.
 */
package com.example.happ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.happ.activity.HomeActivity;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.LoginData;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/**
 * What the job tests share: the shop stand-in in this JVM, waiting for the app's requests, and a
 * sign-in through the server's own route for tests whose job starts logged in.
 */
public final class ShopTestSupport {

	/**
	 * The seeded account and its pay password; login and the sign-in tests use these values.
	 */
	public static final String USER = "tester";
	public static final String PHONE = "13800138000";
	public static final String PASSWORD = "abc123";
	public static final String PAY_PASSWORD = "123456";

	private ShopTestSupport() {
	}

	/**
	 * The shop stand-in, started once and put back to its seed state. The app starts afresh too:
	 * UserPrefs and LocalBroadcastManager would keep the previous test's preferences and receivers,
	 * and HomeActivity its chosen tab.
	 */
	public static ShopServer shop() {
		ShopServer server = ShopServer.start();
		server.reset();
		try {
			// Nulling each private static instance makes the next getInstance build a fresh
			// object; it happens before App.onCreate runs again below.
			for (Class<?> singleton : new Class<?>[] { UserPrefs.class, LocalBroadcastManager.class }) {
				Field instance = singleton.getDeclaredField(
						singleton == UserPrefs.class ? "instance" : "mInstance");
				instance.setAccessible(true);
				instance.set(null, null);
			}
		} catch (ReflectiveOperationException e) {
			// A renamed field or refused access fails the test instead of leaving old state
			// behind.
			throw new AssertionError(e);
		}
		App.getInstance().onCreate();
		HomeActivity.selectedTab = 0;
		return server;
	}

	/** Runs the main looper until the condition holds, while the app's requests come back. */
	public static void await(BooleanSupplier done) {
		// Up to 500 rounds of idle, check and a 20 ms sleep, about ten seconds of sleeping before
		// the timeout; the looper is idled before the first check, so posted work runs even when
		// the condition already held.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("timed out waiting for the app");
	}

	/** Posts a form to the shop stand-in, as the app does, and parses the answer's envelope. */
	public static BaseModel post(String url, String... pairs) {
		try {
			StringBuilder body = new StringBuilder();
			// Pairs alternate name and value and only values are URL-encoded, so ("token", "a b")
			// becomes token=a+b; an odd count overruns the array and ends as an AssertionError
			// below.
			for (int i = 0; i < pairs.length; i += 2) {
				body.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
						.append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			// HttpURLConnection throws here for an error HTTP status, which is reported as an
			// AssertionError too.
			try (InputStream in = connection.getInputStream()) {
				in.transferTo(answer);
			}
			// Only the envelope is parsed; callers turn getData into their own model.
			return JsonUtil.parseBaseModel(answer.toString(StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Signs the seeded account in through the login route and hands the token to the app. */
	public static LoginData login() {
		BaseModel answer = post("https://api.shop.example/index.php?route=api2/register/login",
				"type", "1", "username", USER, "password", PASSWORD);
		LoginData loginData = JsonUtil.parseObject(answer.getData(), LoginData.class);
		// The app receives the same LoginData the caller gets back.
		App.getInstance().setLoginData(loginData);
		return loginData;
	}

	/** The text of a TextView on the screen. */
	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** What the screen shows, laid out on a 480 x 1600 window. */
	public static String texts(Activity activity) {
		// Measuring and laying out at exactly 480 by 1600 pixels gives the views their sizes, so
		// lists create their rows before the texts are read.
		View screen = activity.getWindow().getDecorView();
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 1600);
		return visibleTexts(screen);
	}

	/** The texts a user sees under a view, one per line. */
	public static String visibleTexts(View view) {
		StringBuilder texts = new StringBuilder();
		collect(view, texts);
		return texts.toString();
	}

	private static void collect(View view, StringBuilder texts) {
		// INVISIBLE and GONE both stop the walk, hiding the whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextViews too, so their labels and contents count, while
		// empty texts add no line; texts come out depth first in child order, such as a label
		// followed by the value next to it.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}
}
