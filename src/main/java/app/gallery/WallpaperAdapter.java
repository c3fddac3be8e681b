/*
 * Shows a list of drawable resource ids as wallpaper images in a RecyclerView, with one image per
 * entry and a single view type. The adapter keeps the list it was given, and getItemCount and
 * onBindViewHolder both index it by adapter position.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridelin.huawei.theme.p30.pro.launcher.R;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
    public final ArrayList<Integer> wallpapers;

    public WallpaperAdapter(ArrayList<Integer> _wallpapers) {
        wallpapers = _wallpapers;
    }

    public static class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public WallpaperViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.wallpaperImageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallpaper_item, parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        WallpaperViewHolder holder = (WallpaperViewHolder) baseHolder;
        // Unboxing the Integer throws NullPointerException if the list holds a null entry.
        int packResource = wallpapers.get(position);

        holder.imageView.setImageResource(packResource);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
