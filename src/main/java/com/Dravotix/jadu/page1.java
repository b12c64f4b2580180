/*
 * Shows the first picture page: it initializes the ads library, loads a banner and an
 * interstitial, counts up on screen for five seconds and then shows the interstitial with a toast.
 * Two buttons move current_img through the images array, wrapping at either end, and bounce the
 * pressed button. The back arrow, the back key and onDestroy each cancel the static timer.
 */
package com.Dravotix.jadu;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class page1 extends AppCompatActivity {

    ImageView back_ero;
    private int current_img;
    Button btn_next,btn_pri;
    ImageView img_view;
    /**
     * Sixteen entries, indices 0 to 15; the first two are the same drawable, so stepping between 0
     * and 1 shows no change.
     */
    int[] images={R.drawable.a1,R.drawable.a1,R.drawable.a2,R.drawable.a3,R.drawable.a4,R.drawable.a5,R.drawable.a6,R.drawable.a7,R.drawable.a8,R.drawable.a9,R.drawable.a10,R.drawable.a11,R.drawable.a12,R.drawable.a13,R.drawable.a14,R.drawable.a15};

    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public int counter;
    /**
     * One static field shared by all instances; a new onCreate overwrites it, and each cancel acts
     * on whatever timer it holds at that moment.
     */
    public static CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);



        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        // Find the AdView in the layout and load a banner ad into it.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        final TextView counttime = findViewById(R.id.counttime);

        // 5000 ms total in 1000 ms steps; the first tick shows counter's default 0, later ticks
        // about a second apart show 1, 2 and on, then onFinish fires unless cancelled.
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                counttime.setText(String.valueOf(counter));

                counter++;

            }

            @Override
            public void onFinish() {

                interstitialAd.show();
                Toast.makeText(page1.this,"Full Screen AD",Toast.LENGTH_SHORT).show();

            }
        }.start();

        back_ero = findViewById(R.id.back_errow);
        btn_next = findViewById(R.id.btn_next);
        btn_pri = findViewById(R.id.btn_pri);
        img_view = findViewById(R.id.img_view);

        // Since MainActivity finished on opening this page, a fresh one is started; cancel runs
        // after finish because finish does not stop this handler.
        back_ero.setOnClickListener(v -> {
            startActivity(new Intent(page1.this,MainActivity.class));
            finish();
            timer.cancel();

        });



        // This button moves backward through images. From 0 it wraps to the last, 15. From any
        // index of 1 or more it decrements, keeping the index within 0..15.
        btn_next.setOnClickListener(v -> {
            if(current_img==0){
                current_img=images.length;
                current_img--;
                current_img = current_img % images.length;
                img_view.setImageResource(images[current_img]);

            }else {
                current_img--;
            }

            // Either branch leaves the index in 0..15, so the modulo keeps it: 15 % 16 is 15, 7 %
            // 16 is 7.
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_next();


        });

        btn_pri.setOnClickListener(v -> {

            // Forward with wrap: from 15, 16 % 16 = 0 returns to the first image.
            current_img++;
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_pre();
        });
    }
    public void animation_pre(){
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce);
        btn_pri.startAnimation(animation);

    }
    public void animation_next(){
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce);
        btn_next.startAnimation(animation);

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action so it leads to a new home screen, with the same steps
        // as the back arrow.
        startActivity(new Intent(page1.this,MainActivity.class));
        finish();
        timer.cancel();
    }

    // Leaving by other paths, such as rotation, also stops the timer, so no ad or toast comes
    // from a page that is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
