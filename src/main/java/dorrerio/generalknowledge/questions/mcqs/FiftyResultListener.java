/*
 * Score button handler for the fifty-question quiz: it saves the current choice, counts matches
 * between correctAnswers and selectedAnswers, and shows a dialog whose Retake, Review and Quit
 * listeners get this listener to reach the activity.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.AlertDialog;
import android.view.View;

class FiftyResultListener implements View.OnClickListener {
    final QuestionActivity5 activity;

    FiftyResultListener(QuestionActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveSelection();
        int score = 0;
        for (int i = 0; i < activity.correctAnswers.length; i++) {
            // Entries of -1 are skipped, yet the "out of" figure is the question array's length:
            // correct {2,-1,0} with selected {2,1,3} gives "1 out of 3".
            if (activity.correctAnswers[i] == -1)
                continue;
            if (activity.correctAnswers[i] == activity.selectedAnswers[i]) {
                score++;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle("Score");
        String message = score + " out of " + (FiftyQuestionActivity.getQuestions()).length();
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Retake", new FiftyRetakeListener(this));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Review", new FiftyReviewListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Quit", new FiftyQuitListener(this));
        dialog.show();
    }
}
