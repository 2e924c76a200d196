/*
 * Shows the jokes of one category. onCreate sets the header title from the intent, gives the
 * adapter the arrayJokes list and sends one request. getResult then appends the parsed jokes and
 * redraws, while onError only reveals the empty-state text. APIRequestManager delivers both
 * callbacks on the main thread.
 */
package com.lorvarex.jokesmemes2022.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvarex.jokesmemes2022.APICallingPackage.Class.APIRequestManager;
import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.APICallingPackage.Constants;
import com.lorvarex.jokesmemes2022.APICallingPackage.Interface.ResponseManager;
import com.lorvarex.jokesmemes2022.Adapter.AdapterJokeList;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.R;
import com.lorvarex.jokesmemes2022.databinding.ActivityJokesListBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The jokes of one category, started by MainCategoryAdapter with the extras "CatId" and "CatName".
 */
public class JokesListActivity extends AppCompatActivity implements ResponseManager {

    ActivityJokesListBinding binding;
    /**
     * getResult appends to this list and then notifies the adapter it was given to.
     */
    ArrayList<BeanJokes> arrayJokes = new ArrayList<>();
    AdapterJokeList adapterJokeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jokes_list);
        binding.head.tvHeaderTitle.setText(getIntent().getStringExtra("CatName"));
        binding.head.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.RvJokes.setLayoutManager(new LinearLayoutManager(this));
        adapterJokeList = new AdapterJokeList(arrayJokes, this);
        binding.RvJokes.setAdapter(adapterJokeList);

        JSONObject param = new JSONObject();
        try {
            param.put("category_id", getIntent().getStringExtra("CatId"));
            // This screen does not page: one request for up to 100 jokes of the category.
            param.put("start", "0");
            param.put("limit", "100");
            // The activity is passed as the ResponseManager, so the reply arrives in getResult or
            // onError below.
            new APIRequestManager(this).callAPI(Config.JOKESLIST_API, param, this, this, Constants.JOKESLISTTYPE, false, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getResult(Context context, String requestType, String serverResponce, JSONObject responce) {
        try {
            // Gson maps the "jokes" array onto BeanJokes by field name; a reply without that array
            // throws JSONException, the list stays as it was, and the empty-state check below
            // still runs.
            List<BeanJokes> jokes = new Gson().fromJson(responce.getJSONArray("jokes").toString(),
                    new TypeToken<List<BeanJokes>>() {
                    }.getType());
            arrayJokes.addAll(jokes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapterJokeList.notifyDataSetChanged();
        // For example, a reply with "jokes": [] leaves the list empty, so the text is shown and
        // the list area stays blank.
        binding.tvNoDataFound.setVisibility(arrayJokes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Context context, String requestType, String ErrorMsg) {
        // Shown whatever the list holds, since a failed request leaves it untouched.
        binding.tvNoDataFound.setVisibility(View.VISIBLE);
    }
}
