/*
 * Next button handler for the ten-question quiz, sharing currentIndex and reviewMode with
 * QuestionActivity1.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class TenNextListener implements View.OnClickListener {
    final QuestionActivity1 activity;
    TenNextListener(QuestionActivity1 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Runs before the increment, while currentIndex still points at the question on screen.
        activity.saveSelection();
        activity.currentIndex ++;
        // At the end the position stays put: with 10 entries, position 9 becomes 10 and is clamped
        // back to 9, so the last question is drawn again.
        if(activity.currentIndex >=TenQuestionActivity.getQuestions().length())
            activity.currentIndex = TenQuestionActivity.getQuestions().length()-1;
        // The position is mapped through getQuestionIndex, so the shuffled order is followed.
        activity.showQuestion(activity.getQuestionIndex(activity.currentIndex),activity.reviewMode);
    }
}
