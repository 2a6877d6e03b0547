/*
 * Checks the rules that every quiz screen shares, looping each test over all five sets with a
 * fresh Quiz for each. The rules are: the score when nothing is picked, clamping at both ends with
 * Prev and Next enabled to match, keeping picks when moving back and forth, review colours, retake
 * and quit. The tests use the three buttons of the finish dialog. answerAllWrong and assertColours
 * are the shared steps.
 */
package dorrerio.generalknowledge.questions.mcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that every set's quiz screen and listeners rest on, checked in each of the five sets. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    /** Picks a wrong answer on every question, walking with Next, and finishes. */
    static AlertDialog answerAllWrong(Quiz quiz) throws Exception {
        // Adding 1 mod 4 always picks an option other than the right one; a right answer of 3
        // gives a pick of 0.
        for (int k = 0; k < quiz.set.count; k++) {
            quiz.option((quiz.right() + 1) % 4).performClick();
            quiz.click(R.id.Next);
        }
        return quiz.finish();
    }

    static void assertColours(Quiz quiz, int... colours) {
        // Compares each option's text colour with colours[i], naming the set and the option in the
        // failure message.
        for (int i = 0; i < 4; i++)
            assertEquals(quiz.set + " option " + i, colours[i], quiz.option(i).getCurrentTextColor());
    }

    @Test
    public void finishWithNothingPickedScoresZero() throws Exception {
        for (Quiz.Set set : Quiz.Set.values()) {
            Quiz quiz = new Quiz(set);
            // With no picks the score is 0, for example "0 out of 40" for FORTY.
            assertEquals("0 out of " + set.count, Quiz.message(quiz.finish()));
        }
    }

    @Test
    public void prevOnTheFirstAndNextOnTheLastStayPut() throws Exception {
        for (Quiz.Set set : Quiz.Set.values()) {
            Quiz quiz = new Quiz(set);
            String first = quiz.question();
            assertFalse(quiz.screen.findViewById(R.id.Prev).isEnabled());
            // performClick runs the listener even on a disabled view, so this checks that Prev
            // clamps at the first question and redisplays it.
            quiz.click(R.id.Prev);
            assertEquals("Quiz     1/" + set.count, quiz.title());
            assertEquals(first, quiz.question());
            assertFalse(quiz.screen.findViewById(R.id.Prev).isEnabled());
            assertTrue(quiz.screen.findViewById(R.id.Next).isEnabled());
            // count-1 clicks of Next reach the last question; the extra click below must leave the
            // title at count/count.
            for (int k = 1; k < set.count; k++)
                quiz.click(R.id.Next);
            String last = quiz.question();
            quiz.click(R.id.Next);
            assertEquals("Quiz     " + set.count + "/" + set.count, quiz.title());
            assertEquals(last, quiz.question());
            assertFalse(quiz.screen.findViewById(R.id.Next).isEnabled());
            assertTrue(quiz.screen.findViewById(R.id.Prev).isEnabled());
        }
    }

    @Test
    public void prevShowsTheEarlierQuestionWithItsPick() throws Exception {
        for (Quiz.Set set : Quiz.Set.values()) {
            Quiz quiz = new Quiz(set);
            String first = quiz.question();
            // Picks differ on the two questions (2, then 1), so a pick leaking onto the wrong
            // question would fail the isChecked checks.
            quiz.option(2).performClick();
            quiz.click(R.id.Next);
            quiz.option(1).performClick();
            // Prev saves the current pick before moving, so the second pick is still there after
            // Next brings it back.
            quiz.click(R.id.Prev);
            assertEquals(first, quiz.question());
            assertTrue(set + " keeps the first pick", quiz.option(2).isChecked());
            quiz.click(R.id.Next);
            assertTrue(set + " keeps the second pick", quiz.option(1).isChecked());
        }
    }

    @Test
    public void reviewPaintsTheRightAnswerBlueAndAWrongPickRed() throws Exception {
        for (Quiz.Set set : Quiz.Set.values()) {
            Quiz quiz = new Quiz(set);
            // The positive button opens review from the first question.
            Quiz.press(answerAllWrong(quiz), AlertDialog.BUTTON_POSITIVE);
            assertEquals("Quiz     1/" + set.count, quiz.title());
            int right = quiz.right();
            // In review, the right answer is blue, the wrong pick from answerAllWrong is red, and
            // the other two options stay black.
            int[] colours = {Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK};
            colours[right] = Color.BLUE;
            colours[(right + 1) % 4] = Color.RED;
            assertColours(quiz, colours);
        }
    }

    @Test
    public void retakeReturnsToTheFirstQuestionWithReviewOff() throws Exception {
        for (Quiz.Set set : Quiz.Set.values()) {
            Quiz quiz = new Quiz(set);
            Quiz.press(answerAllWrong(quiz), AlertDialog.BUTTON_POSITIVE);
            // Moves once in review before finishing again, so the retake must reset the position
            // as well as the colours.
            quiz.click(R.id.Next);
            // The neutral button retakes the quiz: back to question 1, Prev disabled, and every
            // option black, so review is off.
            Quiz.press(quiz.finish(), AlertDialog.BUTTON_NEUTRAL);
            assertEquals("Quiz     1/" + set.count, quiz.title());
            assertFalse(quiz.screen.findViewById(R.id.Prev).isEnabled());
            assertColours(quiz, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK);
        }
    }

    @Test
    public void quitClosesTheQuiz() throws Exception {
        for (Quiz.Set set : Quiz.Set.values()) {
            Quiz quiz = new Quiz(set);
            // The negative button must finish the activity, even with no questions answered.
            Quiz.press(quiz.finish(), AlertDialog.BUTTON_NEGATIVE);
            assertTrue(set + " closed", quiz.screen.isFinishing());
        }
    }
}
