/*
 * Fills grid cells for one image category. Each cell's ImageView gets a thumbnail URL built from a
 * base path picked by the type string, the matching field of the Img at that position, and an
 * extension, and Picasso loads it. New cells are inflated only when the grid offers no view to
 * recycle. Reused cells get their ViewHolder back from the view tag.
 */
package com.quarivo.girlsonly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GridAdapterNew extends BaseAdapter {
    private Context context;
    private List<Img> img_url;
    /**
     * Static, so each constructor call replaces the inflater shared by all instances with one from
     * its own context.
     */
    private static LayoutInflater inflater = null;
    private String B_1_img_path = "http://images.example/gallery/images/All_g/B/im_b_1/";
    private String B_2_img_path = "http://images.example/gallery/images/All_g/B/im_b_2/";
    private String N_N_img_path = "http://images.example/gallery/images/All_g/N/img_n/";
    private String B_R_img_path = "http://images.example/gallery/images/All_g/B_R/br_im/";
    private String S_D_img_path = "http://images.example/gallery/images/All_g/SD/img/";
    /**
     * One of "B1", "B2", "NE", "BR" or "SD", compared ignoring case; any other value leaves
     * final_path as the bare B_1 base path with no file name.
     */
    private String type;




    public GridAdapterNew(Context mcontext,List<Img> prgmImages,String types) {
        context = mcontext;
        this.img_url = prgmImages;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        type = types;
    }

    public int getCount() {
        return img_url.size();
    }

    /**
     * Returns the position itself rather than the Img at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder
    {
        ImageView img;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_new, null);
            viewHolder = new ViewHolder();
            viewHolder.img= convertView.findViewById(R.id.grid_img);

            convertView.setTag(viewHolder);
            // The ImageView is also stored under the grid_img key, separate from the holder kept
            // in the default tag that the recycling branch reads.
            convertView.setTag(R.id.grid_img, viewHolder.img);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.img.setTag(position);
        // For example, type "B2" with getB2() returning "12" gives the B_2 base followed by
        // "12.png"; B2 is the only category that uses .png.
        String final_path = B_1_img_path;
        if(type.equalsIgnoreCase("B1")){
            final_path = B_1_img_path+img_url.get(position).getB1()+".jpg";
        }else if(type.equalsIgnoreCase("B2")){
            final_path = B_2_img_path+img_url.get(position).getB2()+".png";
        }else if(type.equalsIgnoreCase("NE")){
            final_path = N_N_img_path+img_url.get(position).getN()+".jpg";
        }else if(type.equalsIgnoreCase("BR")){
            final_path = B_R_img_path+img_url.get(position).getBr()+".jpg";
        }else if(type.equalsIgnoreCase("SD")){
            final_path = S_D_img_path+img_url.get(position).getBr()+".jpg";
        }
        // Picasso cancels any earlier request bound to the same ImageView, so a recycled cell does
        // not end up with the image of its previous position.
        Picasso.with(context)
                .load(final_path)
                .placeholder(R.drawable.a_n)
                .error(R.drawable.a_n)
                .into(viewHolder.img);

        return convertView;
    }
}
