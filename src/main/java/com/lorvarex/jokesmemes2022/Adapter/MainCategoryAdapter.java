/*
 * Shows category tiles in a RecyclerView from joke_category_adapter, each with a name and a
 * Glide-loaded image. The path string fixed at construction controls both the image base and the
 * tap behaviour. "memesCat" switches the image prefix to Config.MEMES_CAT_IMAGE. Only "jokeCat"
 * opens JokesListActivity with the category id and name, so any other path gives tiles that do
 * nothing when tapped.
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
import com.lorvarex.jokesmemes2022.Activities.JokesListActivity;
import com.lorvarex.jokesmemes2022.Bean.BeanCategroy;
import com.lorvarex.jokesmemes2022.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Mode key compared against literal strings while binding and on tap. It must not be null,
     * because equals is called on it.
     */
    String path;
    private List<BeanCategroy> mCategoryList;

    public MainCategoryAdapter(List<BeanCategroy> mCategoryList, Context mContext, String path) {
        this.mContext = mContext;
        this.mCategoryList = mCategoryList;
        this.path = path;

    }

    /**
     * Defaults the mode to "jokeCat", so tiles use the joke category image base and open the joke
     * list on tap.
     */
    public MainCategoryAdapter(List<BeanCategroy> mCategoryList, Context mContext) {
        this.mContext = mContext;
        this.mCategoryList = mCategoryList;
        path = "jokeCat";


    }


    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joke_category_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String name = mCategoryList.get(position).getName();
        String image = mCategoryList.get(position).getImage();


        holder.tv_CatName.setText(name);

        // Default prefix for every path except "memesCat". For example, path "jokeCat" with image
        // "a.png" loads Config.CATEGORYIMAGE + "a.png".
        String imageUrl = Config.CATEGORYIMAGE + image;

        if (path.equals("memesCat")) {
            imageUrl = Config.MEMES_CAT_IMAGE + image;
        }

        Glide.with(mContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).
                into(holder.im_CategoryImage);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Other modes, "memesCat" included, still get an image and name but no click
                // action here.
                if (path.equals("jokeCat")) {
                    Intent inr = new Intent(mContext, JokesListActivity.class);
                    // Id and name are read from the list when the tap happens, at the position
                    // captured when the tile was bound.
                    inr.putExtra("CatId", mCategoryList.get(position).getId());
                    inr.putExtra("CatName", mCategoryList.get(position).getName());
                    mContext.startActivity(inr);
                }
            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView im_CategoryImage;
        TextView tv_CatName;

        public MyViewHolder(View view) {
            super(view);
            im_CategoryImage = view.findViewById(R.id.im_CategoryImage);
            tv_CatName = view.findViewById(R.id.tv_CatName);

        }
    }
}
