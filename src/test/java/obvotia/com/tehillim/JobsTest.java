/*
 * Robolectric tests drive the app's list screens and TextActivity as a user would. A list activity
 * is started and an entry is tapped, and the intent that tap sends is used to build a
 * TextActivity. The test then checks that activity's loaded URL, title bar, step buttons and
 * slider. Each test builds fresh activities, so no state carries between tests.
 */
package obvotia.com.tehillim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job of the app, driven as a person would: launcher, list tap, TextActivity. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static <T extends Activity> T start(Class<T> launcher) {
        // setup() takes the activity through create, start and resume, so its views and adapters
        // exist before the test reads them.
        return Robolectric.buildActivity(launcher).setup().get();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titleText)).getText().toString();
    }

    private static String url(TextActivity text) {
        return shadowOf((WebView) text.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /** Taps entry i of the list and starts TextActivity with the intent the list sent. */
    private static TextActivity open(Activity list, int listId, int i) {
        ListView listView = list.findViewById(listId);
        // performItemClick needs a row view, so getView builds one with a null convertView;
        // position and id are both passed as i.
        listView.performItemClick(listView.getAdapter().getView(i, null, listView), i, i);
        // The shadow only records the intent; nothing is launched, which is why TextActivity is
        // built by hand from it.
        Intent sent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(TextActivity.class, sent).setup().get();
    }

    /** The raw resource that the loaded URL names exists and its text holds the bar's title. */
    private static void assertPageHoldsTitle(TextActivity text) throws IOException {
        Resources res = text.getResources();
        String name = url(text).substring(url(text).lastIndexOf('/') + 1);
        int id = res.getIdentifier(name, "raw", text.getPackageName());
        // getIdentifier returns 0 when no such raw resource exists.
        assertNotEquals(0, id);
        try (InputStream in = res.openRawResource(id)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title(text)));
        }
    }

    private static TextActivity chapter(int i) {
        return open(start(ChapterList.class), R.id.listView1, i);
    }

    private static void assertShows(TextActivity text, int page, String title) {
        // The expected URL is the raw resource prefix followed by the page number.
        assertEquals("file:///android_res/raw/ht_" + page, url(text));
        assertEquals(title, title(text));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void chapterListShowsAll150Chapters() {
        ChapterList list = start(ChapterList.class);
        ListView listView = list.findViewById(R.id.listView1);
        assertEquals(150, listView.getCount());
        assertEquals("פרק א", listView.getItemAtPosition(0));
        assertEquals("פרק קנ", listView.getItemAtPosition(149));
        assertEquals("בחר פרק", title(list));
    }

    @Test
    public void tappingAChapterOpensItsText() throws IOException {
        // List position 22 is expected to load page 23, so chapter pages are one more than their
        // list position.
        TextActivity text = chapter(22);
        assertShows(text, 23, "פרק כג");
        assertPageHoldsTitle(text);
        assertEquals(View.VISIBLE, text.findViewById(R.id.nextEp).getVisibility());
        assertEquals(View.VISIBLE, text.findViewById(R.id.seekBar1).getVisibility());
    }

    @Test
    public void nextAndPrevStepBetweenChapters() {
        TextActivity text = chapter(22);
        click(text, R.id.nextEp);
        assertShows(text, 24, "פרק כד");
        click(text, R.id.prevEp);
        click(text, R.id.prevEp);
        assertShows(text, 22, "פרק כב");
    }

    @Test
    public void steppingPastEitherEndKeepsTheCounterInRange() {
        // Position 149 loads page 150. Next then prev must land on 149, so next may not move past
        // 150. Likewise, from page 1, prev then next must land on 2.
        TextActivity last = chapter(149);
        click(last, R.id.nextEp);
        click(last, R.id.prevEp);
        assertShows(last, 149, "פרק קמט");
        TextActivity first = chapter(0);
        click(first, R.id.prevEp);
        click(first, R.id.nextEp);
        assertShows(first, 2, "פרק ב");
    }

    @Test
    public void sliderZoomsAroundBaseAndStepResetsIt() {
        TextActivity text = chapter(0);
        WebView webView = text.findViewById(R.id.webView1);
        ((SeekBar) text.findViewById(R.id.seekBar1)).setProgress(80);
        // Progress 80 is expected to give text zoom 130. After a step, the zoom must be back at
        // the base of 100.
        assertEquals(130, webView.getSettings().getTextZoom());
        click(text, R.id.nextEp);
        assertEquals(100, webView.getSettings().getTextZoom());
    }

    @Test
    public void extraListOpensPrayersWithoutStepping() throws IOException {
        extraList list = start(extraList.class);
        assertEquals(12, ((ListView) list.findViewById(R.id.listView3)).getCount());
        assertEquals("ברכות ותפילות נוספות", title(list));
        TextActivity text = open(list, R.id.listView3, 2);
        // Position 2 is expected to load page 203, so extra pages do not follow the chapters'
        // position-plus-one rule.
        assertShows(text, 203, "נשמת כל חי - נוסח אשכנז");
        assertPageHoldsTitle(text);
        // Extra pages hide both step buttons and the slider, while chapter pages show them.
        assertEquals(View.GONE, text.findViewById(R.id.prevEp).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.nextEp).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.seekBar1).getVisibility());
    }
}
