/*
 * Review button of the score dialog: turns on review mode, calls shuffleOrder and restarts from
 * position 0, so showQuestion draws with reviewMode set.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.DialogInterface;

class FiftyReviewListener implements DialogInterface.OnClickListener {
    final FiftyResultListener resultListener;

    FiftyReviewListener(FiftyResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        resultListener.activity.reviewMode = true;
        // shuffleOrder runs before the position is mapped, so getQuestionIndex(0) below reads the
        // new order.
        resultListener.activity.shuffleOrder();
        resultListener.activity.currentIndex = 0;
        resultListener.activity.showQuestion(resultListener.activity.getQuestionIndex(resultListener.activity.currentIndex), resultListener.activity.reviewMode);
    }
}
