/*
 * Keeps a private list of items and turns each into a row. onCreateViewHolder inflates the row
 * binding by reflection and gives it the shared language model. onBindViewHolder wires the
 * optional click handler, calls the subclass's bindItem with the item at that position, and runs
 * pending bindings at once. replaceData and addData change the list and always refresh the whole
 * list through notifyDataSetChanged. getData returns the live list itself, so edits made through
 * it show only after a notify call.
 */
package com.selrevan.mvvm.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;
import com.selrevan.mvvm.lang.LangViewModel;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * List adapter over data-binding rows: VB is read from the subclass's generic superclass and
 * inflated through its static inflate(LayoutInflater, ViewGroup, boolean), so a subclass must
 * extend this class directly with a concrete binding class.
 */
public abstract class BaseAdapter<VB extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseAdapter.BindingHolder<VB>> {
    protected FragmentActivity context;
    /**
     * Filled by copying, so later changes to a caller's list do not reach the adapter.
     */
    private final List<T> data = new ArrayList<>();
    /**
     * When false, rows get no click handler of their own, so taps go to the views inside them.
     */
    private final boolean itemClickable;
    /**
     * Null until set; taps on clickable rows are ignored while it is null.
     */
    private Function2<? super View, ? super Integer, Unit> onItemClickListener;

    public BaseAdapter(FragmentActivity context) {
        // Starts with an empty list and clickable rows.
        this(context, null);
    }

    public BaseAdapter(FragmentActivity context, List<T> list) {
        this(context, list, true);
    }

    public BaseAdapter(FragmentActivity context, List<T> list, boolean itemClickable) {
        this.context = context;
        this.itemClickable = itemClickable;
        if (list != null) {
            data.addAll(list);
        }
    }

    public abstract void bindItem(VB v, T item, int position);

    public FragmentActivity getActivity() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void replaceData(List<T> list) {
        // A null list leaves the adapter empty.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // A null list adds nothing but still refreshes every row.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The listener receives the row view and its position.
     */
    public void setOnItemClickListener(Function2<? super View, ? super Integer, Unit> listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // For a subclass declared as extending BaseAdapter<ItemBinding, String>, argument 0 is
            // ItemBinding.class; the method is looked up again for every row created.
            Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // attachToRoot is false because RecyclerView attaches the row itself; parent still
            // supplies the row's layout params.
            VB binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, false);
            // Rows that bind translated labels read them from the same model as their screen.
            binding.setVariable(BR.langModel, LangViewModel.Companion.getInstance());
            return new BindingHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            // A reflective failure, such as a binding class without that inflate method, becomes
            // an unchecked exception on the first row.
            throw new IllegalStateException("Cannot inflate the row binding of " + getClass().getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        if (itemClickable) {
            // The click handler is set again on every bind, and onItemClickListener is read at tap
            // time, so a listener set after binding still applies.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    // Passes the row's current position rather than the one captured at bind time,
                    // which differs once items move; it is RecyclerView.NO_POSITION if the row is
                    // no longer bound.
                    onItemClickListener.invoke(view, holder.getBindingAdapterPosition());
                }
            });
        }
        bindItem(holder.binding, data.get(position), position);
        // Applies what bindItem set now rather than on the next frame, so a recycled row never
        // shows the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the binding with its row so onBindViewHolder reaches the views without lookups.
     */
    public static class BindingHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
