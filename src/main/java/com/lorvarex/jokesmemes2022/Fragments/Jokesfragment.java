/*
 * Shows a horizontal row of joke categories above a paged vertical list of recent jokes, both
 * inside a scroll view. onCreateView wires the two lists and a listener that detects the bottom of
 * the scroll, then posts callCat for the first load, and swipe refresh repeats that load. Replies
 * arrive in getResult and onError: CATEGORYTYPE fills the category row, and every other type is
 * handled as a jokes page. Paging relies on the loading flag and the static LIMITSTART offset,
 * which grows by LIMITEND after each non-empty page. An error while the offset is still 0 shows
 * the no-data text.
 */
package com.lorvarex.jokesmemes2022.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.lorvarex.jokesmemes2022.Adapter.AdapterJokeList;
import com.lorvarex.jokesmemes2022.Adapter.MainCategoryAdapter;
import com.lorvarex.jokesmemes2022.Bean.BeanCategroy;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.OtherImp.Utils;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.FragmentCategoryBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Jokesfragment extends Fragment implements ResponseManager {

    private Context context;
    private MainActivity activity;
    private FragmentCategoryBinding binding;
    private ResponseManager responseManager;
    private APIRequestManager apiRequestManager;
    /**
     * Gates loading more. The scroll listener clears it when it sends a page request, and a
     * non-empty page or a failed jokes request sets it again.
     */
    private boolean loading = true;

    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private AdapterJokeList adapterJokeList;
    private ArrayList<BeanJokes> arrayJokes;
    /**
     * Private and static, so the offset is shared by every instance of this class and kept apart
     * from HomeFragment's offset. Pages are requested at 0, 50, 100 and so on.
     */
    private static int LIMITSTART = 0, LIMITEND = 50;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        context = activity = (MainActivity) getActivity();
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);

        arrayJokes = new ArrayList<>();
        binding.inclViewJokeCat.tvHead.setText(activity.getResources().getString(R.string.joke_cat));
        binding.inclViewRecentJokes.tvHead.setText(activity.getResources().getString(R.string.recent_joke));
        // INVISIBLE hides the recent header's view-all link but keeps its space in the header
        // layout.
        binding.inclViewRecentJokes.tvViewAll.setVisibility(View.INVISIBLE);
        // Puts a category screen in place of the R.id.drawer container, and the back stack entry
        // lets Back return here.
        binding.inclViewJokeCat.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm;
                FragmentTransaction ft;

                MainCategoryFragment fragment = new MainCategoryFragment("jokeCat");
                fm = activity.getSupportFragmentManager();
                ft = fm.beginTransaction();
                ft.replace(R.id.drawer, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // A grid with one column, which lays out like a vertical list. Paging here is driven by
        // the scroll view, not by this manager.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 1);


        binding.RvJokes.setLayoutManager(mLayoutManager);
        binding.RvJokes.setItemAnimator(new DefaultItemAnimator());
        binding.RvJokes.setHasFixedSize(false);
        binding.RvJokes.setNestedScrollingEnabled(false);
        adapterJokeList = new AdapterJokeList(arrayJokes, activity);
        binding.RvJokes.setAdapter(adapterJokeList);


        binding.RvJokeCat.setHasFixedSize(true);
        binding.RvJokeCat.setNestedScrollingEnabled(false);
        binding.RvJokeCat.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.RvJokeCat.setItemAnimator(new DefaultItemAnimator());

        // Fires when the bottom of the scroll view's first child is at or above the bottom of the
        // visible area. For example, with child bottom 3000, height 1200 and scrollY 1800, 3000 <=
        // 3000, so the end has been reached.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            public void onScrollChanged() {
                if (binding.scrollView.getChildAt(0).getBottom() <= (binding.scrollView.getHeight() + binding.scrollView.getScrollY())) {
                    //load more list item here
                    if (loading) {
                        // Cleared before the request, because scroll-change callbacks keep firing
                        // while the page loads, and without this each one would send another
                        // request.
                        loading = false;
                        binding.prLoadingBar.setVisibility(View.VISIBLE);
                        callRecentJokesList(false);

                    }
                }
            }
        });

        Utils.isOnline(getActivity());
        // Posted so that the first load, which turns on the refresh spinner, runs once the view's
        // queue processes it after attachment.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                callCat();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next jokes reply replace the list. The swipe gesture
                // already shows the spinner, so setRefreshing is not called here.
                LIMITSTART=0;
                callCategory(false);
                callRecentJokesList(false);
            }
        });

        return binding.getRoot();
    }

    /**
     * Requests LIMITEND jokes starting at LIMITSTART, with an empty category_id. Only getResult
     * advances LIMITSTART, so after a failure the same page is asked for again.
     */
    public void callRecentJokesList(boolean isShowLoading) {

        JSONObject param = new JSONObject();
        try {
            param.put("category_id", "");
            param.put("start", String.valueOf(LIMITSTART));
            param.put("limit", String.valueOf(LIMITEND));
            apiRequestManager.callAPI(Config.JOKESLIST_API, param, activity, activity, Constants.JOKESLISTTYPE, isShowLoading, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initial load: shows the refresh spinner and requests categories and the first jokes page.
     */
    public void callCat() {
        LIMITSTART = 0;
        binding.swipeRefreshLayout.setRefreshing(true);
        callCategory(false);
        callRecentJokesList(false);
    }

    /**
     * Sends an empty parameter object under CATEGORYTYPE, the type string that the first branch of
     * getResult checks.
     */
    private void callCategory(boolean isShowLoaded) {
        JSONObject param = new JSONObject();
        try {
            apiRequestManager.callAPI(Config.CATEGORY_API, param, activity, activity, Constants.CATEGORYTYPE, isShowLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getResult(Context context, String requestType, String serverResponce, JSONObject response) {

        if (requestType.equals(Constants.CATEGORYTYPE)) {
            try {
                // A missing "data" key throws, and the exception is caught and printed, so the
                // category row keeps its previous adapter.
                JSONArray items = response.getJSONArray("data");

                Gson gson = new Gson();
                Type beanTypes = new TypeToken<List<BeanCategroy>>() {
                }.getType();

                List<BeanCategroy> beanCategoryList = gson.fromJson(items.toString(), beanTypes);
                MainCategoryAdapter mainCategoryAdapter = new MainCategoryAdapter(beanCategoryList, activity);
                binding.RvJokeCat.setAdapter(mainCategoryAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // Every jokes reply, even an empty one, hides the no-data text and shows the list
            // before parsing.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.RvJokes.setVisibility(View.VISIBLE);
            binding.tvNoDataFound.setVisibility(View.GONE);
            try {
                JSONArray items = response.getJSONArray("jokes");
                if (items.length() > 0) {
                    // Cleared only for a reply to a start-0 request. Example: after a refresh, 50
                    // jokes replace the list and LIMITSTART becomes 50, and the next
                    // bottom-of-scroll request asks for start 50 and appends.
                    if (LIMITSTART == 0) {
                        arrayJokes.clear();
                    }
                    Gson gson = new Gson();
                    Type beanTypes = new TypeToken<List<BeanJokes>>() {
                    }.getType();

                    List<BeanJokes> beanJokesList = gson.fromJson(items.toString(), beanTypes);


                    arrayJokes.addAll(beanJokesList);
                    // Advances by the page size, not by the number received, so a page of 20 still
                    // moves the offset from 50 to 100.
                    LIMITSTART = LIMITSTART + LIMITEND;
                    loading = true;
                } else {
                    // An empty page ends paging. Only a later non-empty reply or a failed page sets
                    // loading back to true.
                    loading = false;
                    binding.prLoadingBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), activity.getResources().getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // A parsing failure leaves loading and LIMITSTART as they were.
                binding.prLoadingBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
            adapterJokeList.notifyDataSetChanged();
            binding.prLoadingBar.setVisibility(View.GONE);


        }
    }

    @Override
    public void onError(Context context, String requestType, String errorMESSAGE) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.prLoadingBar.setVisibility(View.GONE);
        // LIMITSTART is 0 only before the first non-empty page or right after a reset, so the
        // no-data text appears only when nothing has been loaded since then. This check also runs
        // for a failed category request.
        if (LIMITSTART == 0) {
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
        }
        // A failed jokes page may be asked for again by the next scroll.
        if (requestType.equals(Constants.JOKESLISTTYPE))
            loading = true;

    }

    /**
     * The Retry button reloads through callCat when Utils.isOnline reports a connection. Otherwise
     * it opens a new copy of this dialog, which cannot be cancelled.
     */
    private void showAlert(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("Internet not available, Please Connect to the Internet and Try Again").setCancelable(false).setPositiveButton("Retry", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Utils.isOnline(context)) {
                            dialog.cancel();
                            callCat();
                        } else {
                            showAlert(context);
                        }
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
