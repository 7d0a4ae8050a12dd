/*
 * Exercises the pets screen with Robolectric's MediaPlayer shadow: a tap should start that pet's
 * sound, swap its picture to the second drawable and swap it back once the sound's registered
 * length has passed. A create listener records every player shadow, so tests can inspect the
 * latest one or check that all reached END. Time advances only by idling the main looper for exact
 * milliseconds.
 */
package com.cyvotra.animaltalkiesfree.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PetsActivityTest {

	private ActivityController<PetsActivity> controller;
	private PetsActivity pets;
	private ShadowMediaPlayer lastPlayer;
	private final List<ShadowMediaPlayer> created = new ArrayList<>();

	private static DataSource sound(int resId) {
		// The shadow matches media info and exceptions by equal data source, so this URI must be
		// the one the activity builds for its raw resources.
		return DataSource.toDataSource("android.resource://com.cyvotra.animaltalkiesfree.activity/" + resId);
	}

	@Before
	public void open() {
		// Robolectric's MediaPlayer plays nothing: each sound gets its own length here.
		ShadowMediaPlayer.addMediaInfo(sound(R.raw.cat), new ShadowMediaPlayer.MediaInfo(1500, 0));
		ShadowMediaPlayer.addMediaInfo(sound(R.raw.dog), new ShadowMediaPlayer.MediaInfo(1200, 0));
		ShadowMediaPlayer.addMediaInfo(sound(R.raw.fishtank), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Set before the activity is built so no player it creates goes unrecorded.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			created.add(shadow);
			lastPlayer = shadow;
		});
		controller = Robolectric.buildActivity(PetsActivity.class).setup();
		pets = controller.get();
	}

	private void tap(int viewId) {
		pets.findViewById(viewId).performClick();
	}

	private int shown(int viewId) {
		return shadowOf(((ImageView) pets.findViewById(viewId)).getDrawable()).getCreatedFromResId();
	}

	private void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void tapPlaysTheSoundAndAnimatesUntilItEnds() {
		assertEquals(R.drawable.cat, shown(R.id.id_pe_cat));
		tap(R.id.id_pe_cat);
		assertEquals(sound(R.raw.cat), lastPlayer.getDataSource());
		assertEquals(State.STARTED, lastPlayer.getState());
		assertEquals(R.drawable.cat2, shown(R.id.id_pe_cat));
		// The cat sound lasts 1500 ms: at 1499 ms cat2 still shows, and the last millisecond
		// brings the reset.
		idleFor(1499);
		assertEquals(R.drawable.cat2, shown(R.id.id_pe_cat));
		idleFor(1);
		assertEquals(R.drawable.cat, shown(R.id.id_pe_cat));
	}

	@Test
	public void anotherPetStopsTheSoundAndRestoresThePetBefore() {
		tap(R.id.id_pe_cat);
		ShadowMediaPlayer catPlayer = lastPlayer;
		idleFor(100);
		tap(R.id.id_pe_dog);
		assertEquals(State.END, catPlayer.getState());
		assertEquals(sound(R.raw.dog), lastPlayer.getDataSource());
		assertEquals(R.drawable.cat, shown(R.id.id_pe_cat));
		assertEquals(R.drawable.dog2, shown(R.id.id_pe_dog));
		// The cat's first reset was cancelled: tapped again, it stays animated past it.
		idleFor(100);
		tap(R.id.id_pe_cat);
		// Trace: cat tapped at 0, dog at 100, cat again at 200, now at 1600. The first reset, due
		// at 1500, would have shown cat; the second is due at 1700. The dog was restored when the
		// cat was tapped again.
		idleFor(1400);
		assertEquals(R.drawable.cat2, shown(R.id.id_pe_cat));
		assertEquals(R.drawable.dog, shown(R.id.id_pe_dog));
	}

	@Test
	public void goldfishSwapsBackAfterAFixed3000Ms() {
		tap(R.id.id_pe_goldfish);
		assertEquals(sound(R.raw.fishtank), lastPlayer.getDataSource());
		// The fish's sound is registered at 1000 ms, yet only the 3000 ms delay swaps it back.
		idleFor(2999);
		assertEquals(R.drawable.goldfish2, shown(R.id.id_pe_goldfish));
		idleFor(1);
		assertEquals(R.drawable.goldfish, shown(R.id.id_pe_goldfish));
	}

	@Test
	public void aSoundThatFailsSwapsThePictureBackAtOnce() {
		ShadowMediaPlayer.addException(sound(R.raw.parrot), new IOException("unreadable"));
		tap(R.id.id_pe_parrot);
		assertEquals(R.drawable.parrot2, shown(R.id.id_pe_parrot));
		// Zero idling runs only tasks already due, so the swap back is posted for immediate run
		// rather than done inside the click.
		idleFor(0);
		assertEquals(R.drawable.parrot, shown(R.id.id_pe_parrot));
	}

	@Test
	public void leavingTheScreenReleasesEveryPlayer() {
		tap(R.id.id_pe_cat);
		tap(R.id.id_pe_dog);
		// Pausing is enough: both players must already be at END.
		controller.pause();
		for (ShadowMediaPlayer player : created) {
			assertEquals(State.END, player.getState());
		}
	}
}
