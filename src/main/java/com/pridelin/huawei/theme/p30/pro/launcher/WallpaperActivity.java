/*
 * Shows wallpaper previews in a pager and, when the set button is tapped, makes the page on screen
 * the system wallpaper. The resource IDs from wallpapers_preview feed both the pager adapter and
 * setWallpaper, so a pager position is also an index into wallpaperIds. An interstitial is
 * requested in onCreate and kept in a field. A tap with a loaded ad hands the wallpaper change to
 * a j_2 callback; without one, the wallpaper is set at once. Both paths start a new interstitial
 * load, and banner loading is posted to the ad container.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import android.app.WallpaperManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

import ui.BannerLoader;

import app.gallery.WallpaperAdapter;

import w1.j_2;
import w1.k_2;

public class WallpaperActivity extends AppCompatActivity implements View.OnClickListener {

    public ViewPager2 viewPager;
    /**
     * Kept in the order of the array, so index i matches pager page i. An entry that is not a
     * resource reference is stored as -1.
     */
    public ArrayList<Integer> wallpaperIds;

    public w1.h_2 adView;

    // Interstitial Ad Objects.
    public FrameLayout adContainer;
    public f2.a_2 interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers_preview);
        wallpaperIds = new ArrayList<>();
        for (int i = 0; i < wallpapers.length(); i++) {
            wallpaperIds.add(wallpapers.getResourceId(i, -1));
        }
        wallpapers.recycle();

        setContentView(R.layout.activity_wallpaper);

        Button btn = findViewById(R.id.setButton);
        btn.setOnClickListener(this);

        viewPager = findViewById(R.id.viewPager2);

        WallpaperAdapter adapter = new WallpaperAdapter(wallpaperIds);
        viewPager.setAdapter(adapter);

        // Interstitial Ad.
        loadInterstitial();

        adContainer = findViewById(R.id.add_view_container);
        adContainer.post(new BannerLoader(this));
    }

    /**
     * Each call starts a new request and overwrites interstitialAd when it finishes. A failed load
     * clears the field, so the next tap takes the direct path in onClick.
     */
    public final void loadInterstitial() {
        // Create an ad request.
        w1.e_2.a_2 adRequestBuilder = new w1.e_2.a_2();
        w1.e_2 adRequest = new w1.e_2(adRequestBuilder);
        f2.a_2.a(
                this,
                getResources().getString(R.string.ad_interstitial),
                adRequest,
                new f2.b_2() {
                    @Override
                    public void a(k_2 loadAdError) {
                        interstitialAd = null;
                    }

                    // Keep the loaded ad for the next click.
                    @Override
                    public void b(Object ad) {
                        WallpaperActivity.this.interstitialAd = (f2.a_2) ad;
                    }
                });
    }

    /**
     * index is a pager position, so it must be within wallpaperIds. On API 24 and later, device
     * support and the set-wallpaper restriction are checked first, and both checks exist only from
     * that level.
     */
    public final void setWallpaper(int index) {
        WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            if (!wm.isWallpaperSupported() || !wm.isSetWallpaperAllowed()) {
                Toast.makeText(WallpaperActivity.this,
                        "Unable to Set Wallpaper. Not Allowed!",
                        Toast.LENGTH_LONG).show();
                // Returning here leaves the wallpaper and the activity result unchanged.
                return;
            }

            try {

                // setResource reads the raw resource and can throw IOException. That case is
                // caught below and shown as a toast, and the activity stays open.
                wm.setResource(wallpaperIds.get(index));
                // The RESULT_OK result is set only on this branch, after a successful set.
                setResult(RESULT_OK);
                Toast.makeText(WallpaperActivity.this,
                        "Your New Wallpaper Has Been Set",
                        Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Log.e("Paperless System", "Failed to set wallpaper: " + e);
                Toast.makeText(WallpaperActivity.this,
                        "Could Not Set Wallpaper...Choose Another",
                        Toast.LENGTH_LONG).show();
            }

        } else {
            try {
                wm.setResource(wallpaperIds.get(index));
                Toast.makeText(WallpaperActivity.this,
                        "Your New Wallpaper Has Been Set",
                        Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Log.e("Paperless System", "Failed to set wallpaper: " + e);
                Toast.makeText(WallpaperActivity.this,
                        "Could Not Set Wallpaper...Choose Another",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the set button is handled, and other views that use this listener do nothing.
        if (v.getId() == R.id.setButton) {
            if (interstitialAd != null) {
                interstitialAd.d(this);
                // The change waits for the j_2 callback. That callback drops the used ad, starts a
                // new load, and then sets whichever page is current when it runs, not when the tap
                // happened.
                interstitialAd.b(
                        new j_2() {
                            @Override
                            public void a() {
                                interstitialAd = null;
                                loadInterstitial();
                                setWallpaper(viewPager.getCurrentItem());
                            }
                        });
            } else {
                // With no ad loaded, a load starts for next time and the wallpaper is set right
                // away.
                loadInterstitial();
                setWallpaper(viewPager.getCurrentItem());
            }
        }
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView is only used once it has been assigned.
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner paused in onPause resumes once the activity has.
        if (adView != null) {
            adView.d();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
