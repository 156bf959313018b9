/*
 * Zooms the view's picture with a two-finger pinch. Every touch event is handed to a
 * ScaleGestureDetector, and its onScale callback multiplies one kept Matrix by the step's scale
 * factor around the fingers' midpoint, then applies that matrix to the image. The view switches to
 * MATRIX scale type only once, on the first scale step.
 */
package com.quarivo.girlsonly;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The picture view of DetailImageView: a two-finger pinch zooms its picture.
 */
public class CustomImageVIew extends ImageView {
    /**
     * Holds the zoom from one scale step to the next, so steps compound; for example, two steps of
     * 1.1 give 1.21.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public CustomImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The first pinch starts from the fitted picture as it is shown.
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copies the current matrix before switching to MATRIX. Without the copy, the
                    // kept matrix would still be identity, and the picture would jump to its raw
                    // size at the top-left corner.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Post-scaling about the focus point keeps the spot between the fingers in place
                // while the picture grows or shrinks around it.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Claiming every event lets the detector receive the whole gesture from ACTION_DOWN
        // onward; otherwise, later pointer and move events would not reach this view.
        return true;
    }
}
