/*
 * Runs off the UI thread to swap the forty-question launcher for the quiz screen: it finishes the
 * launcher, calls loadQuestions, then starts QuestionActivity4.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.content.Intent;

class FortyLaunchThread extends Thread {

    final FortyQuestionActivity activity;

    FortyLaunchThread(FortyQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1);
            // Finishing the launcher first keeps it off the back stack, so leaving the quiz does
            // not return to it.
            activity.finish();
            try {
                // A failure here is only printed; QuestionActivity4 is still started.
                activity.loadQuestions();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Intent intent = new Intent(activity, QuestionActivity4.class);
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
