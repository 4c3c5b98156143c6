/*
 * Lists the Quran chapters read from App.quranBank, one row for each chapter number that has a row
 * in the quran table. prepareViews builds a QuranZipItem for each, with its name, zip URL, local
 * zip, temp and folder paths, and a downloaded flag based on whether the zip exists. ItemAdapter
 * binds each item and enables the play icon only for downloaded chapters. Tapping the icon or the
 * name opens ActivityPlayQuran with the folder path, chapter number and name. A banner ad is
 * loaded into the adView container after the list is built.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.constructor.QuranZipItem;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityQuranPenBinding;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

public class ActivityQuranPen extends ActivityParent {

    ActivityQuranPenBinding root;
    AdView adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_quran_pen);
        prepareViews();
        setViewFunctions();
        adContainerView = findViewById(R.id.adView);
        loadBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Gives the banner width in dp, falling back to the screen width while the container has not
     * been laid out and is still 0 px wide.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Replaces any child of the container with a new AdView before requesting an ad.
     */
    void loadBanner() {
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(getAdSize());
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/QURAN_BANNER_AD_UNIT_ID");
        adContainerView.removeAllViews();
        adContainerView.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        // The title's back image just closes this screen.
        root.imgTitleBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();
        ArrayList<QuranZipItem> arrayList = new ArrayList<>();
        // The loop covers chapters 1 through 114; the upper bound 115 is excluded.
        for (int i = 1; i < 115; i++) {
            // Because of limit 1, each chapter adds at most one item, and a chapter with no row
            // adds none.
            Cursor cursor = App.quranBank.rawQuery("select Sureh from quran where chapter=? limit 1", new String[]{String.valueOf(i)});
            while (cursor.moveToNext()) {
                QuranZipItem itemZip = new QuranZipItem();
                itemZip.setItemNumber(i);
                itemZip.setItemName(cursor.getString(cursor.getColumnIndex("Sureh")));
                itemZip.setItemUrl("https://files.example/pen/" + i + ".zip");
                // Paths are built by plain concatenation onto DIR_INTERNAL. Chapter 2, for
                // example, gets DIR_INTERNAL + "2.zip", "2.tmp" and "2/".
                itemZip.setItemFilePath(App.DIR_INTERNAL+ i + ".zip");
                // A download in progress has its own temp file beside the finished one.
                itemZip.setItemTempPath(App.DIR_INTERNAL+ i + ".tmp");
                itemZip.setItemFolderPath(App.DIR_INTERNAL+ i + "/");
                // The flag is computed once, when the list is built, and is not refreshed in
                // onResume.
                itemZip.setItemDownloaded(new File(itemZip.getItemFilePath()).exists());
                itemZip.setItemChapter(i);
                arrayList.add(itemZip);
            }
            cursor.close();
        }
        ItemAdapter zipItemAdapter = new ItemAdapter(this, arrayList);
        root.lstSureh.setAdapter(zipItemAdapter);
    }

    /**
     * Caches the two child views on the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private ImageView imgItemPlay;
        private TextView txtItemName;
    }

    public class ItemAdapter extends ArrayAdapter<QuranZipItem> {

        public ItemAdapter(Context context, ArrayList<QuranZipItem> items) {
            super(context, R.layout.quran_list_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final QuranZipItem itemZip = getItem(position);
            ViewHolder viewHolder;
            // A null convertView means a new row is inflated; otherwise the recycled row's holder
            // is reused.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.quran_list_item, parent, false);
                viewHolder.txtItemName = convertView.findViewById(R.id.txtItemName);
                viewHolder.imgItemPlay = convertView.findViewById(R.id.imgItemPlay);
                convertView.setTag(viewHolder);
            } else viewHolder = (ViewHolder) convertView.getTag();

            Utils.getInstance().prepareTextView(viewHolder.txtItemName);
            if (itemZip.itemIsDownloaded) {
                viewHolder.imgItemPlay.setEnabled(true);
            } else {
                // A disabled ImageView gets no click events, so for chapters not yet downloaded
                // only the name opens the player.
                viewHolder.imgItemPlay.setEnabled(false);
                File tempFile = new File(itemZip.getItemTempPath());
                // For a chapter not marked downloaded, an existing temp file makes the adapter
                // delete the zip at the item's file path.
                if (tempFile.exists()) {
                    try {
                        new File(itemZip.getItemFilePath()).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            viewHolder.txtItemName.setText(itemZip.getItemName());
            // Listeners are set on every bind, so a recycled row opens the chapter it currently
            // shows rather than an earlier one.
            viewHolder.imgItemPlay.setOnClickListener(v -> {
                Intent intent = new Intent(ActivityQuranPen.this, ActivityPlayQuran.class);
                intent.putExtra("path", itemZip.getItemFolderPath());
                intent.putExtra("chapter", itemZip.getItemChapter());
                intent.putExtra("name", itemZip.getItemName());
                startActivity(intent);
            });
            viewHolder.txtItemName.setOnClickListener(v -> {
                Intent intent = new Intent(ActivityQuranPen.this, ActivityPlayQuran.class);
                intent.putExtra("path", itemZip.getItemFolderPath());
                intent.putExtra("chapter", itemZip.getItemChapter());
                intent.putExtra("name", itemZip.getItemName());
                startActivity(intent);
            });

            return convertView;
        }
    }

}
