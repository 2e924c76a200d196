/*
 * Shows the user's saved favorite jokes and memes, read from the local DatabaseHandler, in two
 * RecyclerViews. onCreate binds the layout, loads ads, and gives each RecyclerView an adapter that
 * wraps a list field. The refresh methods keep that same list object: they clear it, copy the
 * database rows into it and notify the adapter. onResume refreshes both lists whenever the screen
 * returns to the foreground, so favorites changed on another screen appear here.
 */
package com.lorvarex.jokesmemes2022.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarex.jokesmemes2022.Adapter.AdapterJokeList;
import com.lorvarex.jokesmemes2022.Adapter.DescreateAdapter;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.Bean.BeanMemes;
import com.lorvarex.jokesmemes2022.DB.DatabaseHandler;
import com.lorvarex.jokesmemes2022.OtherImp.Utils;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.LayoutFavFragmentBinding;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity {

    LayoutFavFragmentBinding binding;
    Context context;
    FavoriteActivity activity;
    RecyclerView reclJokes,reclMemes;
    ArrayList<BeanJokes>arrayJokes;
    ArrayList<BeanMemes>arrayMemes;
    AdapterJokeList adapterJokeList;
    private InterstitialAd interstitialAd;
    private AdView adView;
    DatabaseHandler databaseHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.layout_fav_fragment);
        activity= this;
        context=this;
        adLoad();
        databaseHandler = new DatabaseHandler(activity);
        reclJokes=binding.reclFav;
        reclMemes=binding.reclMemes;
        binding.head.tvHeaderTitle.setText(getResources().getString(R.string.favorite));
        binding.head.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Memes list
        arrayMemes =new ArrayList<>();
        // Memes use a two-column grid. Jokes below use a one-column grid, which lays out as a
        // vertical list.
        GridLayoutManager gridlayoutManager1 = new GridLayoutManager(activity, 2);
        reclMemes.setLayoutManager(gridlayoutManager1);
        reclMemes.setItemAnimator(new DefaultItemAnimator());
        reclMemes.setHasFixedSize(false);
        reclMemes.setNestedScrollingEnabled(false);
        // The memes adapter is not kept in a field, so callMemesFav reaches it through
        // reclMemes.getAdapter().
        reclMemes.setAdapter(new DescreateAdapter(arrayMemes, activity));

        //JokesAdapter
        arrayJokes = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        reclJokes.setLayoutManager(gridLayoutManager);
        reclJokes.setItemAnimator(new DefaultItemAnimator());
        reclJokes.setHasFixedSize(false);
        reclJokes.setNestedScrollingEnabled(false);
        adapterJokeList = new AdapterJokeList(arrayJokes,activity);
        reclJokes.setAdapter(adapterJokeList);


        // onResume follows onCreate, so jokes load twice on first start, while memes load only
        // from onResume.
        callFavJokes();


    }

    private void callMemesFav() {
        // Clearing and refilling keeps the list instance the adapter was built with. Assigning a
        // new list to arrayMemes would leave the adapter showing the old one.
        arrayMemes.clear();
        ArrayList<BeanMemes> arrayList = databaseHandler.getMemesFavList();
        arrayMemes.addAll(arrayList);
        reclMemes.getAdapter().notifyDataSetChanged();
    }

    public void callFavJokes(){
        arrayJokes.clear();
        ArrayList<BeanJokes> arrayList=databaseHandler.getJokeFavList();
        arrayJokes.addAll(arrayList);
        adapterJokeList.notifyDataSetChanged();

    }
    @Override
    protected void onResume() {
        super.onResume();
        callFavJokes();
        callMemesFav();
    }

    public void adLoad() {
        LinearLayout layout_home = findViewById(R.id.banner_container);
        // Ads load only when the showAdStatus string resource equals exactly "true". Any other
        // value skips both the banner and the interstitial.
        if (context.getResources().getString(R.string.showAdStatus).equals("true")) {
            Utils.showFBBannerAd(context, layout_home);
            Utils.showIntertitialAd(context);
        }

    }

}
