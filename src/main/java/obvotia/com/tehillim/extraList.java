/*
 * Lists twelve additional prayers and texts and opens the chosen one in TextActivity. A tap sends
 * the row position plus 201 as itemPos, so the entries map to the raw resources ht_201 through
 * ht_212. The tapped label and the whole label array are sent with it. Because these numbers
 * exceed 170, TextActivity hides its next, previous and zoom controls for them.
 */
package obvotia.com.tehillim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class extraList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_list);

        final ListView listView = findViewById(R.id.listView3);
        setTitle("בחר פרק");



        // The order of this array fixes which resource each label opens: the first entry opens
        // ht_201 and the twelfth opens ht_212. Reordering or inserting entries changes that
        // mapping.
        final String[] values = new String[] { "נשמת כל חי - נוסח עדות המזרח", "נשמת כל חי - נוסח ספרד", "נשמת כל חי - נוסח אשכנז", "פרק שירה - שירת הבריאה", "פיטום הקטורת", "פרשת המן", "תפילה לשמירת הלשון - החפץ חיים", "תפילת השלה הקדוש", "שיר השירים - שלמה המלך", "אגרת הרמבן", "13 עיקרים", "תפילה לפרנסה"};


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
                int itemPosition     = position ;



                //201 adds 200 at the start because these are extra texts that are saved as chapters 201,202,...

                String posit= String.valueOf((itemPosition+201));
                // ListView Clicked item value
                String  itemValue    = (String) listView.getItemAtPosition(position);

                Intent newIntent = new Intent(extraList.this, TextActivity.class);
                newIntent.putExtra("itemPos",posit);
                newIntent.putExtra("itemName", itemValue);
                newIntent.putExtra("values",values);
                startActivity(newIntent);

            }


        });


        // As in ChapterList, only the custom view is displayed, so the visible heading is the
        // titleText set below, not the setTitle call above.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);

        TextView title = findViewById(R.id.titleText);
        title.setText("ברכות ותפילות נוספות");
    }
}
