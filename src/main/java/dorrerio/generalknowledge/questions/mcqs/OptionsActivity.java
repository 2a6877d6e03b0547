/*
 * Options screen: it shows the options layout, starts loading an interstitial ad, and passes this
 * activity to the radio group's change listener. That listener receives each choice. The banner ad
 * is requested again on every resume.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OptionsActivity extends Activity {

	// Properties - General
    MediaPlayer mediaPlayer;
    InterstitialAd interstitialAd;

	// Overridden methods
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Calling base class onCreate()
		super.onCreate(savedInstanceState);

		// Setting up layout XML
		setContentView(R.layout.options);

		// Loading the interstitial ad
		interstitialAd = new InterstitialAd(this);
		// The ad load begins as soon as the screen is created, so it can be ready by the time
		// anything asks to show it.
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		// The listener receives the activity itself, giving it access to this screen's context and
		// fields.
		RadioGroup radioGroup = findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(new OptionsRadioListener(this));
	}

	/**
	 * A new banner request is sent each time the screen returns to the foreground.
	 */
	@Override
	protected void onResume() {
		((AdView)this.findViewById(R.id.adView)).loadAd((new AdRequest.Builder()).build());
		super.onResume();
	}
}
