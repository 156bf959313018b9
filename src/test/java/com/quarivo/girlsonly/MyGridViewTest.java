/*
 * Checks the bundled grids MyGridView builds from a "value" extra. It covers the cell counts for
 * h_m and N_d, the "pos" and "type" a tap sends (0 for the hand grid, 1 for N_d), and that every
 * h_m and f_m cell shows the thumbnail of the picture it opens. It also checks that an unknown
 * value sets no adapter.
 */
package com.quarivo.girlsonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyGridViewTest {

    private MyGridView open(String value) {
        Intent intent = new Intent().putExtra("value", value);
        return Robolectric.buildActivity(MyGridView.class, intent).setup().get();
    }

    @Test
    public void handGridShowsBundledThumbnailsAndOpensTheTappedPicture() {
        MyGridView screen = open("h_m");
        GridView grid = screen.findViewById(R.id.gridView1);
        assertEquals(41, grid.getAdapter().getCount());
        // Position 2 opens hand_3.jpg, so picture names count from 1.
        shadowOf(grid).performItemClick(2);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailImageView.class.getName(), started.getComponent().getClassName());
        assertEquals("hand_3.jpg", started.getStringExtra("pos"));
        assertEquals(0, started.getIntExtra("type", -1));
    }

    @Test
    public void everyHandAndFootCellOpensThePictureItShows() {
        for (String value : new String[] {"h_m", "f_m"}) {
            MyGridView screen = open(value);
            GridView grid = screen.findViewById(R.id.gridView1);
            for (int position = 0; position < grid.getAdapter().getCount(); position++) {
                // Passing a null convertView inflates a fresh cell, so its drawable is the one set
                // for this position alone.
                ImageView cell = grid.getAdapter().getView(position, null, grid).findViewById(R.id.grid_img);
                // The resource entry name of the drawable the cell was created from.
                String shown = screen.getResources().getResourceEntryName(shadowOf(cell.getDrawable()).getCreatedFromResId());
                shadowOf(grid).performItemClick(position);
                // For example, "pos" "hand_3.jpg" becomes "smhand_3", which must be the name of
                // the thumbnail the cell shows.
                assertEquals("sm" + shadowOf(screen).getNextStartedActivity().getStringExtra("pos").replace(".jpg", ""), shown);
            }
        }
    }

    @Test
    public void nGridSendsTypeOne() {
        MyGridView screen = open("N_d");
        GridView grid = screen.findViewById(R.id.gridView1);
        assertEquals(45, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("n_1.jpg", started.getStringExtra("pos"));
        assertEquals(1, started.getIntExtra("type", -1));
    }

    @Test
    public void unknownValueLeavesTheGridEmpty() {
        // An unknown value such as "x" sets no adapter, so getAdapter() returns null.
        assertNull(((GridView) open("x").findViewById(R.id.gridView1)).getAdapter());
    }
}
