/*
 * Shows one picture page: it loads a banner and an interstitial ad, runs a five-second timer that
 * counts up on screen and then shows the interstitial with a toast, and lets two buttons step
 * through the images array, wrapping at both ends. Both buttons keep current_img within the array
 * and bounce the pressed button. The back arrow, the back key and onDestroy all cancel the shared
 * static timer.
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

public class page04 extends AppCompatActivity {


    ImageView back_ero;
    private int current_img;
    Button btn_next,btn_pri;
    ImageView img_view;
    /**
     * Thirteen entries, indices 0 to 12; the first two hold the same drawable, so moving between 0
     * and 1 keeps the picture.
     */
    int[] images={R.drawable.a40,R.drawable.a40,R.drawable.a41,R.drawable.a42,R.drawable.a43,R.drawable.a44,R.drawable.a45,R.drawable.a46,R.drawable.a47,R.drawable.a48,R.drawable.a49,R.drawable.a50,R.drawable.a51};
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public int counter;
    /**
     * Static, so every instance shares it; each onCreate replaces it and cancel stops whichever
     * timer it holds then.
     */
    public static CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page04);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        final TextView counttime = findViewById(R.id.counttime);

        // onTick runs at start and about each second; counter begins at 0, so the label reads 0,
        // 1, 2 and so on until onFinish at five seconds.
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                counttime.setText(String.valueOf(counter));

                counter++;

            }

            @Override
            public void onFinish() {

                interstitialAd.show();
                Toast.makeText(page04.this,"Full Screen AD",Toast.LENGTH_SHORT).show();

            }
        }.start();

        back_ero = findViewById(R.id.back_errow);
        btn_next = findViewById(R.id.btn_next);
        btn_pri = findViewById(R.id.btn_pri);
        img_view = findViewById(R.id.img_view);

        // MainActivity finished when it opened this page, so going back starts a new one; cancel
        // still runs, since finish does not end this handler.
        back_ero.setOnClickListener(v -> {
            startActivity(new Intent(page04.this,MainActivity.class));
            finish();
            timer.cancel();

        });



        // This button steps backward. From 0 it wraps to the last, 12. Otherwise it decrements, and
        // only values of 1 or more reach that branch, so the index stays within 0..12.
        btn_next.setOnClickListener(v -> {
            if(current_img==0){
                current_img=images.length;
                current_img--;
                current_img = current_img % images.length;
                img_view.setImageResource(images[current_img]);

            }else {
                current_img--;
            }

            // Both branches already leave the index in 0..12, so this keeps the value; for example
            // 5 goes to 4 and 4 % 13 is 4.
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_next();


        });

        btn_pri.setOnClickListener(v -> {

            current_img++;
            // At 12, 12 + 1 = 13 and 13 % 13 = 0 wraps to the first image.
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
        startActivity(new Intent(page04.this,MainActivity.class));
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
