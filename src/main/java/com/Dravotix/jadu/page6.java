/*
 * Shows a set of drawables in one image view, stepped backward or forward with wraparound by two
 * buttons, each press playing a bounce animation on that button. On creation it loads a
 * full-screen ad, initializes the ads library, and loads a banner into the layout's ad view. It
 * then starts an 8-second countdown whose ticks show a rising count and whose finish shows the
 * full-screen ad and a toast. The back arrow and back key both open the main screen, finish this
 * page and cancel the countdown, and onDestroy cancels it too.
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

public class page6 extends AppCompatActivity {
    /**
     * Both buttons keep current_img within this array's 13 entries, indices 0 to 12.
     */
    int[] images = {
            R.drawable.a64,
            R.drawable.a64,
            R.drawable.a65,
            R.drawable.a66,
            R.drawable.a67,
            R.drawable.a68,
            R.drawable.a69,
            R.drawable.a70,
            R.drawable.a71,
            R.drawable.a72,
            R.drawable.a73,
            R.drawable.a74,
            R.drawable.a75


    };
    /**
     * Defaults to 0, so code sets no image here before the first button press.
     */
    private int current_img;

    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    /**
     * Static, so it refers to the timer of the most recently created page; every cancel goes
     * through this field.
     */
    public static CountDownTimer timer;
    /**
     * Shown and then incremented on each tick, so the label reads 0, 1, 2 and so on.
     */
    public int counter;
    ImageView back_ero,img_view;
    Button btn_next,btn_pri;
    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Uses the app-level ID form with a tilde, unlike the slash-form unit ID given to the
        // interstitial above.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        // Banner ad in the layout, loaded with its own fresh request, separate from the
        // interstitial.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        final TextView counttime = findViewById(R.id.counttime);
        // Runs 8 seconds with a 1-second interval, so about eight ticks update the label before
        // the finish callback.
        timer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long l) {
                counttime.setText(String.valueOf(counter));
                counter++;
            }

            @Override
            public void onFinish() {
                // Runs once after 8 seconds unless cancelled.
                interstitialAd.show();
                Toast.makeText(page6.this, "Full Screen AD",Toast.LENGTH_SHORT).show();
            }
        }.start();

        back_ero = findViewById(R.id.back_errow);
        btn_next = findViewById(R.id.btn_next);
        btn_pri = findViewById(R.id.btn_pri);
        img_view = findViewById(R.id.img_view);

        // Cancelling here stops the finish callback from calling show on the ad once this page is
        // closed.
        back_ero.setOnClickListener(view -> {
            startActivity(new Intent(page6.this, MainActivity.class));
            finish();
            timer.cancel();
        });
        btn_next.setOnClickListener(view -> {
            // From index 0 the next button wraps to the last image; otherwise it steps back by
            // one.
            if (current_img == 0) {
                // Worked example: 13 minus one is 12, and 12 % 13 stays 12, the last image; the
                // steps after the if then repeat this same image set.
                current_img = images.length;
                current_img--;
                current_img = current_img % images.length;
                img_view.setImageResource(images[current_img]);

            } else {
                current_img--;
            }
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_next();
        });
        btn_pri.setOnClickListener(view -> {
            // Forward step: from 12, 13 % 13 wraps to index 0.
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

    /**
     * Loads the bounce animation resource on each press and plays it on the next button.
     */
    public void animation_next(){
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce);
        btn_next.startAnimation(animation);
    }

    @Override
    public void onBackPressed(){
        // Same exit sequence as the back arrow, so both paths leave the same way.
        startActivity(new Intent(page6.this,MainActivity.class));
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
