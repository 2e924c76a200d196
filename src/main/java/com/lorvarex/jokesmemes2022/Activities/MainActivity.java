/*
 * Wires the four labels: three swap the fragment in R.id.drawer through callTab, and the fourth
 * opens FavoriteActivity. onCreate shows Home only on a fresh start.
 */
package com.lorvarex.jokesmemes2022.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvarex.jokesmemes2022.Fragments.HomeFragment;
import com.lorvarex.jokesmemes2022.Fragments.Jokesfragment;
import com.lorvarex.jokesmemes2022.Fragments.MemesFragment;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.ActivityMainBinding;

/**
 * Launcher: hosts the tabs (0 Home, 1 Jokes, 2 Memes) in R.id.drawer and opens the favourites.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.tvHome.setOnClickListener(this);
        binding.tvJokes.setOnClickListener(this);
        binding.tvMemes.setOnClickListener(this);
        binding.tvFavorite.setOnClickListener(this);
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            callTab(0);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvFavorite) {
            startActivity(new Intent(this, FavoriteActivity.class));
        } else {
            // Any other clicked view falls through to 0, the Home tab.
            callTab(view == binding.tvJokes ? 1 : view == binding.tvMemes ? 2 : 0);
        }
    }

    /**
     * Values other than 1 and 2 select Home. Each call builds a new fragment, and replace without
     * addToBackStack means Back leaves the activity rather than returning to the previous tab.
     */
    public void callTab(int tab) {
        Fragment fragment;
        if (tab == 1) {
            fragment = new Jokesfragment();
        } else if (tab == 2) {
            fragment = new MemesFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.drawer, fragment).commit();
    }
}
