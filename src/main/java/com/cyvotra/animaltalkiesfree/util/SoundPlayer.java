package com.cyvotra.animaltalkiesfree.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * SoundPlayer is the media player with capability to play/stop a sound. We are using same player object for every sound files.
 */
public final class SoundPlayer {

	/**
	 * MediaPlayer for the sound currently played
	 */
	MediaPlayer player = null;

	/**
	 * This method loads the sound from the specified resource ID and plays it.
	 * 
	 * @param context
	 *            The current context
	 * @param resId
	 *            The sound resource ID
	 * @return int - The duration of the sound
	 */
	public final int play(Context context, int resId) {
		int length = 0;
		try {

			// Release the previous player before creating the next, so only one sound plays at a
			// time.
			if (player != null) {
				player.reset();
				player.release();
			}

			player = MediaPlayer.create(context, resId);

			player.start();
			// Any failure, including create returning null, lands in the catch, and the caller
			// gets a duration of 0.
			length = player.getDuration();
		} catch (Exception e) {
		}

		return length;
	}

	/**
	 * This method stops the sound played by this player.
	 */
	public final void stop() {
		try {

			if (player != null) {
				player.reset();
				player.release();
				// Set to null so that a second stop does not release the same player again.
				player = null;
			}

		} catch (Exception e) {
		}
	}

}
