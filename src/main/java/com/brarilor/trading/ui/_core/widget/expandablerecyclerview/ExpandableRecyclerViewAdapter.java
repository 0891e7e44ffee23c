/*
 * Maps RecyclerView's flat positions onto groups and children through one shared ExpandableList,
 * which is also handed, together with this adapter as listener, to an ExpandCollapseController.
 * The onGroupExpanded and onGroupCollapsed callbacks turn a change of expanded state into item
 * notifications. View types come from ExpandableListPosition, so subclasses only create and bind
 * two kinds of holder and never do the flat-to-group arithmetic. Expanded flags can be saved to
 * and restored from a Bundle.
 */
package com.brarilor.trading.ui._core.widget.expandablerecyclerview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.trading.ui._core.widget.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.listeners.OnGroupClickListener;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableList;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableListPosition;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Adapter over expandable groups: each group is one row, followed by its children while it is
 * expanded. onGroupClick toggles a group; the group row is rebound, which calls its holder's
 * expand() or collapse().
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

  private static final String EXPAND_STATE_MAP = "expandable_recyclerview_adapter_expand_state_map";

  /**
   * Protected so subclasses can read groups and expanded flags; every position lookup in this
   * adapter goes through it.
   */
  protected ExpandableList expandableList;
  private final ExpandCollapseController expandCollapseController;

  public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
    this.expandableList = new ExpandableList(groups);
    this.expandCollapseController = new ExpandCollapseController(expandableList, this);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is one of the ExpandableListPosition codes returned by getItemViewType, so anything
    // other than GROUP is built as a child holder.
    if (viewType == ExpandableListPosition.GROUP) {
      return onCreateGroupViewHolder(parent, viewType);
    }
    return onCreateChildViewHolder(parent, viewType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Each bind walks the groups from the start to locate the position, so the cost grows with the
    // number of groups before it.
    ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
    ExpandableGroup group = expandableList.getExpandableGroup(listPos);
    if (listPos.type == ExpandableListPosition.GROUP) {
      // The casts hold because getItemViewType reported the same type for this position, so
      // onCreateViewHolder built the matching holder kind.
      onBindGroupViewHolder((GVH) holder, position, group);
      // Called on every bind, so a recycled group holder always shows the state of the group it
      // now shows, not the one it showed before.
      if (expandCollapseController.isGroupExpanded(group)) {
        ((GVH) holder).expand();
      } else {
        ((GVH) holder).collapse();
      }
    } else {
      // childIndex is 0-based within the group: the first child sits one row after its group row.
      onBindChildViewHolder((CVH) holder, position, group, listPos.childPos);
    }
  }

  @Override
  public int getItemCount() {
    // Recounted on every call from the expanded flags: collapsed groups count 1, expanded ones 1
    // plus their children.
    return expandableList.getVisibleItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    return expandableList.getUnflattenedPosition(position).type;
  }

  /**
   * The group row sits just before positionStart.
   */
  @Override
  public void onGroupExpanded(int positionStart, int itemCount) {
    // Example: a group at flat row 4 with 2 children expands, so positionStart is 5; row 4 rebinds
    // to show the expanded state and rows 5–6 are inserted. An empty group only rebinds its own
    // row.
    notifyItemChanged(positionStart - 1);
    if (itemCount > 0) {
      notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  @Override
  public void onGroupCollapsed(int positionStart, int itemCount) {
    // Mirror of expanding: with the group at row 4 and 2 children, row 4 rebinds and rows 5–6 are
    // removed.
    notifyItemChanged(positionStart - 1);
    if (itemCount > 0) {
      notifyItemRangeRemoved(positionStart, itemCount);
    }
  }

  /**
   * @return true if the group was expanded before the toggle
   */
  @Override
  public boolean onGroupClick(int flatPos) {
    return expandCollapseController.toggleGroup(flatPos);
  }

  public List<? extends ExpandableGroup> getGroups() {
    return expandableList.groups;
  }

  public void onSaveInstanceState(Bundle savedInstanceState) {
    // One boolean per group, in the same order as groups; restoring only makes sense against a
    // group list in that same order.
    savedInstanceState.putBooleanArray(EXPAND_STATE_MAP, expandableList.expandedGroupIndexes);
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // A null bundle or one without the key leaves the current expanded state untouched.
    if (savedInstanceState == null || !savedInstanceState.containsKey(EXPAND_STATE_MAP)) {
      return;
    }
    // A full refresh is needed because any number of groups may change state at once, changing the
    // visible count.
    expandableList.expandedGroupIndexes = savedInstanceState.getBooleanArray(EXPAND_STATE_MAP);
    notifyDataSetChanged();
  }

  public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

  public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

  public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
