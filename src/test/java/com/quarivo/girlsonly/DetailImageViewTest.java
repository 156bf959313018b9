/*
 * Drives DetailImageView opened with "pos" and "type" extras. It checks which served picture
 * reaches the CustomImageVIew, that a synthetic pinch enlarges it, that the tips dialog closes,
 * and that sharing writes a PNG to Downloads and launches a chooser. Picture checks poll through
 * ImageHostFixture.awaitPicture and tell pictures apart by bitmap width.
 */
package com.quarivo.girlsonly;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DetailImageViewTest {

    @Before
    public void serveImages() throws Exception {
        ImageHostFixture.serve();
    }

    private DetailImageView open(String pos, int type) {
        Intent intent = new Intent().putExtra("pos", pos).putExtra("type", type);
        return Robolectric.buildActivity(DetailImageView.class, intent).setup().get();
    }

    private static CustomImageVIew picture(DetailImageView screen) {
        return screen.findViewById(R.id.detailed_img);
    }

    @Test
    public void typePicksTheFolderOfTheServedPicture() throws Exception {
        // B/im_b_2/7.png is 40x40, M/img/hand_1.jpg 60x40; drawable a is 96x96.
        assertNotNull(ImageHostFixture.awaitPicture(picture(open("7.png", 3)), 40));
        BitmapDrawable other = ImageHostFixture.awaitPicture(picture(open("hand_1.jpg", 0)), 60);
        // The height confirms that the 60-wide bitmap really is the 60x40 file from the M folder.
        assertEquals(40, other.getBitmap().getHeight());
    }

    @Test
    public void pinchOutEnlargesThePicture() {
        CustomImageVIew view = picture(open("a1.png", 3));
        // The fitted matrix's x scale, used as the baseline for the pinch.
        float before = scale(view.getImageMatrix());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 200, 0));
        // The second pointer goes down at index 1, encoded in the action's pointer-index bits, at
        // x 260; both fingers sit at y 200.
        view.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
        // Each 20 ms step moves the fingers 10 px further apart on each side. The span grows from
        // 200 at the start to 300 after step 5 (10 to 310), a ratio of 1.5, which leaves room
        // above the 1.2 threshold.
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(fingers(t + 20 * step, MotionEvent.ACTION_MOVE, 60 - 10 * step, 260 + 10 * step));
        }
        assertTrue(scale(view.getImageMatrix()) > before * 1.2f);
    }

    @Test
    public void tipsDialogClosesWithItsButton() {
        open("a1.png", 3).findViewById(R.id.info).performClick();
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Random Tips For You", shadowOf(tips).getTitle().toString());
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's dismissal is handled through the main looper, so the looper is idled before
        // checking.
        shadowOf(getMainLooper()).idle();
        assertFalse(tips.isShowing());
    }

    @Test
    public void shareWritesTheShownBitmapAndOpensTheChooser() {
        DetailImageView screen = open("a1.png", 3);
        screen.findViewById(R.id.share_img).performClick();
        // Only files matching share_image_*.png in the public Downloads folder count, and one
        // click must write exactly one.
        File[] written = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("share_image_") && name.endsWith(".png"));
        assertEquals(1, written.length);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Now", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared stream must be the file URI of that written PNG.
        assertEquals(Uri.fromFile(written[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download app"));

        // With a non-bitmap drawable shown, a second share click must start no activity.
        picture(screen).setImageDrawable(new ColorDrawable(Color.BLACK));
        screen.findViewById(R.id.share_img).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at x0 and x1, both at y 200, whose gesture began
     * 100 ms before the given time.
     */
    private static MotionEvent fingers(long time, int action, float x0, float x1) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = x0;
        at[1].x = x1;
        at[0].y = at[1].y = 200;
        // The remaining arguments give 2 pointers, no meta or button state, a precision of 1 on
        // both axes, and zero for device, edge flags, source and flags.
        return MotionEvent.obtain(time - 100, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Reads MSCALE_X from the 3x3 values; a pinch scales both axes equally, so the x scale alone
     * shows the zoom.
     */
    private static float scale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
