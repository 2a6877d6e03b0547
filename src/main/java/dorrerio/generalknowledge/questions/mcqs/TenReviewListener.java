/*
 * Review button of the score dialog: turns on review mode and restarts from position 0 with no
 * reshuffle, so the answered order is kept.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.DialogInterface;

class TenReviewListener implements DialogInterface.OnClickListener {
    final TenResultListener resultListener;

    TenReviewListener(TenResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        resultListener.activity.reviewMode = true;
        resultListener.activity.currentIndex = 0;
        // reviewMode is passed as true, so showQuestion draws each question in its review form.
        resultListener.activity.showQuestion(resultListener.activity.getQuestionIndex(resultListener.activity.currentIndex), resultListener.activity.reviewMode);
    }
}
