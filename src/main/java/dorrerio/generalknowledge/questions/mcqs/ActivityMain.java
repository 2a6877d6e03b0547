/*
 * Main screen: it shows the main layout, starts loading an interstitial ad in the background, and
 * hands this activity to the touch listener on the GK button. showInterstitial can be called at
 * any time and shows the ad only once it has loaded. The banner ad gets a new request each time
 * the screen resumes.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityMain extends Activity {
    // Properties
    Button buttonGk;
    MediaPlayer mediaPlayer;
    InterstitialAd interstitialAd;

    /**
     * This does nothing while the ad is still loading, so calling it early is harmless; it needs
     * interstitialAd to be set in onCreate first.
     */
    public void showInterstitial(){
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    // Overridden Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // The load starts here so the ad has time to arrive before any later showInterstitial
        // call.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        buttonGk = findViewById(R.id.buttongk);
        buttonGk.setOnTouchListener(new MainButtonTouchListener(this));
    }

    /**
     * The banner is requested on every resume, not just on creation, so returning to this screen
     * refreshes it.
     */
    @Override
    protected void onResume() {
        ((AdView)this.findViewById(R.id.adView)).loadAd((new AdRequest.Builder()).build());
        super.onResume();
    }
}
