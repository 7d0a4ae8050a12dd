package com.cyvotra.animaltalkiesfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Holds the share, email, rate and video texts and links. HowtoClickListener reads these fields
 * directly when an option is tapped, so renaming one means changing it there too.
 */
public class Howto extends Activity {

	/**
	 * A brief text for Share the app
	 */
	String smsText = "Animal Talkies\n\nAmazing collection of animals along with their animations and sounds for children.\n\nhttps://market.android.com/details?id=com.cyvotra.animaltalkies.activity\n\nhttps://play.google.com/store/search?q=com.cyvotra.animaltalkies.activity";

	/**
	 * URI for the YouTube
	 */
	String youtubeUri = "vnd.youtube:B0EkuqMXUtI";

	/**
	 * URL for the YouTube
	 */
	String youtubeUrl = "http://www.youtube.com/watch?v=B0EkuqMXUtI";

	/**
	 * URL for the paid app in Play Store
	 */
	String paidMarketUrl = "https://market.android.com/details?id=com.cyvotra.animaltalkies.activity";

	/**
	 * URL for the paid app in Browser
	 */
	String paidPlayStoreUrl = "https://play.google.com/store/apps/details?id=com.cyvotra.animaltalkies.activity";

	/**
	 * URL for the free app in Play Store
	 */
	String freeMarketUrl = "https://market.android.com/details?id=com.cyvotra.animaltalkiesfree.activity";

	/**
	 * URL for the free app in Browser
	 */
	String freePlayStoreUrl = "https://play.google.com/store/apps/details?id=com.cyvotra.animaltalkiesfree.activity";

	/**
	 * Email subject
	 */
	String emailSubject = "Animal Talkies";

	/**
	 * Email body
	 */
	String emailBody = "Animal Talkies\n\nAnimal Talkies is an amazing collection of animals for toddlers and children. It consists of 67 real life images of animals, which are captured by professional stock photographers along with their animations and sounds.\n\nThe unique aspect of Animal Talkies, unlike many of its predecessors, is the animation of animals that is synchronized with the sounds when the image is tapped. The result, it brings more life to the still images along with fun and entertainment.\n\n\nPlay Store URL\n\nPaid App \n    https://market.android.com/details?id=com.cyvotra.animaltalkies.activity\n\nFree App \n    https://market.android.com/details?id=com.cyvotra.animaltalkiesfree.activity\n\n\nMobile Browser\n\nPaid App \n    https://play.google.com/store/apps/details?id=com.cyvotra.animaltalkies.activity\n\nFree App \n    https://play.google.com/store/apps/details?id=com.cyvotra.animaltalkiesfree.activity\n\n\nLimited version of \"Animal Talkies\" is free to download, which comes with \"Pets\" only. \nPlease buy \"Animal Talkies\" full version, which is packed with the most exciting animals, animations, and sounds.\n\n\n\nThanks & Regards\nSupport Animal Talkies.";

	/**
	 * Handles the items clicked in the Howto view
	 */
	private View.OnClickListener clickListener = new HowtoClickListener(this);

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Requested before setContentView, because the window feature cannot be changed once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.howto);

		// adding all Howto option views to our listener
		ImageView smsEnabled = (ImageView) findViewById(R.id.id_howto_sms);
		// All five options share one listener that dispatches on view id. Each id registered here
		// needs a matching case in HowtoClickListener, or the tap does nothing.
		smsEnabled.setOnClickListener(clickListener);

		ImageView emailEnabled = (ImageView) findViewById(R.id.id_howto_email);
		emailEnabled.setOnClickListener(clickListener);

		ImageView rateEnabled = (ImageView) findViewById(R.id.id_howto_rate);
		rateEnabled.setOnClickListener(clickListener);

		ImageView youtubeEnabled = (ImageView) findViewById(R.id.id_howto_youtube);
		youtubeEnabled.setOnClickListener(clickListener);

		ImageView atEnabled = (ImageView) findViewById(R.id.id_howto_at);
		// The "at" option opens the paid app page, while "rate" opens the free app page.
		atEnabled.setOnClickListener(clickListener);

	}
}
