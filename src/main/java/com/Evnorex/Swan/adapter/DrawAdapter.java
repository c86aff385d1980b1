/*
 * Shows a fixed array of drawable resources as square image cells sized from a given width, and
 * reports the tapped cell's position to an ICallBack. The camera screen uses it for both its frame
 * picker and its filter picker.
 */
package com.Evnorex.Swan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Evnorex.Swan.utility.ICallBack;

/**
 * A row of drawables, each item a fifth of the given width; a tap hands its position to the
 * callback.
 */
public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.Holder> {
    private final Context context;
    private final int[] drawables;
    private final int size;
    private final ICallBack callBack;

    public DrawAdapter(Context context, int[] drawables, int width, ICallBack callBack) {
        this.context = context;
        this.drawables = drawables;
        // Integer division: a width of 1080 gives 216-pixel cells, so five fit across.
        this.size = width / 5;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Padding is a sixteenth of the cell on each side, 13 pixels for a 216 cell, so each image
        // sits inset.
        imageView.setPadding(size / 16, size / 16, size / 16, size / 16);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time; a tap on a cell being removed passes
                // NO_POSITION (-1).
                callBack.onComplete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
