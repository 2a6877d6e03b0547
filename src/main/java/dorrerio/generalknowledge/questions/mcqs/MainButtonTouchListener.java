/*
 * Touch handler for the main GK button: a press swaps in the pressed image, plays a sound and
 * opens OptionsActivity, and a release restores the normal image; both ends call showInterstitial,
 * and other actions change nothing.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

class MainButtonTouchListener implements View.OnTouchListener {
    final ActivityMain activity;
    MainButtonTouchListener(ActivityMain activity){
        this.activity=activity;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.showInterstitial();
            activity.buttonGk.setBackgroundResource(R.drawable.gk2);
            // The previous press's player is released before a new one takes the field.
            if(activity.mediaPlayer != null) activity.mediaPlayer.release();
            // MediaPlayer.create returns a prepared player, so start can follow at once.
            activity.mediaPlayer= MediaPlayer.create(activity, R.raw.snd);
            activity.mediaPlayer.start();
            Intent intent = new Intent(activity, OptionsActivity.class);
            activity.startActivity(intent);
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            activity.showInterstitial();
            activity.buttonGk.setBackgroundResource(R.drawable.gk);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
