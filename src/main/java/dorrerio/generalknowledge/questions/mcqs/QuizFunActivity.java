/*
 * Reads the gkthirtyques raw resource line by line, joins the lines, parses the text as JSON and
 * keeps its Questions array in a static field that getQuestions hands to other classes. onCreate
 * only starts a QuizFunLaunchThread given this activity.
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

public class QuizFunActivity extends Activity {
	/**
	 * Static, so a load replaces the array for every reader of getQuestions.
	 */
	static JSONArray questions = null;
	Intent launchIntent = null;
	BufferedReader reader = null;

	public static JSONArray getQuestions() {
		return questions;
	}

	final void loadQuestions() {
		try {
			InputStream is = getBaseContext().getResources().openRawResource(
					R.raw.gkthirtyques);
			reader = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuilder sb = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				// Line breaks are dropped; JSON treats them only as whitespace between tokens, so
				// parsing is unaffected.
				sb.append(line);
			}
			Log.d(getClass().toString(), sb.toString());
			JSONObject json = new JSONObject(sb.toString());
			// On any failure, questions keeps its earlier value, which is null before the first
			// successful load.
			questions = json.getJSONArray("Questions");
			Log.d(getClass().getName(), "Num Questions " + questions.length());
		} catch (Exception ex) {
			// load failures are ignored; the reader is still closed below
		} finally {
			try {
				reader.close();
			} catch (Exception ex) {
				Log.e("", ex.getMessage().toString(), ex.getCause());
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread thread = new QuizFunLaunchThread(QuizFunActivity.this);
		thread.start();
	}
}
