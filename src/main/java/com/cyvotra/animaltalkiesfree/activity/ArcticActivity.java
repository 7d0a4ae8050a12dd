/*
 * Shows the arctic animals screen with the window title bar removed, by inflating its layout;
 * nothing else happens.
 */
package com.cyvotra.animaltalkiesfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class ArcticActivity extends Activity {
	    /** Called when the activity is first created. */
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	
	    	// Window features must be requested before content is set, so this call comes before
	    	// setContentView.
	    	requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.arcticanimals);
	        
	        
	    }
}
