/*
 * Tracks which groups of an ExpandableList are open and reports changes to an optional listener.
 * Positions arrive as flat indexes or as group objects. The list turns them into group indexes,
 * which are used to read or flip entries of its shared expandedGroupIndexes array. Opening a group
 * first collapses the first other group found open. So if toggles are the only changes and at most
 * one group starts open, at most one group stays open.
 */
package com.brarilor.trading.ui._core.widget.expandablerecyclerview;

import com.brarilor.trading.ui._core.widget.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableList;
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableListPosition;

public class ExpandCollapseController {

  private final ExpandableList expandableList;
  /**
   * May be null. In that case callbacks are skipped, but the expanded flags still change.
   */
  private final ExpandCollapseListener listener;

  public ExpandCollapseController(
      ExpandableList expandableList,
      ExpandCollapseListener listener) {
    this.expandableList = expandableList;
    this.listener = listener;
  }

  /**
   * Toggles the expanded/collapsed state of the group associated with a
   * specific item in a flat list of items
   *
   * @param flatPos The position of the item within a flattened list of items
   * @return True if the group was expanded before the toggle, false if it
   * was collapsed
   */
  public boolean toggleGroup(int flatPos) {
    // The flat index can point at a header or at a child row. Either way the position's groupPos
    // names the owning group, so clicking a child toggles its group.
    ExpandableListPosition position =
        expandableList.getUnflattenedPosition(flatPos);
    boolean expanded =
        expandableList.expandedGroupIndexes[position.groupPos];

    if (expanded) {
      collapseGroup(position);
    } else {
      expandGroup(position);
    }

    return expanded;
  }

  /**
   * Works like the flat-index version but starts from the group object. Its flat header index is
   * looked up and then unflattened back into a group position.
   */
  public boolean toggleGroup(ExpandableGroup<?> group) {
    ExpandableListPosition position =
        expandableList.getUnflattenedPosition(
            expandableList.getFlattenedGroupIndex(group)
        );

    boolean expanded =
        expandableList.expandedGroupIndexes[
            position.groupPos];

    if (expanded) {
      collapseGroup(position);
    } else {
      expandGroup(position);
    }

    return expanded;

  }

  private void collapseGroup(ExpandableListPosition position) {
    this.expandableList.expandedGroupIndexes[position.groupPos] = false;
    if (this.listener != null) {
      // Reports the flat index of the first child (header index + 1) and the group's item count.
      // For example, a header at flat index 3 with 4 items reports start 4 and count 4.
      this.listener.onGroupCollapsed(
          this.expandableList.getFlattenedGroupIndex(position) + 1,
          this.expandableList.groups.get(position.groupPos).getItemCount());
    }
  }

  private void expandGroup(ExpandableListPosition position) {
    // Collapse the first other group that is expanded
    for (ExpandableGroup group : this.expandableList.groups) {
      ExpandableListPosition listPosition =
          this.expandableList.getUnflattenedPosition(
              this.expandableList.getFlattenedGroupIndex(group));
      if (this.expandableList.expandedGroupIndexes[listPosition.groupPos] &&
          listPosition != position) {
        collapseGroup(listPosition);
        break;
      }
    }

    // Expand the group
    this.expandableList.expandedGroupIndexes[position.groupPos] = true;
    if (this.listener != null) {
      // Uses the same start and count rule as the collapse callback: header flat index + 1 and the
      // group's item count.
      this.listener.onGroupExpanded(
          this.expandableList.getFlattenedGroupIndex(position) + 1,
          this.expandableList.groups.get(position.groupPos).getItemCount());
    }
  }

  /**
   * Any flat position inside a group, whether header or child, answers for that whole group.
   */
  public boolean isGroupExpanded(int flatPos) {
    ExpandableListPosition position =
        this.expandableList.getUnflattenedPosition(flatPos);

    return this.expandableList.expandedGroupIndexes[
        position.groupPos];
  }

  public boolean isGroupExpanded(ExpandableGroup<?> group) {
    // Finds the group with indexOf, so the lookup depends on the group's equals. A group not in
    // the list gives -1, and the array read then throws ArrayIndexOutOfBoundsException.
    int indexOfGroup = this.expandableList.groups.indexOf(group);
    return this.expandableList.expandedGroupIndexes[indexOfGroup];
  }
}
