/*
 * Drives GameActivity under Robolectric through launch, typing, the soft keyboard, back, bar
 * dimming, pause and resume, and checks the results through shadow state and the lines logged
 * under "Icarus" and "PopUtils". Every test begins from launch, so the activity is set up, focused
 * and its main looper idle. Tests that compare whole log lists clear ShadowLog first, so that
 * start-up lines don't appear in the result.
 */
package com.fenmetor.runapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	/**
	 * Kept so that tests can drive later lifecycle steps such as pause, stop and resume.
	 */
	private ActivityController<GameActivity> controller;
	private GameActivity game;

	/** Starts the game from the package's launch intent, as a phone's launcher does, and gives its window focus. */
	@Before
	public void launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start, resume and visible, and window focus
		// is given after that.
		controller = Robolectric.buildActivity(GameActivity.class, launch).setup().windowFocusChanged(true);
		game = controller.get();
		// Runs the work posted during start-up, so its effects are in place before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The lines logged under a tag: the engine stand-in's are "Icarus", the pop window's "PopUtils". */
	private static List<String> log(String tag)
	{
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			lines.add(item.msg);
		return lines;
	}

	/**
	 * Returns dispatchKeyEvent's result, which is true when the activity consumed the key.
	 */
	private boolean press(int keyCode)
	{
		return game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private void type(String text)
	{
		// The virtual keyboard map turns each character into its down and up events, as a soft
		// keyboard sends them.
		for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()))
			game.dispatchKeyEvent(event);
	}

	@Test
	public void startKeepsScreenOnDimsBarsAndTellsEngineKeyboardIsHidden()
	{
		assertTrue(game.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(AudioManager.STREAM_MUSIC, game.getVolumeControlStream());
		assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, game.getWindow().getDecorView().getSystemUiVisibility());
		assertTrue(log("Icarus").contains("setKeyboardState false"));
		assertEquals("pop window set up for com.fenmetor.runapp", log("PopUtils").get(0));
	}

	@Test
	public void typedTextIsBuiltAndDeletedEnterHidesKeyboardAndVolumeKeysGoToTheSystem()
	{
		InputMethodManager keyboard = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown before the log is cleared, so only typing and deleting produce the
		// lines compared below.
		game.setVirtualKeyboard(true);
		ShadowLog.clear();
		type("ab");
		// Typing "ab" logs "inputChanged a" and then "inputChanged ab", and this delete takes the
		// text back to "a".
		press(KeyEvent.KEYCODE_DEL);
		assertEquals("a", game.inputText);
		press(KeyEvent.KEYCODE_DEL);
		// This third delete acts on empty text, but it is still consumed and logs "inputChanged "
		// a second time.
		assertTrue(press(KeyEvent.KEYCODE_DEL));
		assertEquals("", game.inputText);
		// Enter is consumed and hides the keyboard, which produces the final "setKeyboardState
		// false".
		assertTrue(press(KeyEvent.KEYCODE_ENTER));
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		// The volume key is not consumed, so the system handles it, and nothing is logged for it.
		assertFalse(press(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(Arrays.asList("inputChanged a", "inputChanged ab", "inputChanged a", "inputChanged ", "inputChanged ",
				"setKeyboardState false"), log("Icarus"));
	}

	@Test
	public void softKeyboardIsShownAndHiddenAndTheEngineIsToldWhenHidden()
	{
		InputMethodManager keyboard = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		ShadowLog.clear();
		game.setVirtualKeyboard(true);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		// Showing the keyboard logs nothing; the engine is told only when the keyboard is hidden.
		assertTrue(log("Icarus").isEmpty());
		game.setVirtualKeyboard(false);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertEquals(Arrays.asList("setKeyboardState false"), log("Icarus"));
		// Pausing and stopping report the hidden state again, even though the keyboard is already
		// hidden.
		controller.pause().stop();
		assertEquals(Arrays.asList("setKeyboardState false", "setKeyboardState false"), log("Icarus"));
	}

	@Test
	public void backOpensTheHomeScreenAndTheGameStaysAlive()
	{
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		// Both the back key and onBackPressed start a home intent, so the loop takes two of them.
		game.onBackPressed();
		for (int i = 0; i < 2; i++)
		{
			Intent home = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_MAIN, home.getAction());
			assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		}
		assertFalse(game.isFinishing());
	}

	@Test
	public void engineHelpersGiveTextAndPaths()
	{
		ShadowLog.clear();
		// setInputText replaces the text without logging, and the next typed "z" appends to it,
		// giving "xyz".
		game.setInputText("xy");
		assertTrue(log("Icarus").isEmpty());
		type("z");
		assertEquals(Arrays.asList("inputChanged xyz"), log("Icarus"));
		assertEquals(Environment.getExternalStorageDirectory() + "/Android/obb/com.fenmetor.runapp/main.7467.com.fenmetor.runapp.obb",
				game.getObbPath());
		// true selects the external files directory and false the internal one.
		assertEquals(game.getExternalFilesDir(null).getAbsolutePath(), game.getUserPath(true));
		assertEquals(game.getFilesDir().getAbsolutePath(), game.getUserPath(false));
	}

	@Test
	public void barsThatShowAgainAreDimmedFourSecondsLater()
	{
		View decor = game.getWindow().getDecorView();
		// Making the bars visible and dispatching the change mimics the system showing them again.
		decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
		// At 3999 ms the bars are still visible; one more millisecond reaches 4000, when the
		// posted dimming runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
		assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, decor.getSystemUiVisibility());
	}

	@Test
	public void pauseHidesThePopWindowAndResumeShowsItAgain()
	{
		ShadowLog.clear();
		controller.pause();
		assertEquals(Arrays.asList("pop window hidden"), log("PopUtils"));
		controller.resume();
		assertEquals(Arrays.asList("pop window hidden", "pop window shown"), log("PopUtils"));
	}

	@Test
	public void resourcesComeFromTheBaseContext()
	{
		assertSame(game.getBaseContext().getResources(), game.getResources());
	}
}
