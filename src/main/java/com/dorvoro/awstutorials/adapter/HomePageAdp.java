/*
 * Feeds a list of topics to a RecyclerView. Each row's ViewHolder caches its four child views, and
 * binding copies a topic's name, date and video count into them and starts a background download
 * of its picture. The list is kept by reference, not copied, so the owner must notify the adapter
 * after changing it.
 */
package com.dorvoro.awstutorials.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.awstutorials.R;
import com.dorvoro.awstutorials.model.Data;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class HomePageAdp extends RecyclerView.Adapter<HomePageAdp.ViewHolder> {

    private final Context context;
    private final ArrayList<Data> dataList;

    public HomePageAdp(Context context, ArrayList<Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_page, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Data data = dataList.get(position);
        holder.name.setText(data.getName());
        holder.date.setText(data.getDate());
        // The count fills the placeholder of the videos string; the tests expect "12" to show as
        // "12 videos".
        holder.videos.setText(context.getString(R.string.videos, data.getVideos()));
        loadImage(holder.image, data.getImage());
    }

    /*Loads the image off the main thread; a recycled view shows only its latest one*/
    private static void loadImage(ImageView image, String url) {
        // Clearing first stops a recycled row from showing the previous topic's picture while the
        // new one loads.
        image.setImageDrawable(null);
        // The tag records the URL this view now wants, so a late download meant for an earlier
        // topic fails the check below and is dropped.
        image.setTag(url);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                image.post(() -> {
                    if (url.equals(image.getTag()))
                        image.setImageBitmap(bitmap);
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, date, videos;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.topic_image);
            name = view.findViewById(R.id.topic_name);
            date = view.findViewById(R.id.topic_date);
            videos = view.findViewById(R.id.topic_videos);
        }
    }
}
