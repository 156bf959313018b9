/*
 * Opens GridViewNew with a "value" extra. For B2 it checks the item count and the extras of the
 * detail screen that a tap opens, and it checks that a served thumbnail replaces the first cell's
 * placeholder. It also checks that an unknown value leaves the grid with no adapter.
 */
package com.quarivo.girlsonly;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridViewNewTest {

    @Before
    public void serveImages() throws Exception {
        ImageHostFixture.serve();
    }

    private GridViewNew open(String value) {
        Intent intent = new Intent().putExtra("value", value);
        return Robolectric.buildActivity(GridViewNew.class, intent).setup().get();
    }

    @Test
    public void b2GridListsItsItemsAndOpensTheTappedPicture() {
        GridViewNew screen = open("B2");
        GridView grid = screen.findViewById(R.id.gridView1);
        assertEquals(133, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailImageView.class.getName(), started.getComponent().getClassName());
        assertEquals("a1.png", started.getStringExtra("pos"));
        // Item 0 of B2 maps to a1.png with type 3, the same pair the detail tests open.
        assertEquals(3, started.getIntExtra("type", -1));
    }

    @Test
    public void servedThumbnailReplacesThePlaceholder() throws Exception {
        GridView grid = open("B2").findViewById(R.id.gridView1);
        // Idling lets the grid lay out its cells; before that, getChildAt(0) has no child to
        // return.
        shadowOf(getMainLooper()).idle();
        ImageView first = grid.getChildAt(0).findViewById(R.id.grid_img);
        // a1.png on the stand-in is 48x32; the a_n placeholder is 96x96.
        BitmapDrawable shown = ImageHostFixture.awaitPicture(first, 48);
        assertNotNull(shown);
        // The height of 32 confirms it is the 48x32 served file rather than another bitmap of the
        // same width.
        assertEquals(32, shown.getBitmap().getHeight());
    }

    @Test
    public void unknownValueLeavesTheGridEmpty() {
        // An unknown value such as "x" sets no adapter, so getAdapter() returns null.
        assertNull(((GridView) open("x").findViewById(R.id.gridView1)).getAdapter());
    }
}
