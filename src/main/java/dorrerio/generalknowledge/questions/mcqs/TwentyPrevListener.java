/*
 * Previous button handler for the twenty-question quiz: saves the current choice, steps back one
 * position and redraws in the current mode.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class TwentyPrevListener implements View.OnClickListener {
    final QuestionActivity2 activity;
    TwentyPrevListener(QuestionActivity2 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveSelection();
        activity.currentIndex--;
        // At position 0 a press leaves the position at 0.
        if(activity.currentIndex <0)
            activity.currentIndex =0;
        activity.showQuestion(activity.getQuestionIndex(activity.currentIndex),activity.reviewMode);
    }
}
