/*
 * Multiple-choice quiz screen over the array from QuizFunActivity.getQuestions. onCreate wires the
 * views, sizes two answer arrays to the question count, shuffles a display order and shows the
 * first question. questionOrder maps a display position (currentIndex) to an index in the JSON
 * array, and both answer arrays are keyed by that JSON index. The next, previous and finish
 * listeners each get this activity. saveSelection records the checked option, and showQuestion
 * redraws the text, restores any saved choice, sets the button states and, in review mode, colours
 * the answers.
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

public class QuestionActivity extends Activity {
	
	// Properties - Specific
	EditText questionText = null;
	RadioButton optionA = null;
	RadioButton optionB = null;
	RadioButton optionC = null;
	RadioButton optionD = null;
	RadioGroup answerGroup = null;
	Button finishButton = null;
	

	/**
	 * A random permutation of 0 to n-1 built by shuffleQuestions; it must exist before
	 * getQuestionIndex is used.
	 */
	int[] questionOrder = null;
	int pendingIndex = -1;
	/**
	 * A display position from 0 to n-1, not a JSON index; the title and prev/next enabling read
	 * it.
	 */
	int currentIndex  = 0;
	int answeredCount = 0;
	/**
	 * Keyed by JSON index: -1 means nothing chosen, and 0 to 3 mean options A to D.
	 */
	int[] selectedAnswers = null;
	/**
	 * Filled lazily by showQuestion from each question's "CorrectAnswer" string; -1 until that
	 * question has been shown once.
	 */
	int[] correctAnswers = null;
	
	Button prevButton;
	Button nextButton = null;
	InterstitialAd interstitialAd;
	
	
	/**
	 * When true, showQuestion marks a wrong choice red and the correct option blue.
	 */
	boolean reviewMode = false;
	final int getQuestionIndex(int currentIndex){
		return questionOrder[currentIndex];
	}
	
	
	// Show the question at the given index
	final void showQuestion(int index, boolean reviewMode){
		
		
		// index is a JSON index, while the button logic uses currentIndex, so callers must keep
		// both in step; any JSON or parse error is logged, leaving the views partly updated.
		try{
			
	
			JSONObject question = QuizFunActivity.getQuestions().getJSONObject(index);
			
			String questionText = question.getString("Question");
			// The answer is parsed only on the first display and cached for later visits and
			// review.
			if(correctAnswers[index] == -1){
				
				String correctAnswerString = question.getString("CorrectAnswer");
				correctAnswers[index] = Integer.parseInt(correctAnswerString); 			
			}

			this.questionText.setText(questionText.toCharArray(), 0, questionText.length());

	
			// The check and colours are reset first, so the previous question's choice or review
			// colours don't carry over.
			this.answerGroup.check(View.NO_ID);
			optionA.setTextColor(Color.BLACK);
			optionB.setTextColor(Color.BLACK);
			optionC.setTextColor(Color.BLACK);
			optionD.setTextColor(Color.BLACK);
			
			JSONArray answers = question.getJSONArray("Answers");
	
			// Exactly four entries are read; fewer makes getJSONObject throw, and control goes to
			// the catch.
			JSONObject optionAJSON = answers.getJSONObject(0);
			String optionAText = optionAJSON.getString("Answer");
			this.optionA.setText(optionAText.toCharArray(), 0, optionAText.length());
	
			JSONObject optionBJSON = answers.getJSONObject(1);
			String optionBText = optionBJSON.getString("Answer");
			this.optionB.setText(optionBText.toCharArray(), 0, optionBText.length());
			
			
			JSONObject optionCJSON = answers.getJSONObject(2);
			String optionCText = optionCJSON.getString("Answer");
			this.optionC.setText(optionCText.toCharArray(), 0, optionCText.length());
			
			
			JSONObject optionDJSON = answers.getJSONObject(3);
			String optionDText = optionDJSON.getString("Answer");
			this.optionD.setText(optionDText.toCharArray(), 0, optionDText.length());
			

			
			// A stored 0 to 3 re-checks that option; -1 leaves the group cleared.
			Log.d("", ""+this.selectedAnswers[index]);
			//check if a radio button is already selected
			if(this.selectedAnswers[index]==0){
				this.answerGroup.check(R.id.a0);
			}
			if(this.selectedAnswers[index]==1){
				this.answerGroup.check(R.id.a1);
			}
			if(this.selectedAnswers[index]==2){
				this.answerGroup.check(R.id.a2);
			}
			if(this.selectedAnswers[index]==3){
				this.answerGroup.check(R.id.a3);
			}
			
		

				updateTitle();
			
			// Example: with 10 questions, position 9 disables Next and enables Prev; with a single
			// question, position 0 disables both.
			if(currentIndex == QuizFunActivity.getQuestions().length()-1)
				nextButton.setEnabled(false);

			
			if(currentIndex == 0)
				prevButton.setEnabled(false);
			
			if(currentIndex > 0)
				prevButton.setEnabled(true);
			
			if(currentIndex < QuizFunActivity.getQuestions().length()-1)
				nextButton.setEnabled(true);
			
			if(reviewMode){
				
				Log.d("review", ""+this.selectedAnswers[index] + this.correctAnswers[index]);
				// Red is applied only on a mismatch, then blue always goes on the correct option,
				// so a right answer shows just blue. An unanswered question (-1) also shows only
				// blue.
				if(this.selectedAnswers[index]!=this.correctAnswers[index]){
					
					if(this.selectedAnswers[index]==0)
						optionA.setTextColor(Color.RED);
					
					if(this.selectedAnswers[index]==1)
						optionB.setTextColor(Color.RED);
					
					if(this.selectedAnswers[index]==2)
						optionC.setTextColor(Color.RED);
					
					if(this.selectedAnswers[index]==3)
						optionD.setTextColor(Color.RED);
					
				}
					
				
				if(this.correctAnswers[index]==0)
					optionA.setTextColor(Color.BLUE);
				
				if(this.correctAnswers[index]==1)
					optionB.setTextColor(Color.BLUE);
				
				if(this.correctAnswers[index]==2)
					optionC.setTextColor(Color.BLUE);
				
				if(this.correctAnswers[index]==3)
					optionD.setTextColor(Color.BLUE);
				
			}
			
				
				
		}catch (Exception e) {
			Log.e(this.getClass().toString(), e.getMessage(), e.getCause());
		}
	}

	
	// Shuffle the questions
	final void shuffleQuestions(){
		
		// Draws from a shrinking unused prefix: pick a slot, emit it, overwrite it with the last
		// unused value. Example: [0,1,2], pick 0 gives order [0] and prefix [2,1]; pick 0 gives
		// [0,2] and prefix [1]; the result is [0,2,1].
		int[] remaining =
				new int[QuizFunActivity.getQuestions().length()];

		this.questionOrder =
				new int[QuizFunActivity.getQuestions().length()];
		
		for(int index = 0; index < QuizFunActivity.getQuestions().length(); index++){
			remaining[index] = index;
		}
		
		Random random = new Random();
		int selectedQuestion;
		int counter = 0;
		int endPosition = remaining.length;
		
		while(endPosition > 0){
			selectedQuestion = random.nextInt(endPosition);
			this.questionOrder[counter] = remaining[selectedQuestion];
			remaining[selectedQuestion] = remaining[endPosition - 1];
			endPosition--;
			counter++;
		}
		
	}
	
	
	// Save what the user selected for the current question
	final void saveSelection(){
		
		// The value is stored under the shown question's JSON index; if nothing is checked, any
		// earlier value stays.
		if(this.optionA.isChecked())
			this.selectedAnswers[getQuestionIndex(currentIndex)] = 0;
		if(this.optionB.isChecked()) 
			this.selectedAnswers[getQuestionIndex(currentIndex)] = 1;
		if(this.optionC.isChecked()) 
			this.selectedAnswers[getQuestionIndex(currentIndex)] = 2;
		if(this.optionD.isChecked()) 
			this.selectedAnswers[getQuestionIndex(currentIndex)] = 3;
		
		Log.d("",Arrays.toString(selectedAnswers));
		Log.d("",Arrays.toString(correctAnswers));
	}
	
	
	// Finish button - Listeners
	private View.OnClickListener finishListener =
			new QuizFunResultListener(this);
	
	
	// Show next question - Listeners
	private View.OnClickListener nextListener =
			new QuizFunNextListener(this);
	
	
	// Show previous question - Listeners
	private View.OnClickListener prevListener =
			new QuizFunPrevListener(this);
	
	
	private void updateTitle(){
		// 1-based position: currentIndex 2 of 10 shows "Quiz     3/10".
		setTitle("Quiz     " + (this.currentIndex+1) + "/" + QuizFunActivity.getQuestions().length() );
	}
	
	/**
	 * The ad is shown only after it has loaded; otherwise the call returns silently.
	 */
	public void showInterstitial(){
		if (interstitialAd.isLoaded())
			interstitialAd.show();
	}

	// Overridden Methods
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.question);

		// The interstitial load starts before the view setup, so it has the whole quiz to arrive.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		
		
		TableLayout quizLayout =
				findViewById(R.id.quizLayout);
		
		// The layout stays hidden until setup completes; if anything in the try throws, it remains
		// invisible.
		quizLayout.setVisibility(View.INVISIBLE);						
		
		try{
				
			this.questionText = findViewById(R.id.question);
			this.optionA = findViewById(R.id.a0);
			this.optionB = findViewById(R.id.a1);			
			this.optionC = findViewById(R.id.a2);			
			this.optionD = findViewById(R.id.a3);	
			this.answerGroup = findViewById(R.id.answers);	
			
			findViewById(R.id.finish).setOnClickListener(this.finishListener);

			prevButton = findViewById(R.id.Prev);
			prevButton.setOnClickListener(this.prevListener);

			nextButton = findViewById(R.id.Next);
			nextButton.setOnClickListener(this.nextListener); 

			
			// Both arrays must be sized before showQuestion runs, since it indexes them by JSON
			// index.
			this.selectedAnswers=new int [QuizFunActivity.getQuestions().length()];
			Arrays.fill(this.selectedAnswers, -1);
			
			this.correctAnswers=new int [QuizFunActivity.getQuestions().length()];
			Arrays.fill(this.correctAnswers, -1);
			
			// This must come before the first getQuestionIndex call, which reads questionOrder.
			shuffleQuestions();
			
			// The first question shown is questionOrder[0], in normal (non-review) mode.
			showQuestion(getQuestionIndex(currentIndex), this.reviewMode);

			
			quizLayout.setVisibility(View.VISIBLE);


		}catch (Exception e) {
			Log.e("", e.getMessage().toString(), e.getCause());
		}

	}

	/**
	 * The banner is refreshed every time the quiz screen resumes.
	 */
	@Override
	protected void onResume() {
		((AdView)this.findViewById(R.id.adView)).loadAd((new AdRequest.Builder()).build());
		super.onResume();
	}
}
