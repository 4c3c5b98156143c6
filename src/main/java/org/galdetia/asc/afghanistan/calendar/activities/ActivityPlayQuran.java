/*
 * Plays recitation audio for one chapter verse by verse, reading the verse list from the quran
 * table and loading a banner and an interstitial ad alongside. onCreate reads the title, chapter
 * number and a media path prefix from the intent extras. It builds one Aieh per row with a
 * zero-padded file name and binds the list through QoranAdapter. Tapping a verse resets the shared
 * MediaPlayer and plays that verse's file, and the play and pause buttons resume and pause it
 * through the shared playbackPosition. onDestroy stops and releases the player.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.constructor.Aieh;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityPlayQuranBinding;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

public class ActivityPlayQuran extends ActivityParent{
    /**
     * One player is shared by all list rows and the play and pause buttons; each verse tap reuses
     * it through reset instead of creating a new one.
     */
    MediaPlayer player;
    ActivityPlayQuranBinding root;
    /**
     * This is the playback position in ms, saved on pause and sought to by play. Tapping another
     * verse resets it to 0.
     */
    int playbackPosition = 0;
    /**
     * Number of verses read for the chapter, shown after the current verse number in the position
     * label.
     */
    int total;
    AdView adContainerView;
    /**
     * Holds the last loaded interstitial; it is set to null when a load fails.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_play_quran);
        int chapter;
        String name, fileName, no, path;
        Bundle extras = getIntent().getExtras();
        name = extras.getString("name");
        path = extras.getString("path");
        chapter = extras.getInt("chapter");
        prepareViews();

        root.txtTitleName.setText(name);
        root.txtSurehName.setText(name);
        player = new MediaPlayer();


        // Verse numbers come from the loop counter i and not from a column, so the cursor's row
        // order decides which file each verse plays.
        Cursor cursor = App.quranBank.rawQuery("SELECT * FROM quran WHERE chapter=?", new String[]{String.valueOf(chapter)});
        ArrayList<Aieh> list = new ArrayList<>();
        int i = 1;
        while (cursor.moveToNext()) {
            String matn = cursor.getString(cursor.getColumnIndex("Arabic"));
            // media files are named with a three-digit verse number
            no = String.valueOf(i);
            // Example: i=7 becomes "007", i=42 becomes "042" and i=114 stays "114", giving path +
            // "007.3gp"; because the two are joined directly, path has to end with its own
            // separator.
            if (i<100) no = "0" + no;
            if (i<10) no = "0" + no;
            fileName = no + ".3gp";
            String mediaPath = path + fileName;

            list.add(new Aieh(matn, i, mediaPath));
            i++;
            QoranAdapter adapter = new QoranAdapter(ActivityPlayQuran.this, list);
            root.lstSureh.setAdapter(adapter);
        }

        cursor.close();
        // After the loop i is one past the last verse, so total equals the row count; a chapter
        // with no rows gives 0.
        total = i - 1;
        // The label starts at 0 before any verse is chosen and is rewritten with the verse number
        // on each tap.
        root.txtNum.setText("0" + "ا" + "ز" + total);
        root.imgPlay.setOnClickListener(view -> {
            try {
                // Seeks to the position saved by pause, or to 0 after a verse tap, before
                // starting.
                player.seekTo(playbackPosition);
                player.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });
        root.imgPause.setOnClickListener(view -> {
            try {
                player.pause();
                playbackPosition = player.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });
        root.imgTitleBack.setOnClickListener(view -> finish());

        adContainerView = findViewById(R.id.adView);
        // This runs during onCreate, before layout, so getAdSize will likely find the container
        // width still 0 and fall back to the screen width.
        loadBanner();

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // 43200000 ms is 12 hours, measured from the last show time kept in
                        // Statics.
                        if (Calendar.getInstance().getTimeInMillis() - Statics.getLastAdvertiseShowTime() > 43200000) {
                            // the loaded interstitial is kept but not shown here
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });


    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner size, using the full
     * screen width when the container reports 0 because it has not been laid out yet.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }


    void loadBanner() {
        // Create an ad request.
        AdView adView = new AdView(ActivityPlayQuran.this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The old contents are removed first, so calling loadBanner again replaces the banner
        // instead of stacking a second one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Shows each Aieh as its text followed by its number in the user's preferred digits, and turns
     * a tap on the text into playback of that verse through the outer activity's player and label.
     */
    public class QoranAdapter extends ArrayAdapter<Aieh> {

        public QoranAdapter(Context context, ArrayList<Aieh> arrayList) {
            super(context, R.layout.sureh_list_item, arrayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Aieh item = getItem(position);
            // Recycled rows skip inflation, but the text and click listener are set again each
            // time so that a reused row plays its new verse.
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.sureh_list_item, parent, false);

            TextView txtAieh = convertView.findViewById(R.id.txtAieh);
            Utils.getInstance().prepareTextView(txtAieh);
            txtAieh.setText(item.getMatn() + "(" + Utils.getInstance().formatNumber(item.getId(), Utils.getInstance().preferredDigits(App.context)) + ")");
            txtAieh.setOnClickListener(view -> {
                root.txtNum.setText(item.getId() + "ا" + "ز" + total);
                // A new verse plays from its start, not from where the last one was paused.
                playbackPosition = 0;
                // stop and reset are wrapped separately so that a failure in one does not skip the
                // other; reset returns the player to idle, which setDataSource requires.
                try {
                    player.stop();
                } catch (Exception ignored) {

                }
                try {
                    player.reset();
                } catch (Exception ignored) {

                }
                try {
                    player.setDataSource(item.getMediaPath());
                    player.prepare();
                    player.setVolume(1f, 1f);
                    player.setLooping(false);
                    player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });

            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        // release frees the player's native resources, so the player cannot be used after this
        // point.
        player.stop();
        player.release();
        super.onDestroy();
    }

}
