/*
 * Clicks the eight menu buttons in layout order and checks each one's label, the grid activity it
 * starts, and the "value" extra it passes.
 */
package com.quarivo.girlsonly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachCategoryStartsItsGridWithItsValue() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(android.R.id.content);
        // The buttons are the children of the content view's first child, in the order the
        // expected rows list them.
        ViewGroup buttons = (ViewGroup) menu.getChildAt(0);
        String[][] expected = {
                {"Hand", "MyGridView", "h_m"}, {"Foot", "MyGridView", "f_m"}, {"N_d", "MyGridView", "N_d"},
                {"B1", "GridViewNew", "B1"}, {"B2", "GridViewNew", "B2"}, {"NE", "GridViewNew", "NE"},
                {"BR", "GridViewNew", "BR"}, {"SD", "GridViewNew", "SD"}};
        for (int i = 0; i < expected.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(expected[i][0], button.getText().toString());
            button.performClick();
            // Taking the next started intent also removes it, so each pass sees only the intent
            // from its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("com.quarivo.girlsonly." + expected[i][1], started.getComponent().getClassName());
            assertEquals(expected[i][2], started.getStringExtra("value"));
        }
    }
}
