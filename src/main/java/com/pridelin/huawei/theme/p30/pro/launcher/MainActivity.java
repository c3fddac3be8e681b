/*
 * Home screen that sends four image buttons to the theme and wallpaper screens. The two preview
 * routes go through an interstitial ad when one is ready. onCreate registers the click handlers,
 * starts an interstitial load and builds a native ad loader whose results go to a
 * ThemeClickHandler. interstitialAd is the shared state: the load callbacks set or clear it, and
 * onClick shows it, then clears and reloads it from the callback registered after showing. The
 * options menu and the back key lead to the privacy screen, store links, sharing and an exit
 * confirmation.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import ads.NativeAdData;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import util.StringUtils;

import ui.DismissDialogListener;
import ui.ExitDialogListener;
import ui.ThemeClickHandler;

import w1.j_2;
import w1.k_2;

import w2.a00;
import w2.eo;
import w2.fo;
import w2.il;
import w2.mo;
import w2.nm;
import w2.no;
import w2.qx;
import w2.ul;
import w2.vl;
import w2.xl;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until a load succeeds, and again after a failed load or once the post-show callback
     * runs. onClick tests it to choose between showing an ad and navigating at once.
     */
    public f2.a_2 interstitialAd;
    public NativeAdData nativeAd;

    /**
     * Starts an asynchronous load with a default request. The field changes only inside the
     * callbacks, so it keeps its previous value until the load finishes.
     */
    public final void loadInterstitialAd() {
        w1.e_2.a_2 adRequestBuilder = new w1.e_2.a_2();
        w1.e_2 adRequest = new w1.e_2(adRequestBuilder);
        f2.a_2.a(MainActivity.this, getResources().getString(R.string.ad_interstitial), adRequest,
                new f2.b_2() {
                    @Override
                    public void b(Object loadedAd) {
                        // The callback delivers the ad as Object, so it is cast back to the
                        // interstitial type before being stored.
                        interstitialAd = (f2.a_2) loadedAd;
                    }

                    @Override
                    public void a(k_2 loadAdError) {
                        // Clearing on failure makes onClick open the preview screens directly,
                        // without an ad.
                        interstitialAd = null;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.applyThemeIMV).setOnClickListener(this);
        findViewById(R.id.previewThemeIMV).setOnClickListener(this);
        findViewById(R.id.applyWallpaperIMV).setOnClickListener(this);
        findViewById(R.id.previewWallpaperIMV).setOnClickListener(this);

        loadInterstitialAd();

        String adUnitId = getString(R.string.admob_native_ad_id);
        vl clientFactory = xl.f.b;
        qx adapterCreator = new qx();
        // Creates the remote builder used to set up the native ad loader
        nm adLoaderBuilder = (nm) new ul(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        // Registered on the builder before build() is called, so the built loader delivers each
        // native ad to this handler.
        ThemeClickHandler loadedListener = new ThemeClickHandler(this);
        try {
            adLoaderBuilder.X2(new a00(loadedListener));
        } catch (RemoteException e) {
            d.k_2.s("Failed to add google native ad listener", e);
        }

        w1.d_2 adLoader;
        try {
            adLoader = new w1.d_2(this, adLoaderBuilder.b(), il.a);
        } catch (RemoteException e) {
            d.k_2.p("Failed to build AdLoader.", e);
            // When the remote build fails, the loader is built on a new mo(new no()). The loadAd
            // call below then still has a non-null loader to call, instead of failing with a null
            // reference.
            adLoader = new w1.d_2(this, new mo(new no()), il.a);
        }

        eo requestBuilder = new eo();
        // Registers a test device for the ad request
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        fo adRequest = new fo(requestBuilder);
        try {
            // A failed request is only logged; the screen works without a native ad.
            adLoader.c.K1(adLoader.a.a(adLoader.b, adRequest), 1);
        } catch (RemoteException e) {
            d.k_2.p("Failed to load ads.", e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch matches one menu id. Every path returns true, so the event counts as
        // handled, even for ids that match no branch.
        if (item.getItemId() == R.id.action_view_privacy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (item.getItemId() == R.id.action_rate_us) {
            final String appPackageName = getPackageName();
            // Tries the store app's URI first. If no activity can handle it, the
            // ActivityNotFoundException leads to the web page for the same package.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (item.getItemId() == R.id.action_share) {
            String shareBody = StringUtils.concat("http://play.google.com/store/apps/details?id=", getPackageName());
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The text is the share_state string, a newline, the store link and a fixed closing
            // line.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_state) + "\n" + shareBody + "\nGive it a Try");
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_with)));
        } else if (item.getItemId() == R.id.action_logg_off) {
            showExitDialog();
        } else if (item.getItemId() == R.id.action_more_apps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
            startActivity(intent);
        }
        return true;
    }

    public void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.exit));
        builder.setMessage(getResources().getString(R.string.confirm));
        // Yes goes to an ExitDialogListener bound to this activity; No uses the shared
        // DismissDialogListener.
        builder.setPositiveButton(getResources().getString(R.string.yes), new ExitDialogListener(this));
        builder.setNegativeButton(getResources().getString(R.string.no), DismissDialogListener.INSTANCE);
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; it always asks through the exit dialog.
        showExitDialog();
    }


    @Override
    public void onClick(View view) {
        Intent intent = null;
        if (view.getId() == R.id.applyThemeIMV) {
            intent = new Intent(MainActivity.this, ThemeActivity.class);
        } else if (view.getId() == R.id.previewThemeIMV) {
            // With a ready ad, it is shown and a callback is registered, then the method returns
            // early. The preview screen opens only from that callback, after the field is cleared
            // and a new load has started.
            if (interstitialAd != null) {
                interstitialAd.d(this);
                interstitialAd.b(new j_2() {
                    @Override
                    public void a() {
                        interstitialAd = null;
                        loadInterstitialAd();
                        Intent intent = new Intent(MainActivity.this, PreviewThemeActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            } else {
                // Without an ad, the screen opens at once, and a load starts so that a later tap
                // may show one.
                intent = new Intent(MainActivity.this, PreviewThemeActivity.class);
                loadInterstitialAd();
            }
        } else if (view.getId() == R.id.applyWallpaperIMV) {
            intent = new Intent(MainActivity.this, WallpaperActivity.class);
        } else if (view.getId() == R.id.previewWallpaperIMV) {
            if (interstitialAd != null) {
                interstitialAd.d(this);
                interstitialAd.b(new j_2() {
                    @Override
                    public void a() {
                        interstitialAd = null;
                        loadInterstitialAd();
                        Intent intent = new Intent(MainActivity.this, PreviewWallpaperActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            } else {
                intent = new Intent(MainActivity.this, PreviewWallpaperActivity.class);
                loadInterstitialAd();
            }
        } else {
            // Views other than the four buttons do nothing.
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
