/*
 * Runs one multiple-choice quiz over the question array held by FiftyQuestionActivity, showing one
 * question at a time in a shuffled order with four choices. onCreate wires the views, fills
 * selectedAnswers and correctAnswers with -1, builds questionOrder through shuffleOrder and then
 * shows the first question. The Fifty listeners are built with this activity and share its
 * package-visible fields. showQuestion redraws the screen for a JSON index, restores any saved
 * choice and, in review mode, colours the choices. To record the shown question's choice,
 * saveSelection has to run while currentIndex still points at that question.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionActivity5 extends Activity {

	EditText questionText = null;
	RadioButton choice0 = null;
	RadioButton choice1 = null;
	RadioButton choice2 = null;
	RadioButton choice3 = null;
	RadioGroup answerGroup = null;
	Button spareButton = null;
	/**
	 * Maps quiz position to an index in the JSON array; it stays null until shuffleOrder runs.
	 */
	int[] questionOrder = null;
	int unusedIndex = -1;
	/**
	 * Position in questionOrder now shown, from 0 to the question count minus one; the title and
	 * Prev/Next enabling follow it.
	 */
	int currentIndex = 0;
	int counter = 0;
	/**
	 * Choice 0 to 3 picked for each JSON index, or -1 while unanswered.
	 */
	int [] selectedAnswers = null;
	/**
	 * Correct choice for each JSON index, parsed lazily from CorrectAnswer; entries stay -1 until
	 * their question has been shown.
	 */
	int [] correctAnswers = null;
	boolean reviewMode = false;
	Button nextButton = null;
	Button prevButton;
	InterstitialAd interstitialAd;

	private View.OnClickListener finishListener =
			new FiftyResultListener(this);
	
    private View.OnClickListener nextListener =
    		new FiftyNextListener(this);
    
    private View.OnClickListener prevListener =
    		new FiftyPrevListener(this);

	/**
	 * Needs shuffleOrder to have run; a num outside 0..length-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	final int getQuestionIndex(int num)
	{
		return questionOrder[num];
	}

	/**
	 * qIndex is a JSON index, while the title and buttons follow currentIndex, so callers set
	 * currentIndex before calling.
	 */
	final void showQuestion(int qIndex, boolean bReview)
	{
		try
		{
			JSONObject q = FiftyQuestionActivity.getQuestions().getJSONObject(qIndex);
			String question = q.getString("Question");
			// Caches the answer key the first time a question is shown; later visits skip the
			// parse.
			if(correctAnswers[qIndex]==-1)
			{
				String ans = q.getString("CorrectAnswer");
				correctAnswers[qIndex] = Integer.parseInt(ans);
			}
			questionText.setText(question.toCharArray(),0,question.length());
			// Clearing the group and resetting every colour to black keeps the previous question's
			// choice and review colours from carrying over.
			answerGroup.check(View.NO_ID);
			choice0.setTextColor(Color.BLACK);
			choice1.setTextColor(Color.BLACK);
			choice2.setTextColor(Color.BLACK);
			choice3.setTextColor(Color.BLACK);
			JSONArray answers = q.getJSONArray("Answers");
			String answerText = answers.getJSONObject(0).getString("Answer");
			choice0.setText(answerText.toCharArray(), 0 , answerText.length());
			answerText = answers.getJSONObject(1).getString("Answer");
			choice1.setText(answerText.toCharArray(), 0 , answerText.length());
			answerText = answers.getJSONObject(2).getString("Answer");
			choice2.setText(answerText.toCharArray(), 0 , answerText.length());
			answerText = answers.getJSONObject(3).getString("Answer");
			choice3.setText(answerText.toCharArray(), 0 , answerText.length());
			Log.d("", ""+selectedAnswers[qIndex]);
			// Restores a saved choice; -1 matches no branch, so an unanswered question shows
			// nothing checked.
			if(selectedAnswers[qIndex]==0)
			{
				answerGroup.check(R.id.a0);
			}
			if(selectedAnswers[qIndex]==1)
			{
				answerGroup.check(R.id.a1);
			}
			if(selectedAnswers[qIndex]==2)
			{
				answerGroup.check(R.id.a2);
			}
			if(selectedAnswers[qIndex]==3)
			{
				answerGroup.check(R.id.a3);
			}
			updateTitle();
			// With 50 questions, currentIndex 49 disables Next, 0 disables Prev, and anything
			// between enables both; with one question both stay disabled.
			if(currentIndex == FiftyQuestionActivity.getQuestions().length()-1)
			{
				nextButton.setEnabled(false);
			}
			if(currentIndex == 0)
			{
				prevButton.setEnabled(false);
			}
			if(currentIndex >0)
			{
				prevButton.setEnabled(true);
			}
			if(currentIndex < FiftyQuestionActivity.getQuestions().length()-1)
			{
				nextButton.setEnabled(true);
			}
			if(bReview)
			{
				Log.d("review", ""+selectedAnswers[qIndex]+correctAnswers[qIndex]); 
				// A wrong pick turns red, then the correct choice blue; an unanswered question
				// (-1) gets only the blue, and red never lands on the correct button because it
				// needs the two to differ.
				if(selectedAnswers[qIndex]!=correctAnswers[qIndex])
				{
					if(selectedAnswers[qIndex]==0)
					{
						choice0.setTextColor(Color.RED);
					}
					if(selectedAnswers[qIndex]==1)
					{
						choice1.setTextColor(Color.RED);
					}
					if(selectedAnswers[qIndex]==2)
					{
						choice2.setTextColor(Color.RED);
					}
					if(selectedAnswers[qIndex]==3)
					{
						choice3.setTextColor(Color.RED);
					}
				}
				if(correctAnswers[qIndex]==0)
				{
					choice0.setTextColor(Color.BLUE);
				}
				if(correctAnswers[qIndex]==1)
				{
					choice1.setTextColor(Color.BLUE);
				}
				if(correctAnswers[qIndex]==2)
				{
					choice2.setTextColor(Color.BLUE);
				}
				if(correctAnswers[qIndex]==3)
				{
					choice3.setTextColor(Color.BLUE);
				}
			}
		}
		catch(Exception ex)
		{
			// Any JSON, parse or index failure is only logged, leaving the screen partly updated.
			Log.e(getClass().toString(), ex.getMessage(), ex.getCause());
		}
	}
	/**
	 * Each pass draws a random slot from the first i entries of arr and moves the last live entry
	 * into it, so each index appears once; with 3 questions, draws 1, 0, 0 give [1,0,2].
	 */
	final void shuffleOrder()
	{
		int pos = 0;
		int [] arr = new int[FiftyQuestionActivity.getQuestions().length()];
		questionOrder = new int[FiftyQuestionActivity.getQuestions().length()];
		for(int i=0;i<FiftyQuestionActivity.getQuestions().length();i++)
		{
			arr[i]=i;
		}
		Random random = new Random();
		for (int i = arr.length;i > 0;i--)
		{
			int n = random.nextInt(i);
			questionOrder[pos]=arr[n];
			pos++;
			arr[n] = arr[i - 1];
		}
	}
	
	/**
	 * Stores the checked choice under getQuestionIndex(currentIndex); with nothing checked the
	 * earlier value stays.
	 */
	final void saveSelection()
	{
		if(choice0.isChecked())
		{
			selectedAnswers[getQuestionIndex(currentIndex)] = 0;
		}
		if(choice1.isChecked())
		{
			selectedAnswers[getQuestionIndex(currentIndex)] = 1;
		}
		if(choice2.isChecked())
		{
			selectedAnswers[getQuestionIndex(currentIndex)] = 2;
		}
		if(choice3.isChecked())
		{
			selectedAnswers[getQuestionIndex(currentIndex)] = 3;
		}
		Log.d("", Arrays.toString(selectedAnswers));
		Log.d("", Arrays.toString(correctAnswers));
	}
	
	private void updateTitle()
	{
		// currentIndex 2 of 50 questions gives the title Quiz 3/50.
		setTitle("Quiz     " +(currentIndex+1)+"/"+FiftyQuestionActivity.getQuestions().length());
	}

		
	 // Call this method whenever you want to show an ad.
	 public void showAd() {
	 // If the interstitial has not finished loading, nothing is shown.
	 if (interstitialAd.isLoaded()) {
	 interstitialAd.show();
	 }
	 }

	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
        TableLayout tablelayout = findViewById(R.id.quizLayout);
        // The quiz stays hidden until the views are wired and the first question is drawn; if the
        // try block throws, it remains hidden.
        tablelayout.setVisibility(View.INVISIBLE);
		try
		{
	        questionText = findViewById(R.id.question);
	        choice0 = findViewById(R.id.a0);
	        choice1 = findViewById(R.id.a1);
	        choice2 = findViewById(R.id.a2);
	        choice3 = findViewById(R.id.a3);
	        answerGroup = findViewById(R.id.answers);
	        Button finishButton = findViewById(R.id.finish);
	        finishButton.setOnClickListener(finishListener);
	    	prevButton = findViewById(R.id.Prev);
	        prevButton.setOnClickListener(prevListener);
	        nextButton = findViewById(R.id.Next);
	        nextButton.setOnClickListener(nextListener);
	        selectedAnswers = new int[FiftyQuestionActivity.getQuestions().length()];
	        // Both arrays are sized to the question count and set to -1 before showQuestion reads
	        // them.
	        Arrays.fill(selectedAnswers, -1);
	        correctAnswers = new int[FiftyQuestionActivity.getQuestions().length()];
	        Arrays.fill(correctAnswers, -1);
	        // Must come before getQuestionIndex, which reads questionOrder.
	        shuffleOrder();
	        showQuestion(getQuestionIndex(currentIndex), reviewMode);
	        tablelayout.setVisibility(View.VISIBLE);
		}
		catch (Exception ex)
		{
			Log.e("", ex.getMessage().toString(), ex.getCause());
		}
    }
	@Override
	protected void onResume()
	  {
	      // A new banner request is made on every resume.
	      AdView adView = this.findViewById(R.id.adView);
	      AdRequest adRequest = new AdRequest.Builder().build();
	      adView.loadAd(adRequest);
	      super.onResume();
	  }
}
