/*
 * Feeds a list of Poi entries to a RecyclerView, one item_location row each. Binding a row copies
 * the title and address and shows the check mark from the entry's checked flag. A tap reports the
 * row position to an optional listener and then redraws every row, so the marks follow whatever
 * the list now holds.
 */
package com.dorvavel.lib_map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_map.bean.Poi;

import java.util.List;

/**
 * The places around the map's centre (or found by the search): title and address per row, a mark
 * on the checked one. A tap is handed to the listener; the activity checks the row.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Held by reference, so changes the caller makes to this list show at the next notify or
     * rebind.
     */
    private final List<Poi> list;
    private OnItemClickLisenter lisenter;

    public AddressAdapter(Context context, List<Poi> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Poi poi = list.get(position);
        holder.title.setText(poi.getTitle());
        holder.address.setText(poi.getAddress());
        // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows lay out
        // alike.
        holder.checked.setVisibility(poi.isChecked() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it stays
            // right after rows move. notifyDataSetChanged runs even when no listener is set.
            if (lisenter != null) lisenter.onItemClick(holder.getLayoutPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;
        final ImageView checked;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.location_title);
            address = view.findViewById(R.id.location_address);
            checked = view.findViewById(R.id.location_checked);
        }
    }
}
