/*
 * Builds the memes home screen: a horizontal strip of memes categories and a two-column grid of
 * memes that grows page by page as the outer scroll view reaches its bottom. Both lists are
 * requested through APIRequestManager, and their replies come back to getResult, which tells them
 * apart by request tag. A MEMESCATEGORYTYPE reply replaces the strip's adapter, and any other tag
 * is treated as a memes page appended to arrayMemes. The static LIMITSTART offset and the loading
 * flag drive paging: a scroll requests a page only while loading is true, and each non-empty page
 * moves the offset forward by LIMITEND. Swipe-to-refresh and callMemes reset the offset to zero,
 * so the next page replaces the list.
 */
package com.lorvarex.jokesmemes2022.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarex.jokesmemes2022.APICallingPackage.Class.APIRequestManager;
import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.APICallingPackage.Constants;
import com.lorvarex.jokesmemes2022.APICallingPackage.Interface.ResponseManager;
import com.lorvarex.jokesmemes2022.Activities.MainActivity;
import com.lorvarex.jokesmemes2022.Adapter.DescreateAdapter;
import com.lorvarex.jokesmemes2022.Adapter.MainCategoryAdapter;
import com.lorvarex.jokesmemes2022.Bean.BeanCategroy;
import com.lorvarex.jokesmemes2022.Bean.BeanMemes;
import com.lorvarex.jokesmemes2022.OtherImp.Utils;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.FragmentMemesBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemesFragment extends Fragment implements ResponseManager {
    FragmentMemesBinding binding;
    MainActivity activity;
    Context context;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    /**
     * Backs the grid adapter; the same list object is kept and changed in place, so
     * notifyDataSetChanged is enough to show new pages.
     */
    ArrayList<BeanMemes> arrayMemes;
    /**
     * Static, so the offset is shared by every instance and outlives a recreated fragment; for
     * example, after two pages it is 12, and the next request asks for start 12, limit 6.
     */
    public static int LIMITSTART = 0;
    public static int LIMITEND = 6;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Gates paging. It is set false when a page is requested, so further scroll events send no
     * duplicates. It goes back to true after a non-empty page or a failed list request, and stays
     * false after an empty page, so scrolling stops asking for more.
     */
    private boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_memes, container, false);
        activity = (MainActivity) getActivity();
        context = activity;
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);

        // If Utils.isOnline reports offline, the active network is checked a second time before
        // giving up.
        if (Utils.isOnline(getActivity())) {
            callMemes();
        } else {
            ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                callMemes();
            } else {
                // With no network, shows a dialog that cannot be cancelled; its button recreates
                // the whole activity, which builds this fragment again and repeats the check.
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.alert_dialog);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                Button btn = dialog.findViewById(R.id.btn);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.recreate();
                    }
                });
                dialog.show();
            }
        }

        arrayMemes = new ArrayList<>();

        binding.RvMemesCat.setHasFixedSize(true);
        binding.RvMemesCat.setNestedScrollingEnabled(false);
        binding.RvMemesCat.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.RvMemesCat.setItemAnimator(new DefaultItemAnimator());
        binding.RvMemesCat.setNestedScrollingEnabled(false);

        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        binding.RvMemes.setLayoutManager(mLayoutManager);
        binding.RvMemes.setItemAnimator(new DefaultItemAnimator());
        binding.RvMemes.setHasFixedSize(false);
        binding.RvMemes.setNestedScrollingEnabled(false);
        binding.RvMemes.setAdapter(new DescreateAdapter(arrayMemes, activity));

        // The recent-memes header has no view-all action, so its link is hidden but still keeps
        // its space.
        binding.inclViewRecentMemes.tvViewAll.setVisibility(View.INVISIBLE);

        binding.inclViewMemesCat.tvHead.setText(activity.getResources().getString(R.string.memes_categories));
        binding.inclViewMemesCat.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full memes category grid over the drawer and records it on the back
                // stack, which that fragment's back button pops.
                MainCategoryFragment fragment = new MainCategoryFragment("memesCat");
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.add(R.id.drawer, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        binding.scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    // Worked case of the bottom test: with a child bottom of 2000, a height of 800
                    // and a scrollY of 1200, 2000 <= 2000 holds and a page is requested.
                    public void onScrollChanged() {
                        // Load the next page once the scroll view reaches its bottom
                        if ((binding.scrollView.getChildAt(0).getBottom() <= (binding.scrollView.getHeight() + binding.scrollView
                                .getScrollY())) && loading) {
                            // Cleared before the request, so the many scroll events fired while
                            // the bottom stays in view send only one page request.
                            loading = false;

                            binding.prLoadingBar.setVisibility(View.VISIBLE);
                            callMemesList(false);
                        }
                    }
                });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the offset makes the next list reply clear arrayMemes before adding,
                // so a refresh replaces the list rather than appending to it; loading is left as
                // it is.
                LIMITSTART = 0;
                callMemesCategory(false);
                callMemesList(false);
            }
        });

        return binding.getRoot();
    }

    public void callMemes() {
        // Starts from the first page and shows the spinner; only a list reply or an error turns
        // the spinner off, never the category reply.
        LIMITSTART = 0;
        binding.swipeRefreshLayout.setRefreshing(true);
        callMemesList(false);
        callMemesCategory(false);
    }

    private void callMemesCategory(boolean isRefresh) {
        try {
            JSONObject jsonRootObject = new JSONObject();
            apiRequestManager.callAPI(Config.MEMES_CATEGORY_API, jsonRootObject, activity, activity, Constants.MEMESCATEGORYTYPE, isRefresh, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void callMemesList(boolean isRefresh) {
        try {
            JSONObject jsonRootObject = new JSONObject();
            // Both values are sent as strings; LIMITSTART advances only in getResult, so two calls
            // made before a reply ask for the same page twice.
            jsonRootObject.put("start", String.valueOf(LIMITSTART));
            jsonRootObject.put("limit", String.valueOf(LIMITEND));
            apiRequestManager.callAPI(Config.MEMESLIST_API, jsonRootObject, activity, activity, Constants.MEMESLISTTYPE, isRefresh, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getResult(Context mContext, String requestType, String info, JSONObject jsonObject) {
        if (requestType.equals(Constants.MEMESCATEGORYTYPE)) {
            try {
                JSONArray arr = jsonObject.getJSONArray("data");
                Gson gson = new Gson();
                List<BeanCategroy> data = gson.fromJson(arr.toString(), new TypeToken<List<BeanCategroy>>() {
                }.getType());
                binding.RvMemesCat.setAdapter(new MainCategoryAdapter(data, activity, "memesCat"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every non-category reply lands here; it shows the grid and stops the spinner even
            // when the page turns out empty or cannot be parsed.
            binding.RvMemes.setVisibility(View.VISIBLE);
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            try {
                JSONArray arr = jsonObject.getJSONArray("memes");
                if (arr.length() > 0) {
                    // Only the first page clears the list; later pages are appended to it.
                    if (LIMITSTART == 0)
                        arrayMemes.clear();
                    Gson gson = new Gson();
                    List<BeanMemes> data = gson.fromJson(arr.toString(), new TypeToken<List<BeanMemes>>() {
                    }.getType());
                    arrayMemes.addAll(data);
                    // The offset moves by the page size requested, not by the count returned; for
                    // example, a page of 4 items at start 6 still moves it to 12.
                    LIMITSTART += LIMITEND;
                    loading = true;
                } else {
                    // An empty page ends paging until a reset and a non-empty reply set loading
                    // true again.
                    loading = false;
                    Toast.makeText(getActivity(), activity.getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when parsing failed, so the grid is redrawn and the loader is always
            // hidden.
            binding.RvMemes.getAdapter().notifyDataSetChanged();
            binding.prLoadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Context mContext, String requestType, String info) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.prLoadingBar.setVisibility(View.GONE);
        // The no-data text appears only when no page has succeeded since the last reset; later
        // failures keep the current list on screen.
        if (LIMITSTART == 0)
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
        // A failed memes page may be asked for again by the next scroll.
        if (requestType.equals(Constants.MEMESLISTTYPE))
            loading = true;
    }

    /**
     * Retry re-checks the connection. When online, it cancels the dialog and reloads from the
     * first page; otherwise it builds and shows another alert of the same kind.
     */
    private void showAlert(final Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("No Internet Connection");
        alert.setMessage("Internet not available, Please Connect to the Internet and Try Again").setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Utils.isOnline(context)) {
                            dialog.cancel();
                            callMemes();
                        } else {
                            showAlert(context);
                        }
                    }
                });
        AlertDialog alert1 = alert.create();
        alert1.show();
    }
}
