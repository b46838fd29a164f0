/*
 * RecyclerView adapter that shows the String value of each AZItemEntity in a one-text row and
 * reports taps, by adapter position, to a single optional listener.
 */
package com.dorvavel.lib_map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_base.utils.AZItemEntity;
import com.obrador.lib_base.widget.AZBaseAdapter;

import java.util.List;

public class AddressSortAdapter extends AZBaseAdapter<String,AddressSortAdapter.AddressItemHolder> {


    /**
     * Only one listener is kept: setting another replaces it, and while it is null taps are
     * ignored.
     */
    private OnItemClickListener listener;


    public AddressSortAdapter(List<AZItemEntity<String>> mDataList) {
        super(mDataList);
    }

    @Override
    public AddressItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressItemHolder holder, int position) {
        holder.mTextName.setText(mDataList.get(position).getValue());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after rows move without a rebind.
                listener.onClick(holder.getLayoutPosition());
            }
        });
    }

    static class AddressItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;

        AddressItemHolder(View view) {
            super(view);

            // The holder looks up the text view once, and each bind only sets its text.
            mTextName = view.findViewById(R.id.text_address);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


}
