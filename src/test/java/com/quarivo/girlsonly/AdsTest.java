/*
 * Checks that each of the four screens, when built through the full Robolectric lifecycle with the
 * extras it reads, has an AdView under the id adView.
 */
package com.quarivo.girlsonly;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void serveImages() throws Exception {
        // Points HTTP at the local image server before each test, since the online grid and detail
        // screens load served pictures when they open.
        ImageHostFixture.serve();
    }

    private static void assertBanner(Class<? extends Activity> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the lookup.
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        assertTrue(opened.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void everyScreenOpensWithItsBanner() {
        assertBanner(MainActivity.class, new Intent());
        assertBanner(MyGridView.class, new Intent().putExtra("value", "f_m"));
        assertBanner(GridViewNew.class, new Intent().putExtra("value", "SD"));
        assertBanner(DetailImageView.class, new Intent().putExtra("pos", "1.jpg").putExtra("type", 6));
    }
}
