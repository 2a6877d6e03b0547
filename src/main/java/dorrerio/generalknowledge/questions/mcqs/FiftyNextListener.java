/*
 * Next button handler for the fifty-question quiz, sharing currentIndex and reviewMode with
 * QuestionActivity5.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class FiftyNextListener implements View.OnClickListener {
    final QuestionActivity5 activity;
    FiftyNextListener(QuestionActivity5 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Runs before the increment, while currentIndex still points at the question on screen.
        activity.saveSelection();
        activity.currentIndex ++;
        // At the end the position stays put: with 50 entries in getQuestions, position 49 becomes
        // 50 and is clamped back to 49, so the last question is drawn again.
        if(activity.currentIndex >=FiftyQuestionActivity.getQuestions().length())
            activity.currentIndex = FiftyQuestionActivity.getQuestions().length()-1;
        // The position is mapped through getQuestionIndex, so the shuffled order is followed.
        activity.showQuestion(activity.getQuestionIndex(activity.currentIndex),activity.reviewMode);
    }
}
