package com.fenmetor.runapp;

import android.content.Context;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as a phone's launcher does and types the text of the "keys" property as key
 * events, so the engine's log lines show what it received. Run it from the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
	@Test
	public void start()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Unlike GameActivityTest, the window is not given focus here.
		GameActivity game = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
		// Without -Dkeys the text "hello" is typed, each character as the virtual keyboard map's
		// events for it.
		for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(System.getProperty("keys", "hello").toCharArray()))
			game.dispatchKeyEvent(event);
	}
}
