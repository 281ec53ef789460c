// Stand-in for the calendar library's group list adapter com.haibin.calendarview.group.GroupRecyclerAdapter
// (library not served): a flat list of children laid out group after group.
package com.haibin.calendarview.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater mInflater;
    protected final List<Child> mItems = new ArrayList<>();
    private final LinkedHashMap<Parent, List<Child>> mGroups = new LinkedHashMap<>();
    private final List<Parent> mGroupTitles = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Child item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    Parent getGroup(int groupPosition) {
        return mGroupTitles.get(groupPosition);
    }

    int getGroupCount() {
        return mGroupTitles.size();
    }

    int getChildCount(int groupPosition) {
        List<Child> children = mGroups.get(mGroupTitles.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    /** Shows the children of every group in the map's order; titles names the groups that get a header. */
    protected void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        if (groups == null || titles == null) {
            return;
        }
        mGroups.clear();
        mGroupTitles.clear();
        mGroups.putAll(groups);
        mGroupTitles.addAll(titles);
        mItems.clear();
        for (List<Child> children : mGroups.values()) {
            mItems.addAll(children);
        }
        notifyDataSetChanged();
    }

    public final void clearGroup() {
        mGroupTitles.clear();
        mGroups.clear();
        mItems.clear();
        notifyDataSetChanged();
    }
}
