/*
 * Score button handler for the forty-question quiz: it saves the current choice, counts matches
 * between correctAnswers and selectedAnswers, and shows a dialog whose Retake, Review and Quit
 * listeners reach the activity through this listener.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.AlertDialog;
import android.view.View;

class FortyResultListener implements View.OnClickListener{
    final QuestionActivity4 activity;
    FortyResultListener(QuestionActivity4 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveSelection();
        int score=0;
        for(int i=0;i<activity.correctAnswers.length;i++){
            // Entries of -1 earn no point, yet the "out of" figure is the question array's length:
            // correct {1,-1} with selected {1,0} gives "1 out of 2".
            if(activity.correctAnswers[i]==-1)continue;
            if(activity.correctAnswers[i]==activity.selectedAnswers[i]){
                score++;
            }
        }
        AlertDialog dialog=new AlertDialog.Builder(activity).create();
        dialog.setTitle("Score");
        String message=score+" out of "+(FortyQuestionActivity.getQuestions()).length();
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL,"Retake", new FortyRetakeListener(this));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,"Review", new FortyReviewListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Quit", new FortyQuitListener(this));
        dialog.show();
    }
}
