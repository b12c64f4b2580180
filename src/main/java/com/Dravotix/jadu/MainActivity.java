/*
 * Runs the home screen: it loads a banner and an interstitial ad, wires six cards to open the
 * picture pages, and handles an options menu for share, rate, more and about. Each card starts its
 * page and then finishes this activity, so the pages return by starting a new MainActivity. The
 * about item reuses the one dialog built in onCreate.
 */
package com.Dravotix.jadu;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    Dialog coustamDailog;
    /**
     * Taken from the dialog, not the activity layout, each time showAboutDialog sets its content.
     */
    ImageView img_close;
    CardView page1, page2, page3, page4, page5, page6;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.show();

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Find the AdView in the layout and load a banner ad into it.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Built once here and reused on every about selection. showAboutDialog sets its content
        // again each time.
        coustamDailog = new Dialog(this);

        page1 = findViewById(R.id.page1);
        page2 = findViewById(R.id.page2);
        page3 = findViewById(R.id.page3);
        page4 = findViewById(R.id.page4);
        page5 = findViewById(R.id.page5);
        page6 = findViewById(R.id.page6);


        // page1.class names the activity class, not this CardView field of the same name.
        page1.setOnClickListener(v -> {

            startActivity(new Intent(MainActivity.this,page1.class));
            // Finishing removes the home screen from the back stack, which is why each page
            // overrides back to start MainActivity again.
            finish();
        });


        // Cards 2, 3 and 6 go through helpers doing the same start-then-finish steps that cards 1,
        // 4 and 5 write inline.
        page2.setOnClickListener(v -> {
           openPage2(v);
        });

        page3.setOnClickListener(v -> {
            openPage3(v);
        });

        page4.setOnClickListener(v -> {

            startActivity(new Intent(MainActivity.this,page04.class));
            finish();
        });

        page5.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this,page5.class));
            finish();
        });

        page6.setOnClickListener(v -> {

            openPage6(v);
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every path returns true, whether the id matched or not; the about case has no return of
        // its own and reaches the one after the switch.
        switch (item.getItemId()){

            case R.id.share:
                Share();
                return true;
            case R.id.rate:
                Rate();
                return true;
            case R.id.more:
                More();
                return true;
            case R.id.aboutt:
                showAboutDialog();

        }


        return true;


    }


    public void showAboutDialog(){
        // Setting the content again rebuilds the views, so the close button must be found and
        // given its listener on every call.
        coustamDailog.setContentView(R.layout.epic_poupe);
        img_close = coustamDailog.findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {

            coustamDailog.dismiss();

        });

        // A transparent window background leaves only the layout's own drawing visible instead of
        // the dialog's default background.
        coustamDailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        coustamDailog.show();


    }

    public void Share(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Asli Kolkata Ka Chalta Jadu \n Download App \n Link : \n https://play.google.com/store/apps/details?id=com.Dravotix.jadu.com.Dravotix.jadu");
        sendIntent.putExtra(Intent.EXTRA_TEXT,"Asli Kolkata Ka Chalta Jadu \n Download App \n Link : \n https://play.google.com/store/apps/details?id=com.Dravotix.jadu.com.Dravotix.jadu");
        // The chooser asks the user to pick a receiving app each time, from those accepting plain
        // text.
        startActivity(Intent.createChooser(sendIntent,"Share using"));

    }

    public void Rate(){

        // ACTION_VIEW on an https link opens in whatever installed app handles it, such as a
        // browser or the store app; More does the same with a developer page.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.Dravotix.jadu.com.Dravotix.jadu"));
        startActivity(i);
    }

    public void More(){

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
        startActivity(i);

    }



    private void openPage2(View v) {
        startActivity(new Intent(MainActivity.this,page2.class));
        finish();

    }

    private void openPage3(View v) {
        startActivity(new Intent(MainActivity.this,page3.class));
        finish();

    }

    private void openPage6(View v) {
        startActivity(new Intent(MainActivity.this,page6.class));
        finish();

    }


}
