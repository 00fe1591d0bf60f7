/*
 * Shows a grid of stations. onCreate reads the ContentType from the arguments. onCreateView binds
 * the views, wires the click and swipe-refresh handlers, hides the import menu and banners, and
 * calls loadStations. loadStations chooses the user's own stations or the general list by the type
 * id and sends either result to refreshListener. showStations then takes a list, may insert an ad
 * item, and builds a three-column grid with a fresh adapter. The public fields are the state these
 * helper objects share.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.StationsAdapter;

import api.ApiCallback;
import api.ApiRepository;

import com.talrelio.app.ui.views.BeyondButton;
import com.talrelio.app.ui.views.BeyondETextView;
import com.talrelio.app.ui.views.BeyondTextView;
import com.talrelio.app.ui.views.InfoView;

import handlers.ScreenClickListener;

import prefs.Preferences;

import models.ContentType;
import models.StationItem;

import network.ApiClient;

import stations.RefreshAction;
import stations.RefreshListener;
import stations.SpanListener;

import today.khmerpress.thaitvs.R;

import java.util.List;

public class StationsFragment extends Fragment {

    // Data and State
    public FragmentActivity activity;
    /**
     * Set from the arguments in onCreate. loadStations reads its id, so it must be set before the
     * first load.
     */
    public ContentType types;
    public List stations;
    public boolean loading = false;

    //Views
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;

    //Adapter
    public StationsAdapter adapter;
    public GridLayoutManager layoutManager;

    public InfoView infoView;
    public LinearLayout adTopLayout, adBottomLayout, menuLayout;
    public BeyondTextView browseButton;
    public BeyondButton importButton;
    public BeyondETextView urlInput;

    public StationsFragment() {
        //Empty constructor
    }

    public static StationsFragment newInstance(ContentType tab) {
        Bundle args = new Bundle();
        args.putSerializable("types", tab);
        StationsFragment fragment = new StationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A type id of "1", compared case-insensitively, asks for the user's stations using the saved
     * token. Any other id fetches the general list. Both paths report to the same refreshListener.
     * That field is set at construction, before any method runs, even though it is declared below.
     */
    public final void loadStations(boolean init) {
        loading = true;
        infoView.showLoading(init);
        if (!types.id.equalsIgnoreCase("1")) {
            ApiRepository repository = ApiRepository.getInstance(activity);
            ApiClient.getService().getStations("6808").enqueue(new ApiCallback(repository, refreshListener, 3));
        } else {
            ApiRepository repository = ApiRepository.getInstance(activity);
            String token = Preferences.getInstance(activity).getString("token_key");
            ApiClient.getService().getUserStations(token).enqueue(new ApiCallback(repository, refreshListener, 2));
        }
    }

    //Refresh listener
    public final RefreshListener refreshListener = new RefreshListener(this);

    //Stations show
    public static void showStations(StationsFragment stationsFragment, final List stations) {
        //Add ads
        stationsFragment.stations = stations;
        // The given list itself is stored and changed, so it must allow add. With ads on, a list
        // of 5 gets the ad at index 3, after three stations, and the rest shift so the size
        // becomes 6. A list of exactly 3 gets the ad appended at index 3, and fewer than 3 gets
        // none.
        if (Preferences.getInstance(stationsFragment.activity).getString("ad_status").equals("1")) {
            if (stationsFragment.stations.size() > 3) {
                stationsFragment.stations.add(3, new StationItem(ApiRepository.getInstance(stationsFragment.activity).getAdItemId(),true,true,true));
            } else if (stationsFragment.stations.size() == 3) {
                stationsFragment.stations.add(new StationItem(ApiRepository.getInstance(stationsFragment.activity).getAdItemId(),true,true,true));
            }
        }

        //Show Grid list
        stationsFragment.layoutManager = new GridLayoutManager(stationsFragment.activity, 3);
        // Each call builds a new three-column layout manager and adapter over the stored list,
        // replacing any earlier ones.
        stationsFragment.recyclerView.setLayoutManager(stationsFragment.layoutManager);
        stationsFragment.adapter = new StationsAdapter(stationsFragment.activity, stationsFragment.stations);
        // SpanListener, which is handed the fragment, gives the span size for each position. It is
        // set before the adapter is attached.
        stationsFragment.layoutManager.setSpanSizeLookup(new SpanListener(stationsFragment));
        // Stops the list from passing nested scroll events up to its scrolling parents.
        stationsFragment.recyclerView.setNestedScrollingEnabled(false);
        stationsFragment.recyclerView.setAdapter(stationsFragment.adapter);
    }

    //Show loading
    public void showLoading(boolean b) {
        // Lets other objects that hold the fragment toggle the loading display without reaching
        // into infoView.
        infoView.showLoading(b);
    }

    /**
     * One listener is shared by the browse and import buttons.
     */
    public final ScreenClickListener clickListener = new ScreenClickListener(this, 13);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Without arguments, types stays null.
        if (getArguments() != null) {
            types = (ContentType) getArguments().getSerializable("types");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_stations, container, false);

        // Views must be bound before loadStations, which uses infoView at once.
        swipeRefresh = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        adTopLayout = rootView.findViewById(R.id.layout_ad_top);
        adBottomLayout = rootView.findViewById(R.id.layout_ad_bottom);

        LinearLayout popAdTopLayout = rootView.findViewById(R.id.layout_pop_ad_top);
        LinearLayout popAdBottomLayout = rootView.findViewById(R.id.layout_pop_ad_bottom);
        menuLayout = rootView.findViewById(R.id.layout_menu);
        browseButton = rootView.findViewById(R.id.btn_browse);
        importButton = rootView.findViewById(R.id.btn_import);
        urlInput = rootView.findViewById(R.id.txt_url);

        // Stations tab:
        browseButton.setOnClickListener(clickListener);
        importButton.setOnClickListener(clickListener);

        //Swipe refresh
        swipeRefresh.setOnRefreshListener(new RefreshAction(this));

        //Deactivate import of stations
        ApiRepository.getInstance(activity);
        // Hides the browse and import menu, so its buttons stay hidden even though their listeners
        // are attached above.
        menuLayout.setVisibility(View.GONE);

        //Load
        loadStations(true);

        //Hide banners
        adBottomLayout.setVisibility(View.GONE);
        // Banners are hidden here regardless of "ad_status".
        adTopLayout.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No extras are supplied, so ViewModel factories get no application, owner or arguments
        // from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }
}
