/*
 * Loads the fifty-question set from a raw JSON resource and keeps its "Questions" array in a
 * static field that other classes read through getQuestions. The file's lines are joined into one
 * string, parsed as a JSON object, and the array is taken from it. onCreate only starts a
 * FiftyLaunchThread with this activity. It does not call loadQuestions itself, so questions stays
 * null until something calls loadQuestions and the parse succeeds.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class FiftyQuestionActivity extends Activity {
	
	// Properties
	Intent intent = null;
	/**
	 * Static, so the array outlives this activity and is shared with readers of getQuestions; a
	 * failed load leaves the previous value in place.
	 */
	static JSONArray questions = null;
	BufferedReader reader = null;

	
	// Properties - Accessors
	public static JSONArray getQuestions(){
		return questions;
	}
	
	
	// Reads the questions from the raw JSON resource
	final void loadQuestions(){
		
		try {
			InputStream inputStream =
				this.getBaseContext().getResources().openRawResource(R.raw.gkfifty);

			this.reader =
					new BufferedReader(new InputStreamReader(inputStream));

			StringBuilder jsonText = new StringBuilder();

			// Lines are appended without line breaks, which JSON tolerates because whitespace
			// between tokens is optional.
			for(String data = null; (data = this.reader.readLine()) != null;)
				jsonText.append(data);

			Log.d(this.getClass().toString(), jsonText.toString());

			// A missing "Questions" key or malformed text throws here; the empty catch below
			// swallows it and only logging is skipped.
			questions = new JSONObject(jsonText.toString()).getJSONArray("Questions");

			Log.d(this.getClass().getName(), "Num Questions " + questions.length());

		} catch (Exception e) {
			// loading errors are ignored; the reader is still closed below
		} finally{
			try{
				// Closing the reader also closes the wrapped resource stream.
				this.reader.close();
			}catch (Exception e) {
				Log.e("", e.getMessage().toString(), e.getCause());
			}
		}
	}
	
	
	
	// Overridden methods
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		FiftyLaunchThread fiftyLaunchThread = new FiftyLaunchThread(this);
		fiftyLaunchThread.start();
	}
}
