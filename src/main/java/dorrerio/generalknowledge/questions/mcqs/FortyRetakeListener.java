/*
 * Retake button of the score dialog: clears review mode and returns to position 0 with no
 * reshuffle here, so the current question order is kept.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.DialogInterface;

class FortyRetakeListener implements DialogInterface.OnClickListener {
    final FortyResultListener resultListener;
    FortyRetakeListener(FortyResultListener resultListener) {
        this.resultListener=resultListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        resultListener.activity.reviewMode=false;
        resultListener.activity.currentIndex=0;
        // Nothing in this method resets selectedAnswers; only the mode and position change before
        // the redraw.
        resultListener.activity.showQuestion(resultListener.activity.getQuestionIndex(resultListener.activity.currentIndex),resultListener.activity.reviewMode);
    }
}
