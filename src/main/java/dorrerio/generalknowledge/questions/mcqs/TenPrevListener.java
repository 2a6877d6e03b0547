/*
 * Previous button handler for the ten-question quiz: saves the current choice, steps back one
 * position and redraws in the current mode.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class TenPrevListener implements View.OnClickListener {
    final QuestionActivity1 activity;
    TenPrevListener(QuestionActivity1 activity){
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
