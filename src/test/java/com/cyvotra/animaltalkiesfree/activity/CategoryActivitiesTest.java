/*
 * Builds five category activities in turn and checks that each window requests no title and that
 * the first view in its content area shows the full_version_only string.
 */
package com.cyvotra.animaltalkiesfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivitiesTest {

	@Test
	public void eachCategoryOpensWithNoTitleAndSaysItComesWithTheFullVersion() {
		for (Class<? extends Activity> category : java.util.List.of(FarmActivity.class, ForestActivity.class,
				InsectsActivity.class, DesertActivity.class, ArcticActivity.class)) {
			Activity screen = Robolectric.buildActivity(category).setup().get();
			assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
			// The cast requires the content view's first child to be a TextView; any other layout
			// fails here with a ClassCastException.
			TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(screen.getString(R.string.full_version_only), text.getText().toString());
		}
	}
}
