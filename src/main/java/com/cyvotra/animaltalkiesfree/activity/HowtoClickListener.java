/*
 * Turns taps on the Howto screen's option images into outgoing intents: an SMS draft, an email
 * chooser, store pages for the free and paid apps, and a video. All text and addresses come from
 * fields of the Howto activity given to the constructor, and every intent is started from that
 * activity. For the store and video options, if no app handles the first address, the tap retries
 * with the matching web address.
 */
package com.cyvotra.animaltalkiesfree.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HowtoClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.id_howto_sms:
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", this.howto.smsText);
			smsIntent.setType("vnd.android-dir/mms-sms");
			// If no app handles the SMS intent, the exception is caught and the tap does nothing.
			try {
				this.howto.startActivity(smsIntent);
			} catch (ActivityNotFoundException e) {
			}
			break;
		case R.id.id_howto_email:
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.howto.emailSubject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, this.howto.emailBody);
			// The message/rfc822 type narrows the chooser to apps that handle email messages.
			emailIntent.setType("message/rfc822");
			this.howto.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
			break;
		case R.id.id_howto_rate:
			try {
				this.howto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.howto.freeMarketUrl)));
			} catch (ActivityNotFoundException e) {
				// This second startActivity is outside any try block, so a missing handler here is
				// not caught.
				this.howto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.howto.freePlayStoreUrl)));
			}
			break;
		case R.id.id_howto_at:
			try {
				this.howto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.howto.paidMarketUrl)));
			} catch (ActivityNotFoundException e) {
				this.howto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.howto.paidPlayStoreUrl)));
			}
			break;
		case R.id.id_howto_youtube:
			try {
				this.howto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.howto.youtubeUri)));
			} catch (ActivityNotFoundException e) {
				this.howto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.howto.youtubeUrl)));
			}
			break;
		// A view other than the five options does nothing.
		default:
			break;
		}
	}
	final Howto howto;

	HowtoClickListener(Howto howtoInstance) { this.howto = howtoInstance; }
}
