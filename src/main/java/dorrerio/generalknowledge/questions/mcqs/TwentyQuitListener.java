/*
 * Quit button of the score dialog: shows an ad, leaves review mode and finishes QuestionActivity2,
 * which it reaches through the TwentyResultListener that built the dialog.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.DialogInterface;

class TwentyQuitListener implements DialogInterface.OnClickListener {
    final TwentyResultListener resultListener;
    TwentyQuitListener(TwentyResultListener resultListener) {
        this.resultListener=resultListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        resultListener.activity.showAd();
        resultListener.activity.reviewMode=false;
        resultListener.activity.finish();
    }
}
