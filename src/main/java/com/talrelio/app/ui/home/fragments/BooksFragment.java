/*
 * Shows a paged book list. onCreateView binds the views, requests the first page through
 * loadBooks, and may add a bottom banner. loadBooks marks the fragment as loading, shows the info
 * view and enqueues an asynchronous request, and ApiCallback passes its outcome to pageCallback.
 * The page number, state flags and views are public, so the callback and scroll-listener objects,
 * each built with this fragment, can read and change them.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BooksAdapter;

import api.ApiCallback;
import api.ApiRepository;

import callbacks.PageCallback;
import callbacks.BooksScrollListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.talrelio.app.ui.views.InfoView;

import prefs.Preferences;

import androidx.core.content.ContextCompat;

import models.ContentType;

import network.ApiClient;

import today.khmerpress.thaitvs.R;

import java.util.List;

public class BooksFragment extends Fragment {

    // Data and State
    public FragmentActivity activity;
    public List items;
    /**
     * Starts at 1. It is not final, so any holder of this fragment can change it before the next
     * loadBooks call, which sends its current value.
     */
    public int page = 1;
    public boolean loading = false, loaded = false;

    //Callbacks
    public final PageCallback pageCallback = new PageCallback(this, 19);

    public final BooksScrollListener scrollListener = new BooksScrollListener(this, 1);

    //Views
    public View rootView;
    public RecyclerView recyclerView;

    //Adapter
    public BooksAdapter adapter;
    public GridLayoutManager gridLayoutManager;

    public InfoView infoView;
    public LinearLayout adTopLayout, adBottomLayout;

    public BooksFragment() {
        //Empty constructor
    }

    /**
     * Stores the tab under "types" in the argument bundle, which the framework keeps when it
     * recreates the fragment through the empty constructor.
     */
    public static BooksFragment newInstance(ContentType tab) {
        Bundle args = new Bundle();
        args.putSerializable("types", tab);
        BooksFragment fragment = new BooksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * infoView must already be bound, so this only works once onCreateView has found the views.
     * The token saved under "token_key" is read at call time, and the request runs asynchronously.
     * loading is set to true here but is not reset in this method.
     */
    public final void loadBooks(boolean init) {
        loading = true;
        infoView.showLoading(init);
        ApiRepository repository = ApiRepository.getInstance(activity);
        String token = Preferences.getInstance(activity).getString("token_key");
        ApiClient.getService().getBooks("0", token, page).enqueue(new ApiCallback(repository, pageCallback, 1));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the view and request code. onCreate runs before onCreateView, so it is set by
        // the time it is used there.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_books, container, false);

        // These lookups must come before loadBooks, which uses infoView straight away.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);

        //load first page
        loadBooks(true);

        //LoadBanner if allowed
        if (Preferences.getInstance(activity).getString("ad_status").equals("1")) {
            // Reached only when "ad_status" is exactly "1". The banner goes only into the bottom
            // layout, and the top layout is left as inflated.
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(ApiRepository.getInstance(activity).bannerAdUnitId);
            adView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adBottomLayout.addView(adView);
        } else {
            // Any other status hides both ad containers.
            adBottomLayout.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no extras, so ViewModel factories get no application, owner or argument entries
        // from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }
}
