/*
 * Pages through a list of jokes passed in the launching Intent, one joke per ViewPager page, and
 * lets the user favorite, copy or share the current joke. onCreate reads the serialized "list"
 * extra and the starting "position", builds the inner AdapterViewPager over that same list, and
 * adds a page listener that updates the header title and heart icon. The heart button adds or
 * removes the current joke in DatabaseHandler, keyed by the joke id parsed as an int. The
 * ResponseManager callbacks have empty bodies.
 */
package com.lorvarex.jokesmemes2022.Activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvarex.jokesmemes2022.APICallingPackage.Class.APIRequestManager;
import com.lorvarex.jokesmemes2022.APICallingPackage.Class.Validations;
import com.lorvarex.jokesmemes2022.APICallingPackage.Interface.ResponseManager;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.DB.DatabaseHandler;
import com.lorvarex.jokesmemes2022.OtherImp.Utils;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.ActivityDetailsBinding;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONObject;

public class JokesDetailsActivity extends AppCompatActivity implements ResponseManager {

    JokesDetailsActivity activity;
    Context context;
    ResponseManager responseManager;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    ActivityDetailsBinding binding;
    AdapterViewPager adapterViewPager;
    APIRequestManager apiRequestManager;
    DatabaseHandler databaseHandler;
    int position=0;
    BeanJokes beanJokes;
    private AdView adViewTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_details);
        databaseHandler = new DatabaseHandler(this);
        activity = this;
        context = this;
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);

        binding.head.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.head.tvHeaderTitle.setText(activity.getResources().getString(R.string.jokes));
        // The clipboard is fetched once here and used later by the copy buttons on each page.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        if (context.getResources().getString(R.string.showAdStatus).equals("true")) {
            Utils.showGoogleBannerAd(context,binding.adView);
            Utils.showGoogleBannerAd(context,binding.adViewTop);
        }
        // If the "list" extra is absent, arrayList is null. The try below guards only the title,
        // and the adapter's getCount would then throw.
        ArrayList<BeanJokes> arrayList = (ArrayList<BeanJokes>) getIntent().getSerializableExtra("list");
        // Falls back to page 0 when no position extra is sent.
        position = getIntent().getIntExtra("position",0);

        // Guarded so that a position past the end of the list, or a null list, leaves the generic
        // jokes title set above.
        try {
            binding.head.tvHeaderTitle.setText(arrayList.get(position).getTitle());
        }catch (Exception e){
            e.printStackTrace();
        }
        adapterViewPager = new AdapterViewPager(this,arrayList);
        binding.viewpager.setAdapter(adapterViewPager);
        // Called after setAdapter so the pager already has pages to move to.
        binding.viewpager.setCurrentItem(position);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The title and heart are set only in this callback, with a database lookup on
                // each call. Here i is the leftmost visible page, so while swiping from page 2
                // toward 3 they still show page 2 until the swipe settles.
                binding.head.tvHeaderTitle.setText(arrayList.get(i).getTitle());
                // Ids are strings in BeanJokes but ints in the database. A non-numeric id throws
                // NumberFormatException here.
                int id = Integer.parseInt(arrayList.get(i).getId());
                if (databaseHandler.checkFavJoke(id)){
                    binding.imHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                }else {
                    binding.imHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                }
            }
            @Override
            public void onPageSelected(int i) {
                Log.d("YY", "onPageSelected: "+i);
            }
            @Override
            public void onPageScrollStateChanged(int i) { }

        });

        binding.imHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the pager's current page rather than the position extra, so the toggle
                // acts on the joke being shown. This local shadows the field of the same name.
                int position = binding.viewpager.getCurrentItem();
                int id = Integer.parseInt(arrayList.get(position).getId());
                String jokeName = arrayList.get(position).getJoke();
                String jokeTitle =arrayList.get(position).getTitle();
                String jokeImage =arrayList.get(position).getImage();
                // If the joke is already a favorite, it is deleted. Otherwise its id, text, title
                // and image are inserted. Either way the icon swaps to match.
                if (databaseHandler.checkFavJoke(id)){
                    databaseHandler.deleteFavJoke(id);
                    binding.imHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                }else {
                    binding.imHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                    databaseHandler.insertFavJoke(id,jokeName,jokeTitle,jokeImage);
                }
            }
        });

    }

    /**
     * Uses the same showAdStatus check as onCreate. On top of the two Google banners, it adds a
     * banner in banner_container and an interstitial.
     */
    public void adLoad() {
        LinearLayout layout_home = findViewById(R.id.banner_container);
        if (context.getResources().getString(R.string.showAdStatus).equals("true")) {
            Utils.showFBBannerAd(context, layout_home);
            Utils.showIntertitialAd(context);
            Utils.showGoogleBannerAd(context,binding.adView);
            Utils.showGoogleBannerAd(context,binding.adViewTop);

        }

    }


    @Override
    public void getResult(Context context, String requestType, String serverResponce, JSONObject responce) {

    }

    @Override
    public void onError(Context context, String requestType, String ErrorMsg) {

    }

    /**
     * A non-static inner class, so its click handlers can use the activity's clipboard, binding
     * and startActivity. Each page is inflated in instantiateItem, which returns the view itself
     * as the page key. That is why isViewFromObject compares by identity and destroyItem removes
     * the key object directly.
     */
    public class AdapterViewPager extends PagerAdapter {

        private ArrayList<BeanJokes> listJoke;
        private Context mContext;

        public AdapterViewPager(Context context, ArrayList<BeanJokes> list) {
            mContext = context;
            listJoke = list;
        }

        public int getCount() {
            return listJoke.size();
        }


        public Object instantiateItem(final ViewGroup container, final int position) {

            // Inflated without attaching and then added by hand, because a PagerAdapter must add
            // its own page to the container.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_jokes_items, container, false);
            TextView tvJokeMessage = view.findViewById(R.id.tv_JokeMessage);
            ImageView imCopy = view.findViewById(R.id.im_Copy);
            ImageView imShareWhatsapp = view.findViewById(R.id.im_ShareWhatsapp);
            ImageView imShare = view.findViewById(R.id.im_Share);
            container.addView(view);

            tvJokeMessage.setText(listJoke.get(position).getJoke());

            imCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copies the joke as a plain-text clip labeled "text". Each copy also requests
                    // a banner and an interstitial ad.
                    myClip = ClipData.newPlainText("text", listJoke.get(position).getJoke());
                    myClipboard.setPrimaryClip(myClip);
                    Validations.ShowToast(context, activity.getResources().getString(R.string.copied));
                    Utils.showGoogleBannerAd(context,binding.adView);
                    Utils.showGoogleInterstitialAd(context);
                }
            });

            imShareWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Limits the share to a single app package. If that app is missing,
                    // startActivity throws ActivityNotFoundException and a toast is shown instead.
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, listJoke.get(position).getJoke());
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Validations.ShowToast(context, activity.getResources().getString(R.string.whatsapp_not_installed));
                    }
                }
            });

            imShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, listJoke.get(position).getJoke());
                    sharingIntent.setType("text/plain");
                    // The chooser lists every app that accepts plain text.
                    startActivity(Intent.createChooser(sharingIntent, "Share"));
                }
            });

            return view;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of adapter_jokes_items to be a RelativeLayout. Any other
            // root type throws ClassCastException here.
            container.removeView((RelativeLayout) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }


}
