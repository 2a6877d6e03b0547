/*
 * Next button handler for the QuizFun quiz, sharing currentIndex and reviewMode with
 * QuestionActivity.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.view.View;

class QuizFunNextListener implements View.OnClickListener {
    final QuestionActivity activity;
    QuizFunNextListener(QuestionActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Runs before the increment, while currentIndex still points at the question on screen.
        activity.saveSelection();
        activity.currentIndex ++;
        // At the end the position stays put: with 25 entries, position 24 becomes 25 and is
        // clamped back to 24, so the last question is drawn again.
        if(activity.currentIndex >=QuizFunActivity.getQuestions().length())
            activity.currentIndex = QuizFunActivity.getQuestions().length()-1;
        // The position is mapped through getQuestionIndex, so the shuffled order is followed.
        activity.showQuestion(activity.getQuestionIndex(activity.currentIndex),activity.reviewMode);
    }
}
