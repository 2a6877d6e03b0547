/*
 * Score button handler for the twenty-question quiz: it saves the current choice, counts matches
 * between correctAnswers and selectedAnswers, and shows a dialog whose Retake, Review and Quit
 * listeners reach the activity through this listener.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.AlertDialog;
import android.view.View;

class TwentyResultListener implements View.OnClickListener{
    final QuestionActivity2 activity;
    TwentyResultListener(QuestionActivity2 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveSelection();
        int score=0;
        for(int i=0;i<activity.correctAnswers.length;i++){
            // Entries of -1 earn no point, yet the "out of" figure is the question array's length:
            // correct {2,-1} with selected {2,3} gives "1 out of 2".
            if(activity.correctAnswers[i]==-1)continue;
            if(activity.correctAnswers[i]==activity.selectedAnswers[i]){
                score++;
            }
        }
        AlertDialog dialog=new AlertDialog.Builder(activity).create();
        dialog.setTitle("Score");
        String message=score+" out of "+(TwentyQuestionActivity.getQuestions()).length();
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL,"Retake", new TwentyRetakeListener(this));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,"Review", new TwentyReviewListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Quit", new TwentyQuitListener(this));
        dialog.show();
    }
}
