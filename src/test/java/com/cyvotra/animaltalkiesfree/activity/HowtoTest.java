/*
 * Drives the Howto screen by clicking its option views and reading back the intent each click
 * started, through the activity shadow. The first test checks the primary targets: an SMS view
 * intent, an email chooser around a send intent, and market and vnd.youtube links. The second
 * registers one activity for web links only and expects each link to fall back to its web URL.
 */
package com.cyvotra.animaltalkiesfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HowtoTest {

	private Howto howto;

	@Before
	public void open() {
		howto = Robolectric.buildActivity(Howto.class).setup().get();
	}

	/**
	 * Returns the next started intent, or null if the click started none; each call consumes one
	 * intent, so taps are checked one after another.
	 */
	private Intent tap(int viewId) {
		howto.findViewById(viewId).performClick();
		return shadowOf(howto).getNextStartedActivity();
	}

	@Test
	public void eachOptionStartsItsIntent() {
		Intent share = tap(R.id.id_howto_sms);
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertEquals("vnd.android-dir/mms-sms", share.getType());
		assertEquals(howto.smsText, share.getStringExtra("sms_body"));

		Intent chooser = tap(R.id.id_howto_email);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The email intent travels inside the chooser as its EXTRA_INTENT, so its fields are read
		// from there.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertEquals(howto.emailSubject, email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(howto.emailBody, email.getStringExtra(Intent.EXTRA_TEXT));

		assertEquals(howto.freeMarketUrl, tap(R.id.id_howto_rate).getDataString());
		assertEquals(howto.paidMarketUrl, tap(R.id.id_howto_at).getDataString());
		assertEquals(howto.youtubeUri, tap(R.id.id_howto_youtube).getDataString());
	}

	@Test
	public void withNoAppForTheFirstLinkTheWebPageOpens() {
		// One app takes the web pages alone: no app takes the market or the vnd.youtube link.
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		web.addDataScheme("https");
		web.addDataAuthority("play.google.com", null);
		web.addDataAuthority("www.youtube.com", null);
		shadowOf(howto.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(howto.getPackageManager()).addIntentFilterForActivity(browser, web);
		// With checking on, starting an intent that no registered activity resolves throws instead
		// of being recorded, so Howto must handle that failure for the fallback URL to be started.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		assertEquals(howto.freePlayStoreUrl, tap(R.id.id_howto_rate).getDataString());
		assertEquals(howto.paidPlayStoreUrl, tap(R.id.id_howto_at).getDataString());
		assertEquals(howto.youtubeUrl, tap(R.id.id_howto_youtube).getDataString());
		// No app takes the messaging type either: the screen stays open.
		assertNull(tap(R.id.id_howto_sms));
	}
}
