/*
 * Shows a scrollable list of 150 chapter labels and opens TextActivity for the row that is tapped.
 * The tapped row's zero-based position becomes a one-based chapter number string. That string is
 * sent along with the row's label and the whole label array. TextActivity uses them to load the
 * matching raw resource page and to retitle itself when the reader steps to a neighbouring
 * chapter. The toolbar is installed as the support action bar first, because the later
 * getSupportActionBar calls act on it.
 */
package obvotia.com.tehillim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ChapterList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ListView listView = findViewById(R.id.listView1);
        setTitle("בחר פרק");


// Labels are ordered so that index i names chapter i+1, and there are exactly 150 of them.
// TextActivity relies on this when it shows values[chapter - 1] after next or previous, so entries
// must stay in order with none added or removed.
final String[] values = new String[] { "פרק א", "פרק ב", "פרק ג", "פרק ד", "פרק ה", "פרק ו", "פרק ז", "פרק ח", "פרק ט", "פרק י",
    "פרק יא", "פרק יב", "פרק יג", "פרק יד", "פרק טו", "פרק טז", "פרק יז", "פרק יח", "פרק יט", "פרק כ",
    "פרק כא", "פרק כב", "פרק כג", "פרק כד", "פרק כה", "פרק כו", "פרק כז", "פרק כח", "פרק כט", "פרק ל",
    "פרק לא", "פרק לב", "פרק לג", "פרק לד", "פרק לה", "פרק לו", "פרק לז", "פרק לח", "פרק לט", "פרק מ",
    "פרק מא", "פרק מב", "פרק מג", "פרק מד", "פרק מה", "פרק מו", "פרק מז", "פרק מח", "פרק מט", "פרק נ",
    "פרק נא", "פרק נב", "פרק נג", "פרק נד", "פרק נה", "פרק נו", "פרק נז", "פרק נח", "פרק נט", "פרק ס",
    "פרק סא", "פרק סב", "פרק סג", "פרק סד", "פרק סה", "פרק סו", "פרק סז", "פרק סח", "פרק סט", "פרק ע",
    "פרק עא", "פרק עב", "פרק עג", "פרק עד", "פרק עה", "פרק עו", "פרק עז", "פרק עח", "פרק עט", "פרק פ",
    "פרק פא", "פרק פב", "פרק פג", "פרק פד", "פרק פה", "פרק פו", "פרק פז", "פרק פח", "פרק פט", "פרק צ",
    "פרק צא", "פרק צב", "פרק צג", "פרק צד", "פרק צה", "פרק צו", "פרק צז", "פרק צח", "פרק צט", "פרק ק",
    "פרק קא", "פרק קב", "פרק קג", "פרק קד", "פרק קה", "פרק קו", "פרק קז", "פרק קח", "פרק קט", "פרק קי",
    "פרק קיא", "פרק קיב", "פרק קיג", "פרק קיד", "פרק קיה", "פרק קיו", "פרק קיז", "פרק קיח", "פרק קיט", "פרק קכ",
    "פרק קכא", "פרק קכב", "פרק קכג", "פרק קכד", "פרק קכה", "פרק קכו", "פרק קכז", "פרק קכח", "פרק קכט", "פרק קל",
    "פרק קלא", "פרק קלב", "פרק קלג", "פרק קלד", "פרק קלה", "פרק קלו", "פרק קלז", "פרק קלח", "פרק קלט", "פרק קמ",
    "פרק קמא", "פרק קמב", "פרק קמג", "פרק קמד", "פרק קמה", "פרק קמו", "פרק קמז", "פרק קמח", "פרק קמט", "פרק קנ"

};


// Each row is inflated from text_center, and its label is written into that layout's listviewText
// view.
ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
    R.layout.text_center, R.id.listviewText, values);

// Assign adapter to ListView
listView.setAdapter(adapter);


// ListView Item Click Listener
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        // ListView Clicked item index
        int itemPosition     = position;



        // Positions start at 0 and chapters at 1, so tapping the first row sends "1" and the last
        // row sends "150". TextActivity parses this string back to an int.
        String posit= String.valueOf((itemPosition+1));
        // ListView Clicked item value
        String  itemValue    = (String) listView.getItemAtPosition(position);

        Intent newIntent = new Intent(ChapterList.this, TextActivity.class);
        newIntent.putExtra("itemPos",posit);
        newIntent.putExtra("itemName", itemValue);
        // The full array is passed so TextActivity can relabel its title after next or previous
        // without coming back to this list.
        newIntent.putExtra("values",values);
        startActivity(newIntent);

    }


});


        // Setting the options to only DISPLAY_SHOW_CUSTOM drops the standard title set by setTitle
        // above. The visible heading is therefore the titleText view inside abs_layout, which is
        // filled just below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);

        TextView title = findViewById(R.id.titleText);
        title.setText("בחר פרק");
    }
}
