package com.cyvotra.animaltalkiesfree.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;

/**
 * Start screen. Grid cells show the menuItems labels, and the click listener opens an activity by
 * matching the label text, not the position.
 */
public class MenuGridActivity extends Activity {

	/**
	 * Menu category items
	 */
		static final String[] menuItems = new String[] { "Howto", "Pets","Farm Animals","Forest Animals", "Insects","Desert Animals", "Arctic Animals"  };
	    
	    /**
	     * The Grid view
	     */
	    GridView gridView;
	    
	    /**
	     * When the Activity is first created, the grid view is created with it's item clicked listener.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	
	    	 ((AudioManager)getSystemService(Activity.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 90, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
	    	 
	    	super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.menugrid);
	        

	     // Adding items 
	        gridView = (GridView) findViewById(R.id.gridView1);
	        // The adapter and the click listener both compare against these exact strings, so
	        // renaming or adding an entry means changing both.
	        gridView.setAdapter(new MenuGridAdapter(this,menuItems));
	        
	        /**
	         * On Click event for Grid View
	         */
	        gridView.setOnItemClickListener(new MenuItemClickListener(this));

	    }

	    
	    /**
	     * KeyDown event to capture the back press button to close the application  
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	                // Back finishes this activity, and the event is still passed on to the default
	                // handling.
	                if (keyCode == KeyEvent.KEYCODE_BACK) {
	                            finish();
	                            
	                }
	                return super.onKeyDown(keyCode, event);
	    }
	    
}
