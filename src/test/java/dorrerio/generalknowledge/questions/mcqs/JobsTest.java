/*
 * Robolectric tests that walk the app's main jobs, from the main screen's touch handling, to the
 * options screen's radio buttons, to a full quiz in each of the five question sets. Each test
 * builds its own activities, and started() reads the intent each one launched. The quiz runs go
 * through the Quiz helper, so they reach each question screen the way a real launch does.
 */
package dorrerio.generalknowledge.questions.mcqs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** One test for each job that ../shared/JOBS.md lists, from the main screen to a finished quiz. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Runs before every test, so any screen that plays the click sound can prepare its player
     * under Robolectric.
     */
    @Before
    public void registerClickSound() {
        // ShadowMediaPlayer only plays data sources that have media info registered for them; this
        // sets a 100 ms duration and no preparation delay for the raw snd resource.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://dorrerio.generalknowledge.questions.mcqs/" + R.raw.snd),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static String started(Activity activity) {
        // Removes the intent from the shadow's queue, so each call returns the next launch. If
        // nothing was launched, getComponent on null throws and the test fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenGkButtonOpensOptions() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Button gk = (Button) main.findViewById(R.id.buttongk);
        // The launch is checked right after ACTION_DOWN, so the screen must start OptionsActivity
        // on touch-down rather than on release.
        gk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(OptionsActivity.class.getName(), started(main));
        // Pressing swaps the background to gk2, and ACTION_UP below restores gk.
        assertEquals(R.drawable.gk2, shadowOf(gk.getBackground()).getCreatedFromResId());
        gk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(R.drawable.gk, shadowOf(gk.getBackground()).getCreatedFromResId());
    }

    @Test
    public void eachOptionOpensItsSet() {
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        // Radio i is paired with Quiz.Set.values()[i], so the enum's order must match radio1 to
        // radio5.
        int[] radios = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5};
        for (int i = 0; i < radios.length; i++) {
            options.findViewById(radios[i]).performClick();
            assertEquals(Quiz.Set.values()[i].loader.getName(), started(options));
        }
    }

    /** Answers every question right, walking with Next, and finishes. */
    static void answerAllRight(Quiz.Set set) throws Exception {
        Quiz quiz = new Quiz(set);
        // Guards against the set's declared count drifting from the loaded JSON, since both the
        // titles and the final score use it.
        assertEquals(set.count, set.questions.get().length());
        for (int k = 1; k <= set.count; k++) {
            // The title has five spaces before the position, for example "Quiz     3/10" on the
            // third of ten.
            assertEquals("Quiz     " + k + "/" + set.count, quiz.title());
            quiz.option(quiz.right()).performClick();
            // Next on the last question keeps the index at count-1, so the extra click at the end
            // does nothing.
            quiz.click(R.id.Next);
        }
        // Ten right picks in TEN must give "10 out of 10".
        assertEquals(set.count + " out of " + set.count, Quiz.message(quiz.finish()));
    }

    @Test
    public void tenQuestionQuiz() throws Exception {
        answerAllRight(Quiz.Set.TEN);
    }

    @Test
    public void twentyQuestionQuiz() throws Exception {
        answerAllRight(Quiz.Set.TWENTY);
    }

    @Test
    public void quizFun() throws Exception {
        answerAllRight(Quiz.Set.QUIZ_FUN);
    }

    @Test
    public void fortyQuestionQuiz() throws Exception {
        answerAllRight(Quiz.Set.FORTY);
    }

    @Test
    public void fiftyQuestionQuiz() throws Exception {
        answerAllRight(Quiz.Set.FIFTY);
    }
}
