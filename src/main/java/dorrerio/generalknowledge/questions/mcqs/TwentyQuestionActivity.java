/*
 * Launcher for the twenty-question quiz: onCreate starts a TwentyLaunchThread, which calls
 * loadQuestions to parse the gktwentyques raw resource into the static questions array and then
 * opens QuestionActivity2. The array is static, so the Twenty listeners can read it through
 * getQuestions after this activity has finished.
 */
package dorrerio.generalknowledge.questions.mcqs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class TwentyQuestionActivity extends Activity {
    /**
     * Null until the first successful load.
     */
    static JSONArray questions=null;
    BufferedReader reader = null;
    Intent launchIntent=null;
    public static JSONArray getQuestions(){
        return questions;
    }

    final void loadQuestions() {
        try {

            // Open the JSON File
            int resourceID = R.raw.gktwentyques;
            Resources resources = getBaseContext().getResources();
            InputStream in = resources.openRawResource(resourceID);
            reader = new BufferedReader(new InputStreamReader(in));
            //read till end of file
            StringBuilder jsonbuilder = new StringBuilder();
            String line = null;

            while ((line = reader
                    .readLine()) != null) {
                // Lines are joined with no separator, which the JSON parser accepts because line
                // breaks between tokens are only whitespace.
                jsonbuilder.append(line);
            }
            Log.d(getClass().toString(),jsonbuilder.toString());
            JSONObject jsonq = new JSONObject(jsonbuilder.toString());
            // The root must be an object holding a "Questions" array; otherwise getJSONArray
            // throws and the empty catch leaves questions as it was.
            questions = jsonq.getJSONArray("Questions");
            Log.d(getClass().getName(),"Num Questions "+questions.length());

        }
        catch (Exception e) {
        } finally {
            try {
                reader.close();
            } catch (Exception ex) {
                Log.e("",ex.getMessage().toString(),ex.getCause());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwentyLaunchThread qLaunchThread=new TwentyLaunchThread(this);
        qLaunchThread.start();
    }
}
