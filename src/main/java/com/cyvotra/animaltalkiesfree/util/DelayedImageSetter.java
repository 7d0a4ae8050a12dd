package com.cyvotra.animaltalkiesfree.util;

import android.view.View;
import android.widget.ImageView;

/**
 * Runnable that puts the still image back on a pet after its sound. findViewById also matches the
 * view itself, so the clicked ImageView can be passed along with its own id.
 */
public final class DelayedImageSetter implements Runnable {

	/**
	 * The current view
	 */
	View view = null;

	/**
	 * The current image view resource ID (  R.id.XXXX )
	 */
	int resId = 0;

	/**
	 * The image resource ID (  R.drawable.XXXX )
	 */
	int imageResId = 0;

	/**
	 * Creates a new instance of the DelayedImageSetter.
	 * @param currentView
	 *            The current view
	 * @param resId
	 *            The current image view resource ID (  R.id.XXXX )
	 * @param imageResId
	 *            The image resource ID (  R.drawable.XXXX )
	 */
	public DelayedImageSetter(View currentView, int resId, int imageResId) {
		this.view = currentView;
		this.resId = resId;
		this.imageResId = imageResId;
	}

	/**
	 * This method changes the image in the view which is set as current
	 */
	@Override
	public final void run() {
		((ImageView) view.findViewById(resId)).setImageResource(imageResId);
	}

}
