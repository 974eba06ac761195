package com.fenmetor.runapp;

import android.annotation.SuppressLint;
import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.muzhiwan.embed.sdk.PopUtils;
import com.muzhiwan.embed.utils.SDKUtils;

import java.io.File;
import java.lang.reflect.Method;

public class GameActivity extends NativeActivity
{
	static {
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("curl");
		System.loadLibrary("freeimage");
		System.loadLibrary("freetype");
		System.loadLibrary("poco");
		System.loadLibrary("javascriptcore");
		System.loadLibrary("openal");
		System.loadLibrary("icarusframework");		
	}
	public final String TAG = "IcarusJava";
	
	public native void setKeyboardState(boolean visible);
	public native void inputChanged(String newString);
	
	@Override
	public Resources getResources()
	{ 
	    Resources retVal;
	    try
	    {
		    // Resources come from the base context when the reflective lookup works. Any failure
		    // falls back to the NativeActivity's own resources.
		    Method m = this.getClass().getMethod("getBaseContext");
		    Context ctx = (Context) m.invoke(this);
		    retVal = ctx.getResources();
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	        retVal = super.getResources();
	    }
	 
	    return retVal;
	}
		
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		PopUtils.xiaozemaliya(this);
		SDKUtils.setUnCaughtHandler(this);
		
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener(){		  
					public void onGlobalLayout() 
					{	        
						// Runs on every global layout pass, so native code is told the keyboard is
						// hidden after each relayout.
						setKeyboardState(false);
					}		  
				});

		//change the volume buttons to only change media volume
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//keep the screen on while the game runs
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
	}
	
	@Override
	protected void onStart()
	{	
		super.onStart();
	}

	@Override
	protected void onPause()
	{	
		super.onPause();
		PopUtils.hideWindow(this);	
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		PopUtils.showWindow(this);	
		hideStatusBar();	
	}	

	@Override
	protected void onStop()
	{	
		setKeyboardState(false);
		super.onStop();
	}
	
	@Override
	public void onBackPressed() 
	{
        // Back opens the home screen instead of finishing, so the native activity stays alive.
        Intent startMain = new Intent(Intent.ACTION_MAIN);        
        startMain.addCategory(Intent.CATEGORY_HOME);        
        startActivity(startMain);
	}
	
	@SuppressLint("NewApi")
	private void hideStatusBar()
	{
		View v = this.getWindow().getDecorView();
		if (v != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			//dim the system bars again 4 seconds after they become visible
	        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
	        v.setOnSystemUiVisibilityChangeListener        (
	        new View.OnSystemUiVisibilityChangeListener() 
	        {
				@Override
				public void onSystemUiVisibilityChange(int visibility) 
				{
					// Each time the bars become visible, a one-shot 4000 ms timer re-dims them.
					// Ticks every 1000 ms do nothing.
					if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
				    {
				        new CountDownTimer(4000, 1000) 
				        {
				            public void onTick(long millisUntilFinished) {}
				            public void onFinish() 
				            { 
				            	hideStatusBar(); 
				            }
				          }.start();
				       }
				}
	        });
		}
	}
	
	public String inputText = "";
	/**
	 * Builds inputText from key events and deletes characters with backspace.
	 * native void inputChanged(String newString) is called with the new text.
	 * @return true if handled, false if the event should be forwarded
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// The superclass dispatch happens first. The cases below then override its result for the
		// keys they handle.
		boolean result = super.dispatchKeyEvent(event);		
		
		if(event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch(event.getKeyCode())
			{
				case KeyEvent.KEYCODE_BACK: 
					onBackPressed();
					result = true;//don't send event to native 
					break;
				case KeyEvent.KEYCODE_ENTER: 
					setVirtualKeyboard(false);
					result = true;//don't send event to native for register
					break;
				
				case KeyEvent.KEYCODE_DEL:
	           	    // Backspace on empty text leaves it empty, but native code is still notified
	           	    // with "".
	           	    if (inputText.length() > 0)
	           	    	inputText = inputText.substring(0, inputText.length() - 1);
	           	    inputChanged(inputText);	           	    
	           	    result = true;//don't send event to native for games
					break;					
				
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
				case KeyEvent.KEYCODE_VOLUME_MUTE: 
					// Returning false lets the system adjust media volume.
					result = false;//Always forward volume events
					break;
					
				default:
					// Keys with no printable character report 0 and keep the superclass result.
					if (event.getUnicodeChar() > 0)
					{
						inputText += (char) event.getUnicodeChar();
						inputChanged(inputText);
						result = true;//don't send event to native for games
					}
			}
		}
		
		//don't send input events to native that were handled by dispatchKeyEvent
		return result;
	}
	
	public void setVirtualKeyboard(boolean visible)
	{
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View decorView = getWindow().getDecorView();
		if (decorView != null)
		{
			if(visible)
			{
				//if the soft keyboard input is not forced, key events will get forwarded to the input and not Native Activity
			    mgr.toggleSoftInputFromWindow(decorView.getWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
			}
			else
			{
				mgr.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
				
				//need to over ride it to normal state, because all callbacks will be skipped when it was visible
				setKeyboardState(false);
			}
		}
	}
	
    public void setInputText(String text)   
    {
		// Replaces the buffer without calling inputChanged, so native code is not notified of this
		// change.
		inputText = text;		
    }
    
    public String getUserPath(boolean external)   
    {
    	if(external)
    	{
    		// Shared storage may be unavailable, then the internal folder is used.
    		File externalDir = getExternalFilesDir(null);
    		if(externalDir != null)
    			return externalDir.getAbsolutePath();
    	}
    	return getFilesDir().getAbsolutePath();
    }
    
    /**
     * Path of the main expansion file for the installed version code.
     */
    public String getObbPath()   
    {
    	// Example: version code 12 and package a.b give <external
    	// storage>/Android/obb/a.b/main.12.a.b.obb.
    	String obbPath =
		        Environment.getExternalStorageDirectory().toString() + File.separator
		        + "Android" + File.separator + "obb"+ File.separator;
    	String packageName = getApplicationContext().getPackageName();
    	// Stays 0 if the package lookup fails, which gives a main.0.<package>.obb name.
    	int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(this.getPackageName(),0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
    	return obbPath + packageName + File.separator + "main." + versionCode + "." + packageName + ".obb";
    }
}
