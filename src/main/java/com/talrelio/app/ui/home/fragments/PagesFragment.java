/*
 * Shows a list of pages and two Facebook banners. onCreateView binds the views, shows progress and
 * enqueues the page request, and ApiCallback passes the result to loadCallback, which holds this
 * fragment. It then fills the top and bottom ad containers. Unlike the other tabs here, these
 * banners are added without checking "ad_status".
 */
package com.talrelio.app.ui.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;
import api.ApiRepository;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.talrelio.app.ui.views.InfoView;

import prefs.Preferences;

import listeners.PagesCallback;

import models.ContentType;

import network.ApiClient;

import today.khmerpress.thaitvs.R;

import java.util.ArrayList;

public class PagesFragment extends Fragment {

    // Data and State
    public FragmentActivity activity;
    public ArrayList items;

    public final PagesCallback loadCallback = new PagesCallback(this, 23);

    //Views
    public View rootView;
    public RecyclerView recyclerView;

    public InfoView infoView;
    public LinearLayout adTopLayout, adBottomLayout;

    public PagesFragment() {
        //Empty constructor
    }

    /**
     * Stores the tab under "types" so the framework can restore it with the fragment.
     */
    public static PagesFragment newInstance(ContentType tab) {
        Bundle args = new Bundle();
        args.putSerializable("types", tab);
        PagesFragment fragment = new PagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pages, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);

        // Progress is shown before the request so the view is busy until the callback responds.
        infoView.showProgress();

        ApiRepository repository = ApiRepository.getInstance(activity);
        // Runs asynchronously, so the banners below are set up before any page data arrives.
        ApiClient.getService().getPages("6808").enqueue(new ApiCallback(repository, loadCallback, 6));

        //Load banners
        String adType = Preferences.getInstance(activity).getString("ad_type");
        // Clears anything the layout placed in the containers, so each holds only the banner added
        // below.
        adBottomLayout.removeAllViews();
        adTopLayout.removeAllViews();

        //Facebook banners
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, ApiRepository.getInstance(activity).getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);
        // Added to its container before loadAd, so the banner is attached when loading starts.
        adTopLayout.addView(adView);
        adView.loadAd();


        com.facebook.ads.AdView adView2 = new com.facebook.ads.AdView(activity, ApiRepository.getInstance(activity).getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);
        adBottomLayout.addView(adView2);
        adView2.loadAd();

        return rootView;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No extras are supplied, so ViewModel factories get no application, owner or arguments
        // from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }
}
