package com.cyvotra.animaltalkiesfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import com.cyvotra.animaltalkiesfree.util.SoundPlayer;

/**
 * PetsActivity is responsible loading the Pet view.
 */
public class PetsActivity extends Activity {

	/**
	 * This is the sound player object for this activity. We are using this object to play a sound for a pet.
	 */
	SoundPlayer soundPlayer = new SoundPlayer();

	/**
	 * Handler used to post the delayed image change, so the pending change can be removed again.
	 */
	Handler handler = new Handler();

	/**
	 * This is the current view and we are setting it to the animated image back to default image resource when the sound stops or the focus goes away.
	 */
	int currentViewId = -1;

	/**
	 * The default image resource ID of the current view (  R.drawable.XXXX )
	 */
	int currentImageResId = R.drawable.ic_launcher;

	/**
	 * This is the runnable runner, we are keep this object in the current activity so when the focus goes out of the view, we can stop this runner
	 */
	Runnable pendingImageSetter = null;

	/**
	 * This holds the PetClickListener object so we can change the view depend on item clicked in Pets view
	 */
	private View.OnClickListener clickListener = new PetClickListener(this);

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Requested before setContentView, because the window feature cannot be changed once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.pets);

		// adding all pets object id's to our listener
		ImageView catEnabled = (ImageView) findViewById(R.id.id_pe_cat);
		// All five pets share one listener that dispatches on view id. A new pet needs its own
		// case in PetClickListener as well.
		catEnabled.setOnClickListener(clickListener);

		ImageView dogEnabled = (ImageView) findViewById(R.id.id_pe_dog);
		dogEnabled.setOnClickListener(clickListener);

		ImageView goldfishEnabled = (ImageView) findViewById(R.id.id_pe_goldfish);
		goldfishEnabled.setOnClickListener(clickListener);

		ImageView hamsterEnabled = (ImageView) findViewById(R.id.id_pe_hamster);
		hamsterEnabled.setOnClickListener(clickListener);

		ImageView parrotEnabled = (ImageView) findViewById(R.id.id_pe_parrot);
		parrotEnabled.setOnClickListener(clickListener);

	}

	/**
	 * Override onPause to stop the sound when the focus goes off from the activity.
	 */
	@Override
	public void onPause() {
		super.onPause();

		if (soundPlayer != null) {
			// Only the sound stops here. A posted image reset stays queued on the handler and
			// still runs.
			soundPlayer.stop();
		}
	}
}
