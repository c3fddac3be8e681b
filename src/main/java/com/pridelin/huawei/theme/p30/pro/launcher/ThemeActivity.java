/*
 * Builds the theme screen. It fills a vertical list with launcher entries, where each entry pairs
 * a launch spec with an icon resource and a name taken from parallel resource arrays. It then
 * starts a native ad request, shows an alert dialog and posts banner loading to the ad container.
 * The list shown on screen is the shared items field, so launcher entries come first and
 * addPendingItem appends an ad entry after them. The ad view and the dialog are released in the
 * lifecycle methods at the end.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import ads.NativeAdData;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.k_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.AlertYesListener;
import ui.DialogButtonListener;
import ui.ListLoadedCallback;
import ui.ThemeAdListener;
import ui.BannerLoader;
import ui.ThemeClickHandler;

import app.gallery.ThemeItemAdapter;

import launchers.LaunchSpec;
import launchers.LauncherDefaults;
import launchers.LauncherItem;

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
import w2.xl;

public class ThemeActivity extends AppCompatActivity {

    public Context context;
    public RecyclerView launcherList;

    /**
     * Holds both LauncherItem and NativeAdData entries, which is why it is typed as Object. The
     * adapter is built over this list, so each change to it is followed by a notify call.
     */
    public final List<Object> items = new ArrayList<>();

    public static final int DEFAULT_POSITION = 0;

    public w1.h_2 adView;
    public d_2 adLoader;
    public FrameLayout adContainer;
    public RecyclerView.Adapter adapter;
    public Dialog dialog;
    // Lists for controlling Ad.
    public final List<NativeAdData> pendingItems = new ArrayList<>();


    @SuppressLint("NotifyDataSetChanged")
    public final void addPendingItem() {
        if (pendingItems.size() <= 0) {
            return;
        }
        // Adding at index items.size() is the same as appending, so the ad always lands after the
        // launcher entries.
        items.add(items.size(), pendingItems.get(DEFAULT_POSITION));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        context = ThemeActivity.this;

        launcherList = findViewById(R.id.launcherListView);
        // The list's own size does not depend on its content, so adding entries later does not
        // force a re-measure of the RecyclerView itself.
        launcherList.setHasFixedSize(true);
        LinearLayoutManager theme_layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        launcherList.setLayoutManager(theme_layoutManager);

        ThemeClickHandler clickCallBack = new ThemeClickHandler(this);
        // The items list is still empty at this point and is filled by the loop below.
        adapter = new ThemeItemAdapter(ThemeActivity.this, items, clickCallBack);

        launcherList.setAdapter(adapter);

        // The order here matters: spec i is paired with icon i and name i in the loop.
        ArrayList<LaunchSpec> themeSpecs = new ArrayList<>();
        themeSpecs.add(LauncherDefaults.firstSpec());
        themeSpecs.add(LauncherDefaults.secondSpec());
        themeSpecs.add(LauncherDefaults.thirdSpec());
        themeSpecs.add(LauncherDefaults.fourthSpec());
        themeSpecs.add(LauncherDefaults.fifthSpec());
        themeSpecs.add(LauncherDefaults.sixthSpec());

        ArrayList<String> themeNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.launcher_name)));

        TypedArray launcherImgs = getResources().obtainTypedArray(R.array.launchers_icon);

        // The loop bound comes from the icon array, so launcher_name and themeSpecs need at least
        // as many entries. For example, 6 icons need 6 names and the 6 specs above, and a seventh
        // icon would make get(6) throw IndexOutOfBoundsException.
        for (int i = 0; i < launcherImgs.length(); i++) {
            String name;
            // getResourceId returns -1 for an entry that is not a resource reference, and that -1
            // is stored in the item as is.
            LauncherItem item = new LauncherItem(themeSpecs.get(i), launcherImgs.getResourceId(i, -1), name = themeNames.get(i));
            Log.d("ITEM", name);
            items.add(item);
            Log.d("ITEM2", String.valueOf(items.size()));
        }

        // Every resource ID has already been copied into the items, so the TypedArray can be
        // handed back now and must not be read afterwards.
        launcherImgs.recycle();

        // Ad <<<<<<>>>>>>.
        String unitId = getString(R.string.admob_native_ad_id);
        xl mobileAds = xl.f;

        ListLoadedCallback nativeAdLoadedListener = new ListLoadedCallback(this);

        // The builder is created for the unit ID read from resources, with this activity as its
        // context.
        nm adLoaderBuilder = (nm) new ul(mobileAds.b, this, unitId, new qx()).d(this, false);

        // A failure to attach either listener is only logged, and the build below still goes ahead
        // without that listener.
        try {
            adLoaderBuilder.X2(new a00(nativeAdLoadedListener));
        } catch (RemoteException e) {
            k_2.s("Failed to add google native ad listener", e);
        }

        ThemeAdListener adListener = new ThemeAdListener(this);

        try {
            adLoaderBuilder.q3(new bl(adListener));
        } catch (RemoteException e) {
            k_2.s("Failed to set AdListener.", e);
        }

        d_2 loader;
        try {
            // If building fails, a loader over an mo/no pair is used instead, so adLoader is set
            // on both paths.
            loader = new d_2(this, adLoaderBuilder.b(), il.a);
        } catch (RemoteException e) {
            k_2.p("Failed to build AdLoader.", e);
            // Fall back to a loader that loads nothing.
            loader = new d_2(this, new mo(new no()), il.a);
        }
        this.adLoader = loader;

        eo requestBuilder = new eo();
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        requestBuilder.d.add(testDeviceId);
        fo adRequest = new fo(requestBuilder);
        try {
            // A failed request is only logged, and the list then shows launcher entries alone.
            loader.c.K1(loader.a.a(loader.b, adRequest), 1);
        } catch (RemoteException e) {
            k_2.p("Failed to load ads.", e);
        }

        // onCreate runs on every creation of the activity, so the dialog is built and shown again
        // each time, including after a re-creation.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        TextView alert_head = dialog.findViewById(R.id.alert_title);
        alert_head.setText(R.string.alert_title);

        TextView alert_msg = dialog.findViewById(R.id.alert_message);
        alert_msg.setText(R.string.alert_message);

        Button alert_btn_yes = dialog.findViewById(R.id.alert_yes);
        Button alert_btn_no = dialog.findViewById(R.id.alert_No);

        alert_btn_no.setOnClickListener(new DialogButtonListener(dialog, 1));

        alert_btn_yes.setOnClickListener(new AlertYesListener(dialog));

        dialog.show();

        adContainer = findViewById(R.id.add_view_container);
        // post runs the loader on the UI thread after the current work, by which time the
        // container from setContentView has been laid out.
        adContainer.post(new BannerLoader(this));
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView is only used when it has been assigned, and these calls run before the super
        // call.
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
        // The dialog field is set in onCreate, so it is non-null here.
        if (adView != null) {
            adView.a();
        }
        // A dialog still showing would leak its window with the destroyed activity.
        dialog.dismiss();
        super.onDestroy();
    }
}
