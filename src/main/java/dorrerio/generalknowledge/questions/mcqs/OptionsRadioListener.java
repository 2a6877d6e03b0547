/*
 * Radio-group listener on OptionsActivity: each change releases the previous sound player, and a
 * recognised button plays the sound again and starts its quiz screen. The player lives in
 * activity.mediaPlayer, so it is shared with the activity and replaced on every recognised change.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.RadioGroup;

class OptionsRadioListener implements RadioGroup.OnCheckedChangeListener {
    final OptionsActivity activity;
    OptionsRadioListener(OptionsActivity activity){
        this.activity=activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case assigns its own Intent; when no case matches, this value is never used.
        Intent intent=null;
        // The previous choice's player is released before a new one takes the field.
        if(activity.mediaPlayer != null) activity.mediaPlayer.release();
        // radio1 opens the ten-question set, radio2 twenty, radio3 QuizFunActivity, radio4 forty
        // and radio5 fifty; any other id opens nothing.
        switch(checkedId) {
            case R.id.radio1:
            {
                // Each choice creates a new MediaPlayer in place of the one released above.
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.snd);
                // MediaPlayer.create returns a prepared player, so start can run straight away
                // without a prepare call.
                activity.mediaPlayer.start();
                intent = new Intent(activity, TenQuestionActivity.class);
                // The sound keeps playing while the new activity opens, since nothing here stops
                // or releases it.
                activity.startActivity(intent);
                break;
            }
            case R.id.radio2:
            {
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.snd);
                activity.mediaPlayer.start();
                intent = new Intent(activity, TwentyQuestionActivity.class);
                activity.startActivity(intent);

                break;
            }
            case R.id.radio3:
            {
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.snd);
                activity.mediaPlayer.start();
                intent = new Intent(activity, QuizFunActivity.class);

                activity.startActivity(intent);

            }

            // This break sits after the case's closing brace and ends the case just as one inside
            // the braces would.
            break;
            case R.id.radio4:
            {
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.snd);
                activity.mediaPlayer.start();
                intent = new Intent(activity, FortyQuestionActivity.class);
                activity.startActivity(intent);
            }
            break;
            case R.id.radio5:
            {
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.snd);
                activity.mediaPlayer.start();
                intent = new Intent(activity, FiftyQuestionActivity.class);
                activity.startActivity(intent);
            }
            break;
        }
    }
}
