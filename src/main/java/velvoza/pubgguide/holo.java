/*
 * Shows a banner ad, preloads an interstitial and runs a three-step shake draw. A ShakeDetector
 * fed by the accelerometer reports each shake with a count to handleShakeEvent, which vibrates and
 * moves the result image forward. On the third shake it picks one of 27 fixed texts at random,
 * shows the restart button and stops listening to the sensor. The restart button's visibility is
 * the shared state that onResume checks, so a screen resumed after the third shake does not listen
 * again. Restarting relaunches the activity from its own intent, which starts the draw over.
 */
package velvoza.pubgguide;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class holo extends AppCompatActivity {

    /**
     * Receives accelerometer readings once registered with the sensor manager and calls back with
     * a count; it is registered in onResume and removed in onPause.
     */
    private ShakeDetector mShakeDetector;
    TextView mTextField;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    Button result;
    Button buy;
    InterstitialAd mInterstitialAd;
    CountDownTimer CountDownTimer;
    Button restartbut;
    TextView answerResult, talk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holo);

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //GOOGLE AD
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Starts loading the interstitial right away so it may be ready by the third shake; show
        // is only tried when isLoaded reports true.
        requestNewInterstitial();

        restartbut = findViewById(R.id.restartbut);
        talk = findViewById(R.id.talk);

        // Hidden until the third shake; its visibility also decides whether onResume registers the
        // detector again.
        restartbut.setVisibility(View.INVISIBLE);

        restartbut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Closing this instance and starting the same intent gives a new activity with
                // fresh views and a new ShakeDetector, so the draw begins again from the first
                // image.
                finish();
                startActivity(getIntent());

            }

        });
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        result = findViewById(R.id.result);
        mShakeDetector = new ShakeDetector();

        // The listener passes the count straight to handleShakeEvent, where only counts 1, 2 and 3
        // change the screen.
        mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake(int count) {
                handleShakeEvent(count);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the detector only receives readings
        // while this screen is in front; once the third shake has shown the restart button the
        // draw is over and it stays removed.
        if (restartbut.getVisibility() != View.VISIBLE) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        mSensorManager.unregisterListener(mShakeDetector);
        super.onPause();
    }

    /**
     * Each call vibrates first, whatever the count. Count 1 sets the first image and a start text,
     * count 2 sets the second image, and count 3 ends the draw; any other count only vibrates.
     */
    private void handleShakeEvent(int count) {
        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 400 milliseconds
        v.vibrate(400);

        if (count == 1) {

            result.setBackgroundResource(R.drawable.holoa1);
            talk.setText("เริ่มได้");


        }
        if (count == 2) {
            result.setBackgroundResource(R.drawable.holoa2);


        }

        if (count == 3) {


            // Making the button visible first marks the draw as finished, which onResume checks
            // before it registers the detector again.
            restartbut.setVisibility(View.VISIBLE);
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {

                beginPlayingGame();

            }


            // Stops further shake callbacks, so the result stays fixed until the restart button
            // relaunches the screen.
            mSensorManager.unregisterListener(mShakeDetector);
            int min = 1;
            int max = 27;

            Random r = new Random();
            // nextInt(27) returns 0 to 26, so adding 1 gives 1 to 27, one value for each branch
            // below; for example 0 becomes 1 and 26 becomes 27.
            int number = r.nextInt(max) + min;

            result.setBackgroundResource(R.drawable.holoa3);
            mSensorManager.unregisterListener(mShakeDetector);

            // number is always between 1 and 27, so each draw sets exactly one text; the test for
            // 1 stands apart from the chain, but no later test can also match 1.
            if (number == 1) {
                talk.setText("รวยล้นฟ้า");

            }
            if (number == 2) {
                talk.setText("เจอเพื่อนใหม่");

            } else if (number == 3) {
                talk.setText("โชคดี");
            } else if (number == 4) {
                talk.setText("กินของอร่อย");
            } else if (number == 5) {
                talk.setText("เจอเรื่องดี");
            } else if (number == 6) {
                talk.setText("สุขภาพดี");
            } else if (number == 7) {
                talk.setText("ฟันขาว");
            } else if (number == 8) {
                talk.setText("หน้าตาดีมาก");
            } else if (number == 9) {
                talk.setText("เล่นเกมชนะ");
            } else if (number == 10) {
                talk.setText("อ่านหนังสือเข้าใจ");
            } else if (number == 11) {
                talk.setText("ท่องศัพท์ได้");
            } else if (number == 12) {
                talk.setText("สอบผ่าน");
            } else if (number == 13) {
                talk.setText("เพื่อนรัก");
            } else if (number == 14) {
                talk.setText("สดชื่น");
            } else if (number == 15) {
                talk.setText("เจอของอร่อย");
            } else if (number == 16) {
                talk.setText("อารมณ์ดี");
            } else if (number == 17) {
                talk.setText("เดินทางดี");
            } else if (number == 18) {
                talk.setText("ได้ของลดราคา");
            } else if (number == 19) {
                talk.setText("กินของอร่อย");
            } else if (number == 20) {
                talk.setText("อากาศดี");
            } else if (number == 21) {
                talk.setText("สวยขึ้น");
            } else if (number == 22) {
                talk.setText("หล่อขึ้น");
            } else if (number == 23) {
                talk.setText("เท่ขึ้น");
            } else if (number == 24) {
                talk.setText("เข้มขึ้น");
            } else if (number == 25) {
                talk.setText("ขาวขึ้น");
            } else if (number == 26) {
                talk.setText("คนชื่นชม");
            } else if (number == 27) {
                talk.setText("สัตว์นำโชค");
            }

            // When the shown ad is closed, a new interstitial is requested so a later show has an
            // ad loaded.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                    beginPlayingGame();
                }

            });

            beginPlayingGame();


        }
    }

    /**
     * Loads a new ad into the single shared InterstitialAd; the request builder marks the given
     * device as a test device.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();

        mInterstitialAd.loadAd(adRequest);


    }

    private void beginPlayingGame() {
    }


}
