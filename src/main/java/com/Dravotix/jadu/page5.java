/*
 * Shows a set of drawables in one image view, stepped by two buttons that move an index backward
 * or forward with wraparound, each press playing a bounce animation on the pressed button. On
 * creation it starts loading a full-screen ad and starts a countdown that shows a rising tick
 * count and, when it runs out, shows the ad with a toast. Leaving by the back arrow or the back
 * key opens the main screen, finishes this one and cancels the countdown.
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
import com.google.android.gms.ads.InterstitialAd;

public class page5 extends AppCompatActivity {

    /**
     * The current_img index picks from this array, and both buttons keep it in the range 0 to
     * length minus one, here 0 to 12.
     */
    int[] images = {
            R.drawable.a52,
            R.drawable.a52,
            R.drawable.a53,
            R.drawable.a54,
            R.drawable.a55,
            R.drawable.a56,
            R.drawable.a57,
            R.drawable.a58,
            R.drawable.a59,
            R.drawable.a60,
            R.drawable.a61,
            R.drawable.a62,
            R.drawable.a63


    };
    /**
     * Starts at 0 as an int field default, so code sets no image here before the first button
     * press.
     */
    private int current_img;

    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    /**
     * Static, so it holds the timer of the most recently created page; the back paths and
     * onDestroy cancel through this field.
     */
    public static CountDownTimer timer;
    /**
     * Tick counter starting at 0; it is shown before it is incremented, so the first tick displays
     * 0.
     */
    public int counter;

    ImageView back_ero, img_view;

    Button btn_next, btn_pri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitialAd.loadAd(new AdRequest.Builder().build());
        final TextView counttime = findViewById(R.id.counttime);
        // Ticks about once a second over 9 seconds, so the label counts up from 0; onFinish then
        // calls show on the interstitial.
        timer = new CountDownTimer(9000, 1000) {
            @Override
            public void onTick(long l) {
                counttime.setText(String.valueOf(counter));
                counter++;
            }

            @Override
            public void onFinish() {
                interstitialAd.show();
                Toast.makeText(page5.this, "Full Screen AD",Toast.LENGTH_SHORT).show();
            }
        }.start();

        back_ero = findViewById(R.id.back_errow);
        btn_next = findViewById(R.id.btn_next);
        btn_pri = findViewById(R.id.btn_pri);
        img_view = findViewById(R.id.img_view);

        // Cancelling the timer here keeps the 9-second finish from calling show on the ad after
        // the user has left.
        back_ero.setOnClickListener(view -> {
            startActivity(new Intent(page5.this, MainActivity.class));
            finish();
            timer.cancel();

        });
        btn_next.setOnClickListener(view -> {
            // From index 0 this wraps to the last image.
            if (current_img == 0) {
                // Worked example: 13 minus one gives 12, and 12 % 13 is 12, the last index; the
                // shared steps after the if set this same image again.
                current_img = images.length;
                current_img--;
                current_img = current_img % images.length;
                img_view.setImageResource(images[current_img]);

            } else {
                // From 5 this gives 4; it never goes below 0 because 0 takes the branch above.
                current_img--;
            }
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_next();
        });
        btn_pri.setOnClickListener(view -> {
            // Forward with wraparound: from 12, 13 % 13 gives 0, the first image.
            current_img++;
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_pre();
        });
    }

    public void animation_pre() {
        // Loads the bounce animation resource anew on each call and plays it on the previous
        // button only.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        btn_pri.startAnimation(animation);
    }

    public void animation_next() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        btn_next.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(page5.this, MainActivity.class));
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
