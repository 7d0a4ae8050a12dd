package com.cyvotra.animaltalkiesfree.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import com.cyvotra.animaltalkiesfree.util.DelayedImageSetter;

/**
 * This class extended the click listener and implements the method onClick when the Pet is clicked in Pets activity.
 */
final class PetClickListener implements View.OnClickListener {
	final PetsActivity activity;

	PetClickListener(PetsActivity petsActivity) {
		this.activity = petsActivity;
	}

	/**
	 * This method loads the sound from the specified resource ID and plays it.
	 * 
	 * @param resourceId
	 *            The sound resource ID
	 * @return int The duration of the sound
	 */
	private int loadSound(int resourceId) {
		int duration = 0;
		try {
			duration = activity.soundPlayer.play(activity, resourceId);
		} catch (Exception e) {
			// play already catches its own errors and returns 0, so a failed sound normally ends
			// up here as a zero duration, not a toast.
			Toast.makeText(activity.getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return duration;
	}

	/**
	 * This method loads the image with the specified view ID
	 * 
	 * @param currentViewId
	 *            The Current view ID
	 * @param imageResId
	 *            The current image view resource ID (  R.drawable.XXXX )
	 */
	private void setImage(int currentViewId, int imageResId) {
		ImageView image = (ImageView) activity.findViewById(currentViewId);
		image.setImageResource(imageResId);
	}

	/**
	 * Order matters: stop the old sound, cancel its pending reset and restore its still image
	 * before starting the new pet, so only one pet shows its animated image.
	 */
	@Override
	public final void onClick(View view) {

		if (activity.soundPlayer != null) {
			activity.soundPlayer.stop();
		}

		// -1 means no pet is animated, so there is nothing to restore.
		if (activity.currentViewId != -1) {
			activity.handler.removeCallbacks(activity.pendingImageSetter);

			setImage(activity.currentViewId, activity.currentImageResId);
		}

		switch (view.getId()) {
		case R.id.id_pe_cat:
			int catDuration = loadSound(R.raw.cat);
			setImage(R.id.id_pe_cat, R.drawable.cat2);
			activity.pendingImageSetter = new DelayedImageSetter(view, R.id.id_pe_cat, R.drawable.cat);

			// The still image returns once the sound ends. If loading failed, the duration is 0
			// and the image swaps back at once.
			activity.handler.postDelayed(activity.pendingImageSetter, catDuration);

			activity.currentViewId = R.id.id_pe_cat;
			activity.currentImageResId = R.drawable.cat;
			break;

		case R.id.id_pe_dog:

			int dogDuration = loadSound(R.raw.dog);
			setImage(R.id.id_pe_dog, R.drawable.dog2);
			activity.pendingImageSetter = new DelayedImageSetter(view, R.id.id_pe_dog, R.drawable.dog);

			activity.handler.postDelayed(activity.pendingImageSetter, dogDuration);

			activity.currentViewId = R.id.id_pe_dog;
			activity.currentImageResId = R.drawable.dog;

			break;

		case R.id.id_pe_goldfish:

			loadSound(R.raw.fishtank);
			setImage(R.id.id_pe_goldfish, R.drawable.goldfish2);
			activity.pendingImageSetter = new DelayedImageSetter(view, R.id.id_pe_goldfish, R.drawable.goldfish);

			// The goldfish swaps back after a fixed 3000 ms, not after the sound length.
			activity.handler.postDelayed(activity.pendingImageSetter, 3000);

			activity.currentViewId = R.id.id_pe_goldfish;
			activity.currentImageResId = R.drawable.goldfish;
			break;

		case R.id.id_pe_hamster:

			int hamsterDuration = loadSound(R.raw.hamster);
			setImage(R.id.id_pe_hamster, R.drawable.hamster2);
			activity.pendingImageSetter = new DelayedImageSetter(view, R.id.id_pe_hamster, R.drawable.hamster);

			activity.handler.postDelayed(activity.pendingImageSetter, hamsterDuration);

			activity.currentViewId = R.id.id_pe_hamster;
			activity.currentImageResId = R.drawable.hamster;

			break;

		case R.id.id_pe_parrot:

			int parrotDuration = loadSound(R.raw.parrot);
			setImage(R.id.id_pe_parrot, R.drawable.parrot2);
			activity.pendingImageSetter = new DelayedImageSetter(view, R.id.id_pe_parrot, R.drawable.parrot);

			activity.handler.postDelayed(activity.pendingImageSetter, parrotDuration);

			activity.currentViewId = R.id.id_pe_parrot;
			activity.currentImageResId = R.drawable.parrot;

			break;

		default:
			// An unknown id clears the state, so the next click has nothing to restore.
			activity.currentViewId = -1;
			activity.currentImageResId = R.drawable.ic_launcher;

			break;
		}
	}
}
