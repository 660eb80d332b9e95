/*
 * Starts the app the way a launcher would and prints the visible texts of its first two screens.
 * The launch intent comes from the package manager, so the class built is whichever activity the
 * manifest names as launcher. The main looper is then advanced three seconds so the splash's
 * delayed handover runs, and the activity it recorded is built by hand. The home screen is printed
 * only after its hot goods grid has items and one more second of looper time has passed.
 */
package com.example.happ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.ShopServer;

/**
 * The app's start (README): the shop stand-in, then the manifest's launcher activity with
 * Robolectric as the host; the splash hands over to the home screen, whose texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The server starts before any activity so the screens' first requests have something to
		// reach.
		ShopServer.start();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.happ");
		// Class.forName with asSubclass lets the test build whatever activity class the intent
		// names.
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("== " + splash.getLocalClassName() + "\n"
				+ ShopTestSupport.visibleTexts(splash.getWindow().getDecorView()));
		// idleFor runs the main-looper tasks due within three seconds. Without it, the splash has
		// recorded no next activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Robolectric records started activities instead of launching them.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity home = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		// The grid is filled by an asynchronous server reply, so the test waits for its adapter to
		// report at least one item.
		ShopTestSupport.await(() -> ((AdapterView<?>) home.findViewById(R.id.gv_home_hot_goods)).getAdapter().getCount() > 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("== " + home.getLocalClassName() + "\n"
				+ ShopTestSupport.visibleTexts(home.getWindow().getDecorView()));
	}
}
