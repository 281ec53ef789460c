/*
 * Shows each PriceBean of the items list as a row with its name, its code and a translated top
 * button, and reports a press of that button through OnMoveToTopListener. The adapter never
 * reorders items itself. The list is a public field that the screen changes when it drags or moves
 * a row, and the screen must then notify the adapter, because nothing here watches the list.
 */
package com.selrevan.mvvm.bg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.bean.PriceBean;
import com.selrevan.mvvm.lang.LangKt;

import java.util.List;

/**
 * The rows of the watchlist manager: name and code of each instrument and a "move to top" button;
 * the screen drags the rows and moves the list itself.
 */
public class SelectManageAdapter extends RecyclerView.Adapter<SelectManageAdapter.ViewHolder> {

    public interface OnMoveToTopListener {
        void onMoveToTop(int position);
    }

    /**
     * Kept by reference exactly as passed in; getItemCount and each bind read it afresh, so the
     * screen's changes show up on the next refresh.
     */
    public List<PriceBean> items;
    private final Context context;
    /**
     * Null until setOnMoveToTopListener is called; presses before then do nothing.
     */
    private OnMoveToTopListener onMoveToTopListener;

    public SelectManageAdapter(List<PriceBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnMoveToTopListener(OnMoveToTopListener listener) {
        this.onMoveToTopListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PriceBean bean = items.get(position);
        holder.name.setText(bean.name);
        holder.code.setText(bean.code);
        holder.top.setText(LangKt.translate("置顶"));
        holder.top.setOnClickListener(view -> {
            if (onMoveToTopListener != null) {
                // The position is read when the button is pressed, not when the row was bound, so
                // it stays right after a drag has moved the row without rebinding it. It can be
                // NO_POSITION (-1) while the row is being removed.
                onMoveToTopListener.onMoveToTop(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final TextView top;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvManageName);
            code = itemView.findViewById(R.id.tvManageCode);
            top = itemView.findViewById(R.id.tvManageTop);
        }
    }
}
