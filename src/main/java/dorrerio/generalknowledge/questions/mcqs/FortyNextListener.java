/*
 * Next button handler for the forty-question quiz: saves the current choice, moves one position
 * forward and redraws in the current mode.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class FortyNextListener implements View.OnClickListener {
    final QuestionActivity4 activity;
    FortyNextListener(QuestionActivity4 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveSelection();
        activity.currentIndex ++;
        // With 40 entries, position 39 becomes 40 and is clamped back to 39.
        if(activity.currentIndex >=FortyQuestionActivity.getQuestions().length())
            activity.currentIndex = FortyQuestionActivity.getQuestions().length()-1;
        // The position goes through getQuestionIndex, so shuffled order is followed.
        activity.showQuestion(activity.getQuestionIndex(activity.currentIndex),activity.reviewMode);
    }
}
