/*
 * Shows jokes in a RecyclerView, one adapter_jokes row per item, each with the joke text and an
 * image that Glide loads from Config.JOKESIMAGE followed by the bean's image name. Tapping a row
 * starts JokesDetailsActivity and passes it the whole list plus the tapped index, so the detail
 * screen opens at that joke with the rest of the list available.
 */
package com.lorvarex.jokesmemes2022.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.Activities.JokesDetailsActivity;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.List;

public class AdapterJokeList extends RecyclerView.Adapter<AdapterJokeList.MyViewHolder> {
    Context mContext;

    /**
     * The list is held by reference. Row count, binding and taps all read this same object, so any
     * change to it needs a matching RecyclerView notify call to keep the rows in step.
     */
    private List<BeanJokes> mJokeList;

    public AdapterJokeList(List<BeanJokes> mJokeList, Context mContext) {
        this.mContext = mContext;
        this.mJokeList = mJokeList;

    }


    @Override
    public int getItemCount() {
        return mJokeList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_jokes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        String image = mJokeList.get(position).getImage();
        String joke = mJokeList.get(position).getJoke();


        holder.tv_Joke.setText(joke);
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, so
        // scrolling back to a row reuses the cached copy instead of fetching it again.
        Glide.with(mContext).load(Config.JOKESIMAGE + image).diskCacheStrategy(DiskCacheStrategy.ALL).
                into(holder.im_JokesImage);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent inr = new Intent(mContext, JokesDetailsActivity.class);
                // Precondition: the list given to the constructor must be Serializable at runtime,
                // such as an ArrayList, or this cast throws ClassCastException when a row is
                // tapped.
                inr.putExtra("list", (Serializable) mJokeList);
                // This is the index captured when the row was bound, so the detail screen opens at
                // the joke that row showed at that time.
                inr.putExtra("position", position);
                mContext.startActivity(inr);

            }
        });

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView im_JokesImage;
        TextView tv_Joke;

        MyViewHolder(View view) {
            super(view);
            im_JokesImage = view.findViewById(R.id.im_JokesImage);
            tv_Joke = view.findViewById(R.id.tv_Joke);

        }
    }
}
