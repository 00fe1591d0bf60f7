/*
 * Shows a single page of movies. onCreateView binds the views, shows progress, and enqueues one
 * request, and ApiCallback hands the result to loadCallback, which holds this fragment. No banner
 * is created here. When ads are off, both ad containers are hidden.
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

import com.talrelio.app.ui.views.InfoView;

import prefs.Preferences;

import listeners.LoadCallback;

import models.ContentType;

import network.ApiClient;

import today.khmerpress.thaitvs.R;

import java.util.List;

public class MoviesFragment extends Fragment {

    // Data and State
    public FragmentActivity activity;
    public List items;
    /**
     * Final, so only the first page is ever requested from this fragment.
     */
    public final int page = 1;

    //Callbacks
    public final LoadCallback loadCallback = new LoadCallback(this, 23);

    //Views
    public View rootView;
    public RecyclerView recyclerView;

    public InfoView infoView;
    public LinearLayout adTopLayout, adBottomLayout;

    public MoviesFragment() {
        //Empty constructor
    }

    /**
     * Puts the tab under "types" in the arguments. Nothing in this class reads it back.
     */
    public static MoviesFragment newInstance(ContentType tab) {
        Bundle args = new Bundle();
        args.putSerializable("types", tab);
        MoviesFragment fragment = new MoviesFragment();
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
        rootView = inflater.inflate(R.layout.fragment_movies, container, false);

        // Bound before showProgress and the request, since infoView is needed right away.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);

        infoView.showProgress();

        //load first page
        ApiRepository repository = ApiRepository.getInstance(activity);
        // Asynchronous, so onCreateView returns the view before any result arrives.
        ApiClient.getService().getMovies("6808", page).enqueue(new ApiCallback(repository, loadCallback, 4));

        //Hide ad layouts if ads are disabled
        if (!Preferences.getInstance(activity).getString("ad_status").equals("1")) {
            adBottomLayout.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No extras are supplied, so ViewModel factories get no application, owner or arguments
        // from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }
}
