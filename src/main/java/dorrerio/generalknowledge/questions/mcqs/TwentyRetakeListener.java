/*
 * Retake button of the score dialog: calls shuffleOrder, clears review mode and returns to
 * position 0, so the retake runs in a new order.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.DialogInterface;

class TwentyRetakeListener implements DialogInterface.OnClickListener {
    final TwentyResultListener resultListener;
    TwentyRetakeListener(TwentyResultListener resultListener) {
        this.resultListener=resultListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Shuffling before the position is mapped makes getQuestionIndex(0) below read the new
        // order; nothing here resets selectedAnswers.
        resultListener.activity.shuffleOrder();
        resultListener.activity.reviewMode=false;
        resultListener.activity.currentIndex=0;
        resultListener.activity.showQuestion(resultListener.activity.getQuestionIndex(resultListener.activity.currentIndex),resultListener.activity.reviewMode);
    }
}
