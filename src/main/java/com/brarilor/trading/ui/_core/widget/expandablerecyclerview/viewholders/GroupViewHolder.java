package com.brarilor.trading.ui._core.widget.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for group items.
 * <p>
 * Group expand and collapse operations are optional. If you only want
 * to support either expanding OR collapsing a group, you can implement
 * just the collapse or expand method.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder {

  /**
   * The expand and collapse hooks below default to doing nothing, so a subclass overrides only the
   * direction it needs.
   */
  public GroupViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Callback triggered when a group is expanded.
   */
  public void expand() {

  }

  /**
   * Callback triggered when a group is collapsed.
   */
  public void collapse() {

  }
}
