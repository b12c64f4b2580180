/*
 * Shows a picture page with no banner: it loads an interstitial, counts up on screen for seven
 * seconds and then shows it with a toast. Two buttons move current_img through the images array
 * with a wrap at both ends and bounce the pressed button. Each exit path cancels the static timer.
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

public class page2 extends AppCompatActivity {

    ImageView back_ero;
    private int current_img;
    Button btn_next,btn_pri;
    ImageView img_view;
    /**
     * Thirteen entries, indices 0 to 12; entries 0 and 1 are the same drawable, so that step
     * leaves the picture unchanged.
     */
    int[] images={R.drawable.a16,R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a19,R.drawable.a20,R.drawable.a21,R.drawable.a22,R.drawable.a23,R.drawable.a24,R.drawable.a25,R.drawable.a26,R.drawable.a27};
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public int counter;
    /**
     * Static and shared across instances; onCreate overwrites it, and cancel stops the timer it
     * holds at that time.
     */
    public static CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);



        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());


        final TextView counttime = findViewById(R.id.counttime);

        // 7000 ms in 1000 ms steps, two seconds longer than the other pages; the label starts at
        // counter's default 0 and climbs by one each tick.
        timer = new CountDownTimer(7000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                counttime.setText(String.valueOf(counter));

                counter++;

                }

            @Override
            public void onFinish() {

                interstitialAd.show();
                Toast.makeText(page2.this,"Full Screen AD",Toast.LENGTH_SHORT).show();

            }
        }.start();

        back_ero = findViewById(R.id.back_errow);
        btn_next = findViewById(R.id.btn_next);
        btn_pri = findViewById(R.id.btn_pri);
        img_view = findViewById(R.id.img_view);

        // A new MainActivity is started because the one that opened this page finished itself;
        // finish does not stop this handler, so cancel still runs.
        back_ero.setOnClickListener(v -> {
            startActivity(new Intent(page2.this,MainActivity.class));
            finish();
            timer.cancel();

        });



        // This button steps backward. From 0 it wraps to the last, 12. Otherwise the decrement
        // starts from at least 1, so the index stays in 0..12.
        btn_next.setOnClickListener(v -> {
            if(current_img==0){
                current_img=images.length;
                current_img--;
                current_img = current_img % images.length;
                img_view.setImageResource(images[current_img]);

            }else {
                current_img--;
            }

            // The value is already in 0..12 from either branch, so this keeps it: 0 first wraps to
            // 12, then 12 % 13 is 12.
            current_img = current_img % images.length;
            img_view.setImageResource(images[current_img]);
            animation_next();


        });

        btn_pri.setOnClickListener(v -> {

            // From 12, 13 % 13 = 0 wraps forward to the first image.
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
        startActivity(new Intent(page2.this,MainActivity.class));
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
