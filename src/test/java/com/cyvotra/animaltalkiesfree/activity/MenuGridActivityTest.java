/*
 * Launches the menu through the manifest's launcher entry and exercises its grid: seven cells
 * labelled from MenuGridActivity.menuItems with distinct icons, a Loading toast and an activity
 * start on each tap, no start when a label matches no item, and finishing on Back. The tap test
 * reads targets from OPENS by grid position, so that array must follow the menu order.
 */
package com.cyvotra.animaltalkiesfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuGridActivityTest {

	/**
	 * Targets by grid position: index 0 opens Howto, index 1 PetsActivity, through ArcticActivity
	 * at index 6.
	 */
	private static final Class<?>[] OPENS = { Howto.class, PetsActivity.class, FarmActivity.class,
			ForestActivity.class, InsectsActivity.class, DesertActivity.class, ArcticActivity.class };

	private MenuGridActivity menu;
	private GridView grid;

	@Before
	public void launch() throws Exception {
		// Started the way a launcher starts it: the MAIN/LAUNCHER entry of the manifest.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		// Exactly one activity may answer the launcher intent, and the cast that follows requires
		// it to be MenuGridActivity.
		assertEquals(1, found.size());
		Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		menu = (MenuGridActivity) Robolectric.buildActivity(start, launcher).setup().get();
		// Drains main-looper tasks posted during startup so they have run before the grid's
		// children are read.
		shadowOf(Looper.getMainLooper()).idle();
		grid = (GridView) menu.findViewById(R.id.gridView1);
	}

	@Test
	public void launchShowsSevenLabelledCellsEachWithItsOwnIcon() {
		assertEquals(7, grid.getChildCount());
		Set<Integer> icons = new HashSet<>();
		for (int i = 0; i < 7; i++) {
			View cell = grid.getChildAt(i);
			assertEquals(MenuGridActivity.menuItems[i], ((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
			icons.add(shadowOf(((ImageView) cell.findViewById(R.id.grid_item_image)).getDrawable()).getCreatedFromResId());
		}
		// Seven distinct resource ids prove no two cells share an icon; the dog drawable is
		// checked as one known member.
		assertEquals(7, icons.size());
		assertTrue(icons.contains(R.drawable.dog));
	}

	@Test
	public void tappingACellShowsLoadingAndOpensItsActivity() {
		for (int i = 0; i < 7; i++) {
			ShadowToast.reset();
			grid.performItemClick(grid.getChildAt(i), i, i);
			assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
			assertEquals(OPENS[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aCellWhoseLabelMatchesNoItemOpensNothing() {
		View cell = grid.getChildAt(1);
		((TextView) cell.findViewById(R.id.grid_item_label)).setText("Birds");
		grid.performItemClick(cell, 1, 1);
		assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void backKeyFinishesTheMenu() {
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}
}
