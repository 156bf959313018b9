/*
 * Displays one of three fixed sets of image resources in a grid and opens DetailImageView for a
 * tapped cell. The set is chosen by the "value" string extra of the launching intent. onCreate
 * inflates the layout, issues a banner and an interstitial ad request, then binds a GridAdapter
 * over the matching array. It also installs a click listener that turns the cell position into a
 * file name. Each array's order defines that mapping, so index i corresponds to the file numbered
 * i+1.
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

public class MyGridView extends Activity {

	private GridView gridView;
	private String value;
	/**
	 * Holds 41 thumbnails. Position p maps to "hand_(p+1).jpg", so inserting or reordering entries
	 * shifts which detail file each cell opens.
	 */
	private int MyImages_H[] = { R.mipmap.smhand_1, R.mipmap.smhand_2,
			R.mipmap.smhand_3, R.mipmap.smhand_4, R.mipmap.smhand_5,
			R.mipmap.smhand_6, R.mipmap.smhand_7, R.mipmap.smhand_8,
			R.mipmap.smhand_9, R.mipmap.smhand_10, R.mipmap.smhand_11,
			R.mipmap.smhand_12, R.mipmap.smhand_13, R.mipmap.smhand_14,
			R.mipmap.smhand_15, R.mipmap.smhand_16, R.mipmap.smhand_17,
			R.mipmap.smhand_18, R.mipmap.smhand_19, R.mipmap.smhand_20,
			R.mipmap.smhand_21, R.mipmap.smhand_22, R.mipmap.smhand_23,
			R.mipmap.smhand_24, R.mipmap.smhand_25, R.mipmap.smhand_26,
			R.mipmap.smhand_27, R.mipmap.smhand_28, R.mipmap.smhand_29,
			R.mipmap.smhand_30, R.mipmap.smhand_31, R.mipmap.smhand_32,
			R.mipmap.smhand_33, R.mipmap.smhand_34, R.mipmap.smhand_35,
			R.mipmap.smhand_36, R.mipmap.smhand_37, R.mipmap.smhand_38,
			R.mipmap.smhand_39, R.mipmap.smhand_40, R.mipmap.smhand_41};
	
	
	/**
	 * Holds 25 entries, paired with "foot_" file names by the same position+1 rule.
	 */
	private int MyImages_F[] = { R.mipmap.smfoot_1, R.mipmap.smfoot_2,
			R.mipmap.smfoot_3, R.mipmap.smfoot_4, R.mipmap.smfoot_5,
			R.mipmap.smfoot_6, R.mipmap.smfoot_7, R.mipmap.smfoot_8,
			R.mipmap.smfoot_9, R.mipmap.smfoot_10, R.mipmap.smfoot_11,
			R.mipmap.smfoot_12, R.mipmap.smfoot_13, R.mipmap.smfoot_14,
			R.mipmap.smfoot_15, R.mipmap.smfoot_16, R.mipmap.smfoot_17,
			R.mipmap.smfoot_18, R.mipmap.smfoot_19, R.mipmap.smfoot_20,
			R.mipmap.smfoot_21, R.mipmap.smfoot_22, R.mipmap.smfoot_23,
			R.mipmap.smfoot_24,R.mipmap.smfoot_25};
	
	
	
	/**
	 * Holds 45 entries, paired with "n_" file names and sent with type 1 instead of 0.
	 */
	private int MyImages_N[] = {R.mipmap.n_t_1,R.mipmap.n_t_2,R.mipmap.n_t_3,
			R.mipmap.n_t_4,R.mipmap.n_t_5,R.mipmap.n_t_6,R.mipmap.n_t_7,R.mipmap.n_t_8,R.mipmap.n_t_9,
	        R.mipmap.n_t_10,R.mipmap.n_t_11,R.mipmap.n_t_12,R.mipmap.n_t_13,R.mipmap.n_t_14,R.mipmap.n_t_15,
	        R.mipmap.n_t_16,R.mipmap.n_t_17,R.mipmap.n_t_18,R.mipmap.n_t_19,R.mipmap.n_t_20,R.mipmap.n_t_21,
	        R.mipmap.n_t_22,R.mipmap.n_t_23,R.mipmap.n_t_24,R.mipmap.n_t_25,R.mipmap.n_t_26,R.mipmap.n_t_27,
	        R.mipmap.n_t_28,R.mipmap.n_t_29,R.mipmap.n_t_30,R.mipmap.n_t_31,R.mipmap.n_t_32,R.mipmap.n_t_33,
	        R.mipmap.n_t_34,R.mipmap.n_t_35,R.mipmap.n_t_36,R.mipmap.n_t_37,R.mipmap.n_t_38,R.mipmap.n_t_39,
	        R.mipmap.n_t_40,R.mipmap.n_t_41,R.mipmap.n_t_42,R.mipmap.n_t_43,R.mipmap.n_t_44,R.mipmap.n_t_45};
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_grid);
          
		//---------------------------------------Add Ads----------------------------//
		 AdView mAdView = findViewById(R.id.adView);
	        mAdView.loadAd(new AdRequest.Builder().build());
	        // Both ad requests go out before the grid is set up. The interstitial is shown from
	        // its own load callback, not here.
	        show_intr_adds_new(getResources().getString(R.string.int_2));
	 //------------------------------------ADD finish-------------------------// 
	     
	     
		value=getIntent().getStringExtra("value");
		
		gridView = findViewById(R.id.gridView1);
		
		// Matching ignores case. A value matching none of the three keys leaves the grid without
		// an adapter or click listener, so it shows nothing.
		if(value.equalsIgnoreCase("h_m"))
		{
			gridView.setAdapter(new GridAdapter(MyGridView.this, MyImages_H));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long id) {

					Intent intent = new Intent(MyGridView.this, DetailImageView.class);
					// Positions are zero-based while file names start at 1: tapping the first cell
					// (position 0) sends "hand_1.jpg", and the last of 41 sends "hand_41.jpg".
					intent.putExtra("pos","hand_"+String.valueOf(position+1)+".jpg");
					// The second set also sends 0 and only the third set sends 1, so
					// DetailImageView gets the file name and this number as a pair.
					intent.putExtra("type",0);
					startActivity(intent);
				}

			});
			
		}
		else if (value.equalsIgnoreCase("f_m"))
		{
			gridView.setAdapter(new GridAdapter(MyGridView.this, MyImages_F));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long id) {

					Intent intent = new Intent(MyGridView.this, DetailImageView.class);
					// With 25 cells, positions 0 to 24 yield "foot_1.jpg" to "foot_25.jpg".
					intent.putExtra("pos", "foot_"+String.valueOf(position+1)+".jpg");
					intent.putExtra("type",0);
					startActivity(intent);
				}

			});
		 }
		else if(value.equalsIgnoreCase("N_d"))
		{
			gridView.setAdapter(new GridAdapter(MyGridView.this, MyImages_N));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long id) {
					
					Intent intent = new Intent(MyGridView.this, DetailImageView.class);
					// Positions 0 to 44 yield "n_1.jpg" to "n_45.jpg".
					intent.putExtra("pos", "n_"+String.valueOf(position+1)+".jpg");
					intent.putExtra("type",1);
					startActivity(intent);
				}

			});
			
		}
		
		
	}
	
	//------------------Show Intrestial Adds------------------//
		private void show_intr_adds_new(String add_id) {
			// A new interstitial is built on every call, and the listener's closure keeps the
			// reference that is later used to show it.
			final InterstitialAd mInterstitialAd = new InterstitialAd(this);
	        mInterstitialAd.setAdUnitId(add_id);
	        // Load ads into Interstitial Ads
	        mInterstitialAd.loadAd(new AdRequest.Builder().build());
	        mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                // The ad is shown as soon as it finishes loading, so it covers this screen
	                // whenever the load completes, with no user action involved.
	                if (mInterstitialAd.isLoaded()) 
	               	 mInterstitialAd.show();
	            }
	        });
	    }
 //---------------------------------Finish------------------------------//

}
