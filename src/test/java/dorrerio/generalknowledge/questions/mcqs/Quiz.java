/*
 * Starts a question set the way OptionsActivity does and plays its quiz screen through the views.
 * The constructor launches the set's loader, waits for the intent it starts, then builds the
 * question screen from that intent. right() finds the answer by matching the shown text against
 * the set's loaded JSON. finish() and press() work the result dialog.
 */
package dorrerio.generalknowledge.questions.mcqs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: starts a question set as OptionsActivity does and drives its quiz screen through
 * its views, as a player would.
 */
class Quiz {
    /**
     * One entry per question set, in the order of the options screen's radios. Each entry holds
     * the loader, the question screen it must open, its JSON source and the expected number of
     * questions.
     */
    enum Set {
        TEN(TenQuestionActivity.class, QuestionActivity1.class, TenQuestionActivity::getQuestions, 10),
        TWENTY(TwentyQuestionActivity.class, QuestionActivity2.class, TwentyQuestionActivity::getQuestions, 20),
        QUIZ_FUN(QuizFunActivity.class, QuestionActivity.class, QuizFunActivity::getQuestions, 30),
        FORTY(FortyQuestionActivity.class, QuestionActivity4.class, FortyQuestionActivity::getQuestions, 40),
        FIFTY(FiftyQuestionActivity.class, QuestionActivity5.class, FiftyQuestionActivity::getQuestions, 50);

        final Class<? extends Activity> loader;
        final Class<? extends Activity> screen;
        final Supplier<JSONArray> questions;
        final int count;

        Set(Class<? extends Activity> loader, Class<? extends Activity> screen,
                Supplier<JSONArray> questions, int count) {
            this.loader = loader;
            this.screen = screen;
            this.questions = questions;
            this.count = count;
        }
    }

    /**
     * Index i is the view for answer i, so a CorrectAnswer of 2 is R.id.a2.
     */
    static final int[] OPTIONS = {R.id.a0, R.id.a1, R.id.a2, R.id.a3};

    final Set set;
    final Activity screen;

    /** Starts the set's loader, waits for its launch thread and builds the screen it starts. */
    Quiz(Set set) throws InterruptedException {
        this.set = set;
        // Only create() is run, so the loader starts its work but is never resumed.
        Activity loading = Robolectric.buildActivity(set.loader).create().get();
        Intent started = null;
        // The loader starts the screen from another thread, so this polls every 10 ms for up to
        // 500 tries, about 5 s. If nothing arrives, started stays null and the next line throws.
        for (int wait = 0; started == null && wait < 500; wait++) {
            Thread.sleep(10);
            started = shadowOf(loading).getNextStartedActivity();
        }
        assertEquals(set.screen.getName(), started.getComponent().getClassName());
        // The screen is built from the loader's own intent, so whatever extras it carries reach
        // the screen.
        screen = Robolectric.buildActivity(set.screen, started).setup().get();
    }

    /** The right answer of the shown question, looked up by its text in the loaded set. */
    int right() throws JSONException {
        String shown = question();
        JSONArray questions = set.questions.get();
        // Takes the first entry whose "Question" text equals the shown text, so two entries with
        // the same text would share one answer.
        for (int i = 0; i < questions.length(); i++) {
            if (questions.getJSONObject(i).getString("Question").equals(shown))
                return Integer.parseInt(questions.getJSONObject(i).getString("CorrectAnswer"));
        }
        // Reached when no entry matches the shown text, which means the screen is showing
        // something outside this set.
        throw new AssertionError("not in the set: " + shown);
    }

    String question() {
        return ((EditText) screen.findViewById(R.id.question)).getText().toString();
    }

    RadioButton option(int i) {
        return (RadioButton) screen.findViewById(OPTIONS[i]);
    }

    void click(int id) {
        screen.findViewById(id).performClick();
    }

    String title() {
        return screen.getTitle().toString();
    }

    AlertDialog finish() {
        click(R.id.finish);
        // Relies on the finish click opening an AlertDialog that becomes the latest dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles the main looper so that work posted by the button's handler runs before the test
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
