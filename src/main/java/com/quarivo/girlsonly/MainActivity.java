package com.quarivo.girlsonly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The launcher: one button per category. Each button's tag is the "value" extra that its grid
 * reads; the layout's onClick picks the bundled or the online grid.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Load an ad into the AdMob banner view.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void openBundled(View button) {
        open(MyGridView.class, button);
    }

    public void openOnline(View button) {
        open(GridViewNew.class, button);
    }

    private void open(Class<?> grid, View button) {
        Intent intent = new Intent(this, grid);
        intent.putExtra("value", (String) button.getTag());
        startActivity(intent);
    }
}
