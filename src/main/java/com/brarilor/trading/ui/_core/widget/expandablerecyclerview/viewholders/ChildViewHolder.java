/*
 * Wraps a child row's view in a RecyclerView view holder, adding nothing beyond the base class.
 */
package com.brarilor.trading.ui._core.widget.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for child items.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

  public ChildViewHolder(View itemView) {
    super(itemView);
  }
}
