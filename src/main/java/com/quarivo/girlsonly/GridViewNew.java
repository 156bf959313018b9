/*
 * Shows the grid for one category named by the "value" extra. It parses the matching JSON string
 * from JsonUtils into an ImgList with Gson and passes the list to GridAdapterNew with the same
 * code. On a tap it starts DetailImageView with the file name and a type number: B1 gives 2, B2
 * gives 3, NE gives 4, BR gives 5 and SD gives 6. A banner ad and one interstitial are requested
 * when the screen is created.
 */
package com.quarivo.girlsonly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

public class GridViewNew extends Activity {
    private String value;
    private GridView gridView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_grid_new);
        // The extra must be present; if it is missing, value is null and the first
        // equalsIgnoreCase call throws.
        value = this.getIntent().getStringExtra("value");
        gridView = findViewById(R.id.gridView1);


        // Load an ad into the AdMob banner view.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        show_intr_adds_new(getResources().getString(R.string.int_3));
        Gson gson = new Gson();
        // The branches are separate ifs, but their codes differ, so at most one runs; an unknown
        // code sets no adapter and the grid stays empty.
        if(value.equalsIgnoreCase("B1")) {
            ImgList imgList = gson.fromJson(JsonUtils.B1, ImgList.class);
            // The code passed to the adapter must match this branch so that thumbnails use the
            // same field and base path as the detail screen.
            gridView.setAdapter(new GridAdapterNew(GridViewNew.this,imgList.getImg(),"B1"));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GridViewNew.this,DetailImageView.class);
                    // The name plus ".jpg" matches the adapter's thumbnail name, and type 2
                    // selects the same B_1 base path in DetailImageView, so the full image comes
                    // from the thumbnail's URL.
                    intent.putExtra("pos",imgList.getImg().get(position).getB1()+".jpg");
                    intent.putExtra("type",2);
                    startActivity(intent);
                }
            });
        }
        if(value.equalsIgnoreCase("B2")){
            ImgList imgList = gson.fromJson(JsonUtils.B2, ImgList.class);
            gridView.setAdapter(new GridAdapterNew(GridViewNew.this,imgList.getImg(),"B2"));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GridViewNew.this,DetailImageView.class);
                    // Uses ".png" to match the extension GridAdapterNew uses for B2 thumbnails;
                    // type 3 selects the B_2 base path.
                    intent.putExtra("pos",imgList.getImg().get(position).getB2()+".png");
                    intent.putExtra("type",3);
                    startActivity(intent);
                }
            });
        }
        if(value.equalsIgnoreCase("NE")) {
            // The NE grid reads its names from NN_SET_2 and its items are read through getN().
            ImgList imgList = gson.fromJson(JsonUtils.NN_SET_2, ImgList.class);
            gridView.setAdapter(new GridAdapterNew(GridViewNew.this,imgList.getImg(),"NE"));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GridViewNew.this,DetailImageView.class);
                    intent.putExtra("pos",imgList.getImg().get(position).getN()+".jpg");
                    intent.putExtra("type",4);
                    startActivity(intent);
                }
            });
        }

        if(value.equalsIgnoreCase("BR")) {
            ImgList imgList = gson.fromJson(JsonUtils.BR, ImgList.class);
            gridView.setAdapter(new GridAdapterNew(GridViewNew.this,imgList.getImg(),"BR"));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GridViewNew.this,DetailImageView.class);
                    // Type 5 selects B_R_img_path in DetailImageView.
                    intent.putExtra("pos",imgList.getImg().get(position).getBr()+".jpg");
                    intent.putExtra("type",5);
                    startActivity(intent);
                }
            });
        }  if(value.equalsIgnoreCase("SD")) {
            ImgList imgList = gson.fromJson(JsonUtils.SD, ImgList.class);
            gridView.setAdapter(new GridAdapterNew(GridViewNew.this,imgList.getImg(),"SD"));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GridViewNew.this,DetailImageView.class);
                    // Type 6 selects S_D_img_path; the name comes from getBr(), the same field
                    // GridAdapterNew reads for SD thumbnails.
                    intent.putExtra("pos",imgList.getImg().get(position).getBr()+".jpg");
                    intent.putExtra("type",6);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Creates a fresh interstitial for each call and shows it as soon as it loads.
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
