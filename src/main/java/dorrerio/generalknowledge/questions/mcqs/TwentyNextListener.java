/*
 * Next button handler for the twenty-question quiz: saves the current choice, moves one position
 * forward and redraws in the current mode.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class TwentyNextListener implements View.OnClickListener {
    final QuestionActivity2 activity;
    TwentyNextListener(QuestionActivity2 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveSelection();
        activity.currentIndex ++;
        // With 20 entries, position 19 becomes 20 and is clamped back to 19.
        if(activity.currentIndex >=TwentyQuestionActivity.getQuestions().length())
            activity.currentIndex = TwentyQuestionActivity.getQuestions().length()-1;
        // The position goes through getQuestionIndex, so shuffled order is followed.
        activity.showQuestion(activity.getQuestionIndex(activity.currentIndex),activity.reviewMode);
    }
}
