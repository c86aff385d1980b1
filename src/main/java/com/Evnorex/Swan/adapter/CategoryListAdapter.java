/*
 * Shows one category of stickers as full-width image rows, decoding each asset at
 * stickers/page/entry when a row is bound. The caller passes the file names and the page folder
 * name, and may set a listener that gets the holder and its current position on a tap.
 */
package com.Evnorex.Swan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The stickers of one category, each shown from the assets as stickers/page/entry.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ItemHolder> {
    private final Context context;
    /**
     * File names inside the page folder, in display order; their count is the item count.
     */
    private final List<String> entries;
    private final String page;
    private OnItemClickListener onItemClickListener;

    public CategoryListAdapter(Context context, List<String> entries, String page) {
        this.context = context;
        this.entries = entries;
        this.page = page;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT width with WRAP_CONTENT height plus adjustViewBounds lets each sticker keep
        // its own aspect ratio.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return new ItemHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
        // For page "2" and entry "a.png" this opens stickers/2/a.png; the asset is decoded on
        // every bind.
        String path = "stickers/" + page + "/" + entries.get(position);
        try (InputStream in = context.getAssets().open(path)) {
            holder.image.setImageDrawable(Drawable.createFromStream(in, path));
        } catch (IOException e) {
            // Clearing the image on a failed read keeps a recycled holder from showing the
            // previous row's sticker.
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, not captured at bind, so it follows later
                    // moves; RecyclerView gives NO_POSITION (-1) when the item is gone.
                    onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ItemHolder item, int position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ItemHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
