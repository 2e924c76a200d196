/*
 * Binds each BeanMemes in the list to an adapter_memes row: the title goes to the text view, and
 * Glide loads the image from Config.MEMESIMAGE plus the item's file name.
 */
package com.lorvarex.jokesmemes2022.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.Bean.BeanMemes;
import com.lorvarex.jokesmemes2022.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Memes as image plus title: the Home carousel, the memes grid and the favourite memes.
 */
public class DescreateAdapter extends RecyclerView.Adapter<DescreateAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Held as passed; after the caller changes it, a notify call is needed before the rows match.
     */
    private ArrayList<BeanMemes> mMemesList;

    public DescreateAdapter(ArrayList<BeanMemes> mMemesList, Context mContext) {
        this.mContext = mContext;
        this.mMemesList = mMemesList;
    }

    @Override
    public int getItemCount() {
        return mMemesList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_memes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_MemesTitle.setText(mMemesList.get(position).getTitle());
        // The URL is plain concatenation with no separator added; DiskCacheStrategy.ALL keeps both
        // the original download and the resized copy on disk, so a rebind can be served from disk.
        Glide.with(mContext).load(Config.MEMESIMAGE + mMemesList.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.im_MemesImage);
    }

    /**
     * Looks the views up once per inflated row, so binding does no findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView im_MemesImage;
        TextView tv_MemesTitle;

        MyViewHolder(View view) {
            super(view);
            im_MemesImage = view.findViewById(R.id.im_MemesImage);
            tv_MemesTitle = view.findViewById(R.id.tv_MemesTitle);
        }
    }
}
