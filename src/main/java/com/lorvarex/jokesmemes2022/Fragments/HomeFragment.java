/*
 * Builds the home screen from three separately requested sections: a looping, horizontally swiped
 * meme picker, a horizontal row of joke categories, and a paged vertical list of recent jokes.
 * onCreateView wires the views, warns when the device is offline, and posts the first load.
 * callJokes and the swipe-to-refresh handler both reset the jokes offset and send all three
 * requests. Replies come back through getResult or onError, which branch on the request-type
 * string given to callAPI, and any type other than the category or memes type is handled as a
 * jokes page. Paging state is shared between the scroll listener and getResult: the loading flag
 * gates new requests, and LIMITSTART grows by LIMITEND after each non-empty page.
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
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarex.jokesmemes2022.APICallingPackage.Class.APIRequestManager;
import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.APICallingPackage.Constants;
import com.lorvarex.jokesmemes2022.APICallingPackage.Interface.ResponseManager;
import com.lorvarex.jokesmemes2022.Activities.MainActivity;
import com.lorvarex.jokesmemes2022.Adapter.AdapterJokeList;
import com.lorvarex.jokesmemes2022.Adapter.DescreateAdapter;
import com.lorvarex.jokesmemes2022.Adapter.MainCategoryAdapter;
import com.lorvarex.jokesmemes2022.Bean.BeanCategroy;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.Bean.BeanMemes;
import com.lorvarex.jokesmemes2022.OtherImp.Utils;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.LayoutHomeFragBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment  implements ResponseManager, DiscreteScrollView.OnItemChangedListener {
    Context context;
    MainActivity activity;
    LayoutHomeFragBinding binding;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    /**
     * True while another jokes page may be requested. It is cleared when a page request goes out,
     * set again by a non-empty or failed page, and left cleared by an empty page so scrolling stops
     * asking for more.
     */
    private boolean loading = true;

    /**
     * Scratch values that the jokes list's scroll listener writes on each downward scroll and
     * reads only there.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    AdapterJokeList adapterJokeList;
    /**
     * getResult changes this list in place and then calls notifyDataSetChanged on adapterJokeList,
     * which was built from it.
     */
    ArrayList<BeanJokes> arrayJokes;
    /**
     * Refilled in place by the memes branch of getResult, which then notifies infiniteAdapter, the
     * wrapper around the adapter built from this list.
     */
    ArrayList<BeanMemes> arrayMemes;
    private InfiniteScrollAdapter infiniteAdapter;

    /**
     * Static, so the offset is shared by every HomeFragment instance and outlives any one of them.
     * callJokes and the refresh handler reset it to 0, and each non-empty jokes page adds
     * LIMITEND, so requests start at 0, 12, 24 and so on. LIMITEND is sent as the page size.
     */
    public static int LIMITSTART = 0, LIMITEND = 12;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.layout_home_frag, container, false);
        // context and activity refer to the same host object, and the cast throws
        // ClassCastException unless the host is a MainActivity.
        context = activity = (MainActivity) getActivity();
        // Handed to every callAPI call, so replies reach getResult or onError below together with
        // the request-type constant that was sent.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);

        // Must run before the first load, so that both backing lists and their adapters exist by
        // the time replies arrive.
        initRecyclerView();

        // The blocking dialog appears only if ConnectivityManager also reports no active network,
        // or one that is not connected or not available. Back and outside touches cannot dismiss
        // it, and its button recreates the host activity. The first load below is posted either
        // way.
        if (!Utils.isOnline(getActivity())) {
            ConnectivityManager cm =
                    (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected() || !activeNetwork.isAvailable()) {
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.alert_dialog);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                Button btn = dialog.findViewById(R.id.btn);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        activity.recreate();
                    }
                });
                dialog.show();
            }

        }
        // Posting defers the first load until the view's message queue runs it, after the view is
        // attached, so the refresh spinner that callJokes turns on can be shown.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                callJokes();
            }
        });

        // Works like callJokes but skips setRefreshing(true), because the swipe gesture already
        // shows the spinner. Resetting LIMITSTART to 0 makes the next jokes reply replace the list
        // instead of appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LIMITSTART = 0;
                callRecentJokesList(false);
                callJokeCategory(false);
                callMemesList(false);
            }
        });

        binding.inclViewJokeCat.tvHead.setText(activity.getResources().getString(R.string.joke_cat));
        binding.inclViewAllRecentJokes.tvHead.setText(activity.getResources().getString(R.string.recent_joke));

        // The two view-all links call MainActivity.callTab: the memes header passes index 2 and
        // the recent jokes header passes index 1.
        binding.inclViewAllRecentMemes.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.callTab(2);
            }
        });
        binding.inclViewAllRecentJokes.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.callTab(1);

            }
        });
        // Puts a category screen in place of the R.id.drawer container and adds the transaction to
        // the back stack, so Back returns to this screen.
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

        return binding.getRoot();
    }

    private void initRecyclerView() {
        arrayJokes = new ArrayList<>();
        arrayMemes = new ArrayList<>();
        binding.itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        binding.itemPicker.addOnItemChangedListener(this);
        binding.itemPicker.setOverScrollEnabled(true);
        // The setItemTransformer call further down replaces this one.
        binding.itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        // The InfiniteScrollAdapter wrapper lets the picker loop over arrayMemes, and getResult
        // notifies the wrapper, not the inner adapter, after it refills the list.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new DescreateAdapter(arrayMemes, context));
        binding.itemPicker.setAdapter(infiniteAdapter);
        binding.itemPicker.setItemTransitionTimeMillis(350);
        // This transformer is the one in effect: items scale between 0.9 and 1.05, with no pivot
        // set here.
        binding.itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.9f)
                .build());
        binding.itemPicker.setNestedScrollingEnabled(false);

        binding.RvJokeCat.setHasFixedSize(true);
        binding.RvJokeCat.setNestedScrollingEnabled(false);
        binding.RvJokeCat.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.RvJokeCat.setItemAnimator(new DefaultItemAnimator());

        // A grid with one column lays out like a vertical list. The scroll listener uses this
        // manager for the child count, item count and first visible position.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 1);


        binding.RvCategory.setLayoutManager(mLayoutManager);
        binding.RvCategory.setItemAnimator(new DefaultItemAnimator());
        binding.RvCategory.setHasFixedSize(false);
        binding.RvCategory.setNestedScrollingEnabled(false);
        adapterJokeList = new AdapterJokeList(arrayJokes, activity);
        binding.RvCategory.setAdapter(adapterJokeList);
        binding.RvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The list counts as scrolled to its end when the first visible position plus the
                // number of visible children reaches the item count. For example, with 12 items,
                // first visible 8 and 4 visible, 8 + 4 >= 12, so the next page is requested.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();


                    // loading is cleared before the request goes out, so the many scroll callbacks
                    // that follow while waiting send no second request for the same page.
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            binding.prLoadingBar.setVisibility(View.VISIBLE);
                            callRecentJokesList(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends an empty parameter object. JOKECATEGORYTYPE routes the reply to the first branch of
     * getResult.
     */
    private void callJokeCategory(boolean isShowLoaded) {
        JSONObject param = new JSONObject();
        try {
            apiRequestManager.callAPI(Config.CATEGORY_API, param, activity, activity, Constants.JOKECATEGORYTYPE, isShowLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Always asks for the first 10 memes. This section has no paging, and each non-empty reply
     * replaces the picker's contents.
     */
    public void callMemesList(boolean isShowLoaded) {
        JSONObject param = new JSONObject();
        try {
            param.put("start", "0");
            param.put("limit", "10");
            apiRequestManager.callAPI(Config.MEMESLIST_API, param, activity, activity, Constants.MEMESLISTTYPE, isShowLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Resets the offset so that the jokes reply clears the list, then turns the refresh spinner
     * on. The jokes branch of getResult turns the spinner off, and so does onError for any request
     * type.
     */
    public void callJokes() {
        LIMITSTART = 0;
        binding.swipeRefreshLayout.setRefreshing(true);
        callRecentJokesList(false);
        callJokeCategory(false);
        callMemesList(false);
    }


    /**
     * Requests LIMITEND jokes starting at LIMITSTART, with an empty category_id. Only getResult
     * advances LIMITSTART, so after a failed request the next one asks for the same page again.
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


    @Override
    public void getResult(Context context, String requestType, String serverResponce, JSONObject response) {

        // Each branch uses Gson to turn one named array into beans. A missing key throws, and the
        // exception is caught and printed. The category branch then skips building the adapter, so
        // the row keeps its previous contents.
        if (requestType.equals(Constants.JOKECATEGORYTYPE)) {
            try {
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
        } else if (requestType.equals(Constants.MEMESLISTTYPE)) {
            try {
                // An empty memes array keeps the previous memes and shows a toast. The notify and
                // the hiding of the loading bar below run even after an exception.
                JSONArray items = response.getJSONArray("memes");
                if (items.length() > 0) {
                    arrayMemes.clear();
                    Gson gson = new Gson();
                    Type beanTypes = new TypeToken<List<BeanMemes>>() {
                    }.getType();

                    List<BeanMemes> beanMemesList = gson.fromJson(items.toString(), beanTypes);
                    arrayMemes.addAll(beanMemesList);
                } else {
                    Toast.makeText(getActivity(), activity.getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            infiniteAdapter.notifyDataSetChanged();
            binding.prLoadingBar.setVisibility(View.GONE);


        } else {

            // Reached for every type other than the two above. The spinner is turned off before
            // parsing, so it stops even if parsing fails.
            binding.RvCategory.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);

            try {
                JSONArray items = response.getJSONArray("jokes");
                if (items.length() > 0) {
                    // The list is cleared only when the request was sent with start 0, that is, on
                    // the first load or a refresh. Example: after a refresh, a reply with 12 jokes
                    // clears the list, adds 12 and moves LIMITSTART to 12, and the next scroll
                    // request for start 12 then appends.
                    if (LIMITSTART == 0) {
                        arrayJokes.clear();
                    }
                    Gson gson = new Gson();
                    Type beanTypes = new TypeToken<List<BeanJokes>>() {
                    }.getType();

                    List<BeanJokes> beanJokesList = gson.fromJson(items.toString(), beanTypes);


                    arrayJokes.addAll(beanJokesList);
                    // The offset advances by the page size, not by the number of items received,
                    // so a short page of 5 still moves it from 12 to 24.
                    LIMITSTART = LIMITSTART + LIMITEND;
                    loading = true;
                } else {
                    loading = false;
                    Toast.makeText(getActivity(), activity.getResources().getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // A parsing failure leaves LIMITSTART and loading unchanged.
                e.printStackTrace();
            }
            adapterJokeList.notifyDataSetChanged();
            binding.prLoadingBar.setVisibility(View.GONE);


        }

    }

    @Override
    public void onError(Context context, String requestType, String errorMESSAGE) {

        // Both spinners are hidden for a failed request of any type.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.prLoadingBar.setVisibility(View.GONE);
        // A failed jokes page may be asked for again by the next scroll.
        if (requestType.equals(Constants.JOKESLISTTYPE))
            loading = true;
    }

    /**
     * The Retry button calls callJokes when Utils.isOnline reports a connection. Otherwise it
     * opens a new copy of this dialog, which cannot be cancelled, so a dialog stays up until the
     * device is online.
     */
    private void showAlert(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("Internet not available, Please Connect to the Internet and Try Again").setCancelable(false).setPositiveButton("Retry", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Utils.isOnline(context)) {
                            dialog.cancel();
                            callJokes();
                        } else {
                            showAlert(context);
                        }
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Registered on the picker in initRecyclerView, but a change of the current item needs no
     * action here.
     */
    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {

    }
}
