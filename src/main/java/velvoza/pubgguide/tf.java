/*
 * Screen with a banner ad and a hold-to-reveal button. A long press makes the ro view visible,
 * starts a blink animation and shows one of two images, picked at random, on the background view.
 * Lifting the finger sets the background back to the unknown image, hides the blinking view and
 * stops its animation. The long-click and touch listeners share the isSpeakButtonLongPressed flag,
 * which the long press sets and the release clears.
 */
package velvoza.pubgguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class tf extends AppCompatActivity {

    Button background;
    Button back;
    Button ro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tf);

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //SHOW IMAGE WHEN HOLD
        background = findViewById(R.id.background);
        // Both listeners read the background and ro fields; ro is found a few lines below, still
        // inside onCreate, before any touch can arrive.
        Button back = findViewById(R.id.back);

        back.setOnLongClickListener(speakHoldListener);
        back.setOnTouchListener(speakTouchListener);

        //BLINK IMAGE WHEN HOLD
        ro = findViewById(R.id.ro);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });



    }


    private boolean isSpeakButtonLongPressed = false;



    /**
     * Returns true so the long press counts as handled.
     */
    private View.OnLongClickListener speakHoldListener  = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {

            ro.setVisibility(View.VISIBLE);
            isSpeakButtonLongPressed = true;

            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            ro.startAnimation(anim);


            int min = 1;
            int max = 4;
            Random r = new Random();
            // nextInt(4) returns 0 to 3, so number is 1 to 4; odd values (1, 3) show t and even
            // values (2, 4) show f, giving each image half the draws.
            int number = r.nextInt(max) + min;

            // Sets t first, so the background already has an image before the checks below.
            background.setBackgroundResource(R.drawable.t);

            if (number == 1) {
                background.setBackgroundResource(R.drawable.t);


            }
            if (number == 2) {

                background.setBackgroundResource(R.drawable.f);

            }else if (number == 3) {
                background.setBackgroundResource(R.drawable.t);
            }else if (number == 4){
                background.setBackgroundResource(R.drawable.f);
            }

            return true;
        }
    };

    private View.OnTouchListener speakTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The event is passed on by hand, so returning true below keeps the view from handling
            // it a second time; press and long-press detection still see each event once.
            view.onTouchEvent(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (isSpeakButtonLongPressed) {

                }
                // On release the background goes back to unknown and the blinking view is hidden
                // and its animation cleared, whether or not the press became a long press.
                background.setBackgroundResource(R.drawable.unknown);
                ro.setVisibility(View.INVISIBLE);
                ro.clearAnimation();
                isSpeakButtonLongPressed = false;
            }
            return true;
        }
    };

}
