/*
 * Feeds a grid from an array of drawable resource ids. The count is the array length, and both
 * item and id are just the position. Each cell inflates grid_item_new once and reuses it, and its
 * grid_img is set to images[position] on every call.
 */
package com.quarivo.girlsonly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One cell per bundled thumbnail, each entry a drawable resource id.
 */
public class GridAdapter extends BaseAdapter {
    /**
     * Kept as given, not copied, so the caller's array decides both the count and the pictures.
     */
    private int[] images;
    private LayoutInflater inflater;

    public GridAdapter(Context mcontext, int[] prgmImages) {
        images = prgmImages;
        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return images.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_new, null);
        }
        ((ImageView) convertView.findViewById(R.id.grid_img)).setImageResource(images[position]);
        return convertView;
    }
}
