/*
 * Displays one text page in a WebView and lets the reader step between chapters and change the
 * text size. It reads a numeric string itemPos, the label itemName and the label array values from
 * the launching Intent, then loads the raw resource ht_ followed by that number. The chaptInt
 * field holds the shared current position. The next and previous buttons move it by one within 1
 * to 150, reload the page, retitle from values and reset the seek bar to its midpoint. The seek
 * bar shifts the WebView text zoom around the zoom read at startup.
 */
package obvotia.com.tehillim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class TextActivity extends AppCompatActivity {
    /**
     * chapt keeps the number received at launch, while chaptInt tracks the page currently shown
     * and is changed only by the button handlers.
     */
    public String chapt,chaptswipe;
    public int chaptInt;
    public SeekBar seek;
    public WebView wv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);

        Intent myIntent = getIntent();
        chapt = myIntent.getStringExtra("itemPos");
        final String[] values = myIntent.getStringArrayExtra("values");

        // itemPos must be a decimal integer string; a missing or non-numeric extra makes parseInt
        // throw, and the activity fails to start.
        chaptInt = Integer.parseInt(chapt);

        final TextView title = findViewById(R.id.titleText);
        title.setText(myIntent.getStringExtra("itemName"));

        wv1 = findViewById(R.id.webView1);

        wv1.loadUrl("file:///android_res/raw/ht_"+chapt);

        seek = this.findViewById(R.id.seekBar1);
        // Progress 50 is the neutral point of the zoom mapping. It is set before the listener is
        // attached, so it does not change the zoom here.
        seek.setProgress(50);

        final Button nextEp = this.findViewById(R.id.nextEp);

        nextEp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the bar was elsewhere, resetting it to 50 fires onProgressChanged, which
                // returns the zoom to its starting value before the new page loads.
                seek.setProgress(50);
                // The counter moves only when the next chapter is within 1 to 150.
                if (chaptInt + 1 <= 150 && chaptInt + 1 >= 1) {
                    chaptInt++;
                    chaptswipe = String.valueOf(chaptInt);
                    wv1 = findViewById(R.id.webView1);
                    wv1.loadUrl("file:///android_res/raw/ht_" + chaptswipe);
                    // This lookup follows ChapterList's one-based numbering: moving from chapter 5
                    // to 6 loads ht_6 and shows values[5].
                    title.setText(values[chaptInt - 1]);
                }
            }
        });

        final Button prevEp = this.findViewById(R.id.prevEp);


        prevEp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seek.setProgress(50);
                // At chapter 1 the check fails because 0 is below 1, so the click does nothing;
                // next does the same at 150.
                if (chaptInt - 1 <= 150 && chaptInt - 1 >= 1) {
                    chaptInt--;
                    chaptswipe = String.valueOf(chaptInt);
                    wv1 = findViewById(R.id.webView1);
                    wv1.loadUrl("file:///android_res/raw/ht_" + chaptswipe);
                    title.setText(values[chaptInt - 1]);
                }
            }


        });



        // Numbers above 170, such as the 201 and up sent by extraList, hide the navigation buttons
        // and the zoom bar. Numbers below 151 show them. Values from 151 to 170 keep whatever
        // visibility the layout gives.
        if (chaptInt>170){
            prevEp.setVisibility(View.GONE);
            nextEp.setVisibility(View.GONE);
            seek.setVisibility(View.GONE);
        }else if (chaptInt<151){
            prevEp.setVisibility(View.VISIBLE);
            nextEp.setVisibility(View.VISIBLE);
            seek.setVisibility(View.VISIBLE);
        }

        // The base zoom is captured once, and every later zoom is computed from it rather than
        // from the current zoom, so repeated changes don't accumulate.
        final int font = wv1.getSettings().getTextZoom();

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                int pro = seek.getProgress();
                // The zoom is the base plus the offset from the midpoint: with a base of 100,
                // progress 70 gives 120 and progress 20 gives 80.
                int setFont = font + (pro - 50);
                wv1.getSettings().setTextZoom(setFont);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
                int pro = seek.getProgress();
                int setFont = font + (pro - 50);
                wv1.getSettings().setTextZoom(setFont);

           }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                int pro = seek.getProgress();
                int setFont = font + (pro - 50);
                wv1.getSettings().setTextZoom(setFont);
            }

        });

    }

}
