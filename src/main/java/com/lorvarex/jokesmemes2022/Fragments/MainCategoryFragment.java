/*
 * Shows a two-column grid of categories loaded from one of two endpoints, chosen by a path string
 * that is either "jokeCat" or anything else, which is treated as memes. onCreateView reads the
 * path, sets the header, wires up the grid and posts the first load. Replies come back through
 * this fragment's own ResponseManager callbacks, which either fill the grid or show the no-data
 * text. The path is also handed to each adapter so the grid items know which kind of category they
 * hold.
 */
package com.lorvarex.jokesmemes2022.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarex.jokesmemes2022.APICallingPackage.Class.APIRequestManager;
import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.APICallingPackage.Constants;
import com.lorvarex.jokesmemes2022.APICallingPackage.Interface.ResponseManager;
import com.lorvarex.jokesmemes2022.Activities.MainActivity;
import com.lorvarex.jokesmemes2022.Adapter.MainCategoryAdapter;
import com.lorvarex.jokesmemes2022.Bean.BeanCategroy;
import com.lorvarex.jokesmemes2022.OtherImp.Utils;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.FragmentMainCategoryBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResponseManager, so both category requests report back to getResult or onError
 * on this same instance.
 */
public class MainCategoryFragment extends Fragment implements ResponseManager {
    FragmentMainCategoryBinding binding;
    MainActivity activity;
    Context context;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    /**
     * Defaults to the joke categories; any other value selects the memes endpoint and the memes
     * title.
     */
    String path = "jokeCat";

    /**
     * Used when the framework restores the fragment; the path comes back from the arguments.
     */
    public MainCategoryFragment() {
    }

    /**
     * Stores the path in the arguments as well as the field, so onCreateView can read it back
     * after the framework recreates the fragment through the empty constructor.
     */
    public MainCategoryFragment(String path) {
        this.path = path;
        Bundle args = new Bundle();
        args.putString("path", path);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_category, container, false);
        activity = (MainActivity) getActivity();
        context = activity;
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        // The argument wins over the field; if the key is absent, the current field value is
        // passed as the fallback and kept.
        if (getArguments() != null)
            path = getArguments().getString("path", path);
        if (path.equals("jokeCat"))
            binding.head.tvHeaderTitle.setText(activity.getResources().getString(R.string.joke_cat));
        else
            binding.head.tvHeaderTitle.setText(activity.getResources().getString(R.string.memes_categories));

        // Ads show only when the showAdStatus string resource is exactly "true".
        if (context.getResources().getString(R.string.showAdStatus).equals("true")) {
            Utils.showGoogleBannerAd(context, binding.adView);
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.RvCatMain.setLayoutManager(mLayoutManager);
        binding.RvCatMain.setItemAnimator(new DefaultItemAnimator());
        binding.RvCatMain.setHasFixedSize(false);
        binding.RvCatMain.setNestedScrollingEnabled(false);

        binding.head.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this fragment and then pops the latest back stack entry, such as the one
                // MemesFragment records when it adds this fragment.
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(MainCategoryFragment.this);
                ft.commit();
                fm.popBackStack();
            }
        });

        // Posting queues the first load on the view's message queue, so callCat and its spinner
        // run after the layout has been attached.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                callCat();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh repeats the request for the same path; unlike callCat it does
                // not start the spinner itself, because the swipe gesture already shows it.
                if (path.equals("jokeCat")) {
                    callCategory(false);
                } else {
                    callMemesCategory(false);
                }
            }
        });
        return binding.getRoot();
    }


    private void callMemesCategory(boolean isRefresh) {
        try {
            JSONObject jsonRootObject = new JSONObject();
            // The request body is empty, and the reply is tagged CATEGORYTYPE, the same tag the
            // joke request uses, so getResult handles both replies alike.
            apiRequestManager.callAPI(Config.MEMES_CATEGORY_API, jsonRootObject, activity, activity, Constants.CATEGORYTYPE, isRefresh, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void callCat() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (path.equals("jokeCat"))
            callCategory(false);
        else
            callMemesCategory(false);
    }

    private void callCategory(boolean isRefresh) {
        try {
            JSONObject jsonRootObject = new JSONObject();
            apiRequestManager.callAPI(Config.CATEGORY_API, jsonRootObject, activity, activity, Constants.CATEGORYTYPE, isRefresh, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getResult(Context mContext, String requestType, String info, JSONObject jsonObject) {
        // The spinner is stopped for every reply, before the tag is checked.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (requestType.equals(Constants.CATEGORYTYPE)) {
            try {
                JSONArray arr = jsonObject.getJSONArray("data");
                Gson gson = new Gson();
                List<BeanCategroy> data = gson.fromJson(arr.toString(), new TypeToken<List<BeanCategroy>>() {
                }.getType());
                // A fresh adapter replaces the old one on each reply, so a refresh shows only the
                // latest list; if "data" is missing or cannot be parsed, the exception is
                // swallowed and the previous adapter stays.
                binding.RvCatMain.setAdapter(new MainCategoryAdapter(data, activity, path));
                binding.tvNoDataFound.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(Context mContext, String requestType, String info) {
        binding.swipeRefreshLayout.setRefreshing(false);

        // A failure from either endpoint hides the loader and shows the no-data text, while any
        // grid already shown is left in place.
        binding.prLoadingBar.setVisibility(View.GONE);
        binding.tvNoDataFound.setVisibility(View.VISIBLE);
    }

    /**
     * When ads are enabled, shows the FB banner in the activity's banner_container, an
     * interstitial, and the Google banner in this fragment's view; it uses binding and context, so
     * it needs onCreateView to have run first.
     */
    public void adLoad() {
        LinearLayout fbBannerAdContainer = activity.findViewById(R.id.banner_container);
        if (context.getResources().getString(R.string.showAdStatus).equals("true")) {
            Utils.showFBBannerAd(context, fbBannerAdContainer);
            Utils.showIntertitialAd(context);
            Utils.showGoogleBannerAd(context, binding.adView);
        }
    }
}
