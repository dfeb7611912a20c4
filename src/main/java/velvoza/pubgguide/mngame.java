/*
 * Menu screen with a banner ad and two buttons that open the tf and holo activities. It preloads
 * one interstitial. On a button press it shows the ad if it has loaded, then starts the chosen
 * activity in both cases, so opening a screen does not depend on the ad. The ad listener requests
 * a new interstitial each time one is closed, so a later press can show another.
 */
package velvoza.pubgguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class mngame extends AppCompatActivity {
    Button tf;
    Button holo;
    InterstitialAd mInterstitialAd;
    Button  name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mngame);

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //GOOGLE AD
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        requestNewInterstitial();

        tf = findViewById(R.id.tf);
        holo = findViewById(R.id.holo);

        tf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // startActivity runs right after show in the same handler, so the press opens
                    // the chosen screen whether or not an ad was shown.
                    startActivity(new Intent(mngame.this, tf.class));

                } else {

                    beginPlayingGame();
                    startActivity(new Intent(mngame.this, tf.class));
                }



            }
        });
        holo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // holo here means the activity class, not the Button field of the same name,
                    // because .class takes a type name.
                    startActivity(new Intent(mngame.this, holo.class));

                } else {

                    beginPlayingGame();
                    startActivity(new Intent(mngame.this, holo.class));
                }


            }
        });




        // Set once in onCreate, so every closed interstitial leads to a new load through
        // requestNewInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                beginPlayingGame();
            }

        });

        beginPlayingGame();

    }
    /**
     * Reuses the one InterstitialAd object and loads a new ad into it instead of creating a new
     * object.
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
