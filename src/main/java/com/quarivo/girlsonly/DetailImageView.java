/*
 * Shows one gallery image full screen and lets the user share it. The caller passes an image file
 * name in the "pos" extra and a category number in "type". onCreate appends the name to the base
 * path chosen by that number and has Picasso load the result into the zoomable view. A banner ad
 * loads on start, and show_adds requests an interstitial, which it does again when the tips dialog
 * is closed. The share button writes the view's current bitmap to a PNG in the public Downloads
 * folder and passes its file URI to a send chooser.
 */
package com.quarivo.girlsonly;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Random;

public class DetailImageView extends Activity {
    /**
     * File name with extension, read from the "pos" extra, for example "12.jpg" as built by
     * GridViewNew, appended directly to a base path.
     */
    private String  url;
    private CustomImageVIew detailed_img;
    /**
     * Category number from the "type" extra; it defaults to 0 when the extra is absent, which
     * selects M_img_path.
     */
    private int type;
    private ImageButton info,share_img;
    private int STORAGE_PERMISSION_CODE = 23;

    /**
     * Each base path is picked by one type value in onCreate: M for 0 or any value outside 1 to 6,
     * N for 1, B_1 for 2, B_2 for 3, N_N for 4, B_R for 5 and S_D for 6.
     */
    private String M_img_path = "http://images.example" +
            "/gallery/images/All_g/M/img/";
    private String N_img_path = "http://images.example/" +
            "gallery/images/All_g/N/im/";
    private String N_N_img_path = "http://images.example/" +
            "gallery/images/All_g/N/img_n/";
    private String B_1_img_path = "http://images.example/" +
            "gallery/images/All_g/B/im_b_1/";
    private String B_2_img_path = "http://images.example/" +
            "gallery/images/All_g/B/im_b_2/";
    private String B_R_img_path = "http://images.example/" +
            "gallery/images/All_g/B_R/br_im/";
    private String S_D_img_path = "http://images.example/" +
            "gallery/images/All_g/SD/img/";





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailed_img);
        // Despite the key name, this holds a file name, not a grid position.
        url = this.getIntent().getStringExtra("pos");
        type = this.getIntent().getIntExtra("type",0);
        detailed_img = findViewById(R.id.detailed_img);
        info = findViewById(R.id.info);
        share_img = findViewById(R.id.share_img);
        // Load an ad into the AdMob banner view.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Runs on every creation, so each opening of a detail screen requests an interstitial.
        show_adds();
        // Starts with the M path as the fallback; for example, type 3 with url "7.png" ends as the
        // B_2 base followed by "7.png".
        String final_path = M_img_path+url;
        if(type == 1){
            final_path = N_img_path+url;
        }else if(type == 2){
            final_path = B_1_img_path+url;
        }else if(type == 3){
            final_path = B_2_img_path+url;
        }else if(type == 4){
            final_path = N_N_img_path+url;
        }else if(type == 5){
            final_path = B_R_img_path+url;
        }else if(type == 6){
            final_path = S_D_img_path+url;
        }
        // Placeholder and error share one drawable, so a failed download leaves the placeholder
        // shown with no other signal.
        Picasso.with(this)
                .load(final_path)
                .placeholder(R.drawable.a)
                .error(R.drawable.a)
                .into(detailed_img);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_alert();
            }
        });
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from writing or sharing is only logged, so a failed share leaves
                // the screen unchanged.
                try {
                    onShareItem(detailed_img);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * nextInt(5) yields 0 to 4; 0 and 4 both pick int_4, so int_4 is chosen 2 times in 5 and
     * int_5, int_6 and int_7 each 1 time in 5.
     */
    private void show_adds(){
        int random = new Random().nextInt(5);
        System.out.println("RANDOM"+random );
        if(random == 0) {
            show_intr_adds_new(getResources().getString(R.string.int_4));
        }else if(random == 1){
            show_intr_adds_new(getResources().getString(R.string.int_5));
        }else if(random == 2){
            show_intr_adds_new(getResources().getString(R.string.int_6));
        }else if(random == 3){
            show_intr_adds_new(getResources().getString(R.string.int_7));
        }else if(random == 4){
            show_intr_adds_new(getResources().getString(R.string.int_4));
        }
    }
    /**
     * The dialog is not cancelable, so Back does not close it; only the positive button does, and
     * that also requests another interstitial.
     */
    private void show_alert(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle("Random Tips For You");

        // set dialog message
        alertDialogBuilder
                .setMessage("You can Pinch Zoom the image view using your finger " +
                        "for better zoom level and clarity")
                .setCancelable(false)
                .setPositiveButton("Thanks for the Tips",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        dialog.dismiss();
                        show_adds();
                    }
                });


        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
    /**
     * Does nothing when getLocalBitmapUri returns null, for example when the view holds no
     * BitmapDrawable or the file could not be written.
     */
    public void onShareItem(ImageView ivImage) throws FileNotFoundException {

        Uri bmpUri = getLocalBitmapUri(ivImage);
        if (bmpUri != null) {
            // Construct a ShareIntent with the image attached
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The bitmap is always written as PNG by getLocalBitmapUri, whatever MIME type is
            // declared here.
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download app from Google play to get more cool designs,get app now " +
                    "-- app.example/get ");
            // Launch sharing dialog for image
            startActivity(Intent.createChooser(shareIntent, "Share Now"));
        }
    }
    /**
     * Returns null unless the view's drawable is a BitmapDrawable and the file write succeeds;
     * whatever bitmap is shown at that moment is saved.
     */
    public Uri getLocalBitmapUri(ImageView imageView) throws FileNotFoundException {
        Uri bmpUri = null;
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            try {
                // The millisecond timestamp gives each share its own file name, so repeated shares
                // add new files rather than overwrite one.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png");
                // Creates the Downloads directory if it does not exist yet, so the
                // FileOutputStream can open the file.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // For PNG, Android ignores the quality value, so the 90 has no effect on the
                // output.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                bmpUri = Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bmpUri;
    }
    /**
     * Builds a new InterstitialAd for each call and shows it from onAdLoaded, so the ad appears
     * whenever loading finishes rather than at a chosen moment.
     */
    private void show_intr_adds_new(String add_id){
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(add_id);
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
}
