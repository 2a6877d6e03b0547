/*
 * Quit button of the score dialog: calls showInterstitial, leaves review mode and finishes
 * QuestionActivity, which it reaches through the QuizFunResultListener that built the dialog.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.DialogInterface;

class QuizFunQuitListener implements DialogInterface.OnClickListener {
    final QuizFunResultListener resultListener;

    QuizFunQuitListener(QuizFunResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        resultListener.activity.showInterstitial();
        resultListener.activity.reviewMode = false;
        resultListener.activity.finish();
    }
}
