/*
 * Runs a picture page without a banner: an interstitial loads while a five-second timer counts up
 * on screen, then the interstitial is shown with a toast. Two buttons step current_img through the
 * images array, wrapping at both ends, and bounce the button pressed. The back arrow, the back key
 * and onDestroy each cancel the static timer.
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

public class page3 extends AppCompatActivity {

    ImageView back_ero;
    private int current_img;
    Button btn_next,btn_pri;
    ImageView img_view;
    /**
     * Thirteen entries at indices 0 to 12; the first two repeat one drawable, so moving between
     * them shows no change.
     */
    int[] images={R.drawable.a28,R.drawable.a28,R.drawable.a29,R.drawable.a30,R.drawable.a31,R.drawable.a32,R.drawable.a33,R.drawable.a34,R.drawable.a35,R.drawable.a36,R.drawable.a37,R.drawable.a38,R.drawable.a39};
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public int counter;
    /**
     * Static, so all instances share one field; onCreate overwrites it and cancel stops the timer
     * it holds then.
     */
    public static CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());


        final TextView counttime = findViewById(R.id.counttime);

        // Ticks at start and about every second for five seconds; counter starts at 0, so the
        // label reads 0 and then rises by one per tick before onFinish.
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                counttime.setText(String.valueOf(counter));

                counter++;

            }

            @Override
            public void onFinish() {

                interstitialAd.show();
                Toast.makeText(page3.this,"Full Screen AD",Toast.LENGTH_SHORT).show();

            }
        }.start();

        back_ero = findViewById(R.id.back_errow);
        btn_next = findViewById(R.id.btn_next);
        btn_pri = findViewById(R.id.btn_pri);
        img_view = findViewById(R.id.img_view);

        // Returns by starting a new MainActivity, as the one that opened this page finished;
        // cancel follows finish since finish does not end the handler.
        back_ero.setOnClickListener(v -> {
            startActivity(new Intent(page3.this,MainActivity.class));
            finish();
            timer.cancel();

        });



        // This button goes backward. From 0 it wraps to the last, 12. Otherwise it decrements
        // from 1 or more, keeping the index in 0..12.
        btn_next.setOnClickListener(v -> {
            if(current_img==0){
                current_img=images.length;
                current_img--;
                current_img = current_img % images.length;
                img_view.setImageResource(images[current_img]);

            }else {
                current_img--;
            }

            // Both branches leave the index in 0..12, so the modulo changes nothing: 9 becomes 8,
            // and 8 % 13 is 8.
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_next();


        });

        btn_pri.setOnClickListener(v -> {

            // At 12, 13 % 13 = 0 brings the first image back.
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
        // Sends the back key to a new home screen, as the back arrow does.
        startActivity(new Intent(page3.this,MainActivity.class));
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
