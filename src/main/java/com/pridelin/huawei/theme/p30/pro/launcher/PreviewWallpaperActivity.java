/*
 * Horizontal gallery of the wallpaper preview images, loaded from the wallpapers_preview resource
 * array into the items list that PreviewAdapter displays. onCreate then builds a native ad loader
 * with a ListLoadedCallback and a ThemeAdListener bound to this activity, sends one request, and
 * posts a BannerLoader on the ad container. addPendingItem appends the first queued NativeAdData
 * to items and refreshes the adapter. The lifecycle hooks forward pause, resume and destroy to
 * adView when it is set.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import ads.NativeAdData;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.PreviewAdapter;

import d.k_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import launchers.LauncherItem;

import ui.BannerLoader;
import ui.ListLoadedCallback;
import ui.ThemeAdListener;

import w1.d_2;

import w2.a00;
import w2.bl;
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

public class PreviewWallpaperActivity extends AppCompatActivity {
    /**
     * Previews are added first, and appended ads follow them. addPendingItem notifies the adapter
     * after each change.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * Only index 0 is ever read, and it stays in the list after being copied.
     */
    public final List<NativeAdData> pendingItems = new ArrayList<>();
    public RecyclerView previewList;
    public RecyclerView.Adapter listAdapter;
    public w1.h_2 adView;
    public FrameLayout adContainer;
    public d_2 adLoader;

    @SuppressLint("NotifyDataSetChanged")
    public final void addPendingItem() {
        // Returns with nothing changed when the list is empty. Otherwise the ad goes at the end:
        // with 8 wallpapers it lands at position 8.
        if (pendingItems.size() <= 0) {
            return;
        }
        items.add(items.size(), pendingItems.get(0));
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview);

        previewList = findViewById(R.id.WallpaperListView);
        previewList.setHasFixedSize(true);
        // reverseLayout true places position 0 at the end edge of the horizontal strip.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        previewList.setLayoutManager(mLayoutManager);
        listAdapter = new PreviewAdapter(items);
        previewList.setAdapter(listAdapter);

        TypedArray imgs = getResources().obtainTypedArray(R.array.wallpapers_preview);


        for (int i = 0; i < imgs.length(); i++) {
            // -1 is the value stored when an entry holds no resource id.
            int drawable = imgs.getResourceId(i, -1);
            LauncherItem item = new LauncherItem(null, drawable, null);
            items.add(item);
        }

        // Recycled after the loop, since the ids are already held in items.
        imgs.recycle();

        String adUnitId = getString(R.string.admob_native_ad_id);
        vl clientFactory = xl.f.b;
        qx adapterCreator = new qx();
        // Creates the remote builder used to set up the native ad loader
        nm adLoaderBuilder = (nm) new ul(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        ListLoadedCallback loadedCallback = new ListLoadedCallback(this);
        try {
            adLoaderBuilder.X2(new a00(loadedCallback));
        } catch (RemoteException e) {
            k_2.s("Failed to add google native ad listener", e);
        }

        ThemeAdListener adListener = new ThemeAdListener(this);
        try {
            // Attaches the ad event listener before build(), so the built loader includes it.
            adLoaderBuilder.q3(new bl(adListener));
        } catch (RemoteException e) {
            k_2.s("Failed to set AdListener.", e);
        }

        d_2 loader;
        try {
            loader = new d_2(this, adLoaderBuilder.b(), il.a);
        } catch (RemoteException e) {
            k_2.p("Failed to build AdLoader.", e);
            // Falls back to a loader on mo(new no()) so adLoader and the request below never see
            // null.
            loader = new d_2(this, new mo(new no()), il.a);
        }
        adLoader = loader;

        eo requestBuilder = new eo();
        // Registers a test device for the ad request
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        fo adRequest = new fo(requestBuilder);
        try {
            loader.c.K1(loader.a.a(loader.b, adRequest), 1);
        } catch (RemoteException e) {
            k_2.p("Failed to load ads.", e);
        }

        adContainer = findViewById(R.id.add_view_container);
        // BannerLoader runs later from the container's message queue, not inside onCreate.
        adContainer.post(new BannerLoader(this));
    }

    @Override
    public void onDestroy() {
        // adView is not assigned in this class; every hook checks for null first.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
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
}
