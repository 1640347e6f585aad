/*
 * Launches the app's launcher activity under Robolectric and prints what it shows. `launch()`
 * finds the activity through the package manager's launch intent and builds it to a visible state;
 * the tests call it to start the screen. `start()` walks the top-level children of that activity's
 * layout. For each bar it prints progress, maximum and enabled state; for every other child it
 * prints the button text.
 */
package com.km.house.volume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, with Robolectric standing in for the phone: starts the app as the launcher
 * would, from the manifest's launcher entry. Run by the README's start command, which prints what
 * the screen shows; the tests start the screen through {@link #launch()}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// If no launcher activity is declared, this is null and the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.km.house.volume");
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// `setup()` runs create, start and resume up to visible, so views exist and have ids.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		// Child 0 of the content frame is the layout set by the activity.
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		for(int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			// Every child needs an id, or this lookup throws.
			String name = screen.getResources().getResourceEntryName(view.getId());
			if(view instanceof SeekBar) {
				SeekBar bar = (SeekBar) view;
				System.out.println(name+": "+bar.getProgress()+" of "+bar.getMax()+(bar.isEnabled() ? ", enabled" : ", disabled"));
			} else {
				// Any child that is not a bar is cast to Button, so any other view type throws.
				System.out.println(name+": "+((Button) view).getText());
			}
		}
	}
}
