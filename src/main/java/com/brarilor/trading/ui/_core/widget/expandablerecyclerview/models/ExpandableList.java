/*
 * Keeps one expanded flag per group and converts in both directions by summing each preceding
 * group's visible row count. Both the adapter and ExpandCollapseController read it, so the flags
 * and the group list must stay the same length.
 */
package com.brarilor.trading.ui._core.widget.expandablerecyclerview.models;

import java.util.List;

/**
 * The groups and their expanded state, with the conversions between flat adapter positions and
 * group/child positions. A collapsed group takes one row, an expanded one 1 + its item count.
 */
public class ExpandableList {
  public List<? extends ExpandableGroup> groups;
  public boolean[] expandedGroupIndexes;

  public ExpandableList(List<? extends ExpandableGroup> groups) {
    this.groups = groups;
    // Sized once from the group count and all false by Java default, so every group starts
    // collapsed.
    expandedGroupIndexes = new boolean[groups.size()];
  }

  private int numberOfVisibleItemsInGroup(int group) {
    return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
  }

  public int getVisibleItemCount() {
    int count = 0;
    for (int i = 0; i < groups.size(); i++) {
      count += numberOfVisibleItemsInGroup(i);
    }
    return count;
  }

  /**
   * Translates a flat list position into a group/child position.
   */
  public ExpandableListPosition getUnflattenedPosition(int flPos) {
    // Example: groups of 2 (expanded), 3 (collapsed) and 1 (expanded) take 3, 1 and 2 rows. For
    // flat 5 the remainder goes 5, 2, 1; the third group's 2 rows hold it, giving CHILD of group
    // 2, child 0. Flat 4 reaches 0 there, giving that group's row.
    int adapted = flPos;
    for (int i = 0; i < groups.size(); i++) {
      int groupItemCount = numberOfVisibleItemsInGroup(i);
      if (adapted == 0) {
        return ExpandableListPosition.obtain(ExpandableListPosition.GROUP, i, -1, flPos);
      } else if (adapted < groupItemCount) {
        return ExpandableListPosition.obtain(ExpandableListPosition.CHILD, i, adapted - 1, flPos);
      }
      adapted -= groupItemCount;
    }
    // Reached when the flat position lies at or past the total visible count.
    throw new RuntimeException("Unknown state");
  }

  /**
   * Flat position of the row of the group at listPosition.
   */
  public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
    int runningTotal = 0;
    // Same example: group 2's row is at 3 + 1 = 4.
    for (int i = 0; i < listPosition.groupPos; i++) {
      runningTotal += numberOfVisibleItemsInGroup(i);
    }
    return runningTotal;
  }

  public int getFlattenedGroupIndex(ExpandableGroup group) {
    // Looks the group up by equals via indexOf, then sums the rows of the groups before it.
    int groupIndex = groups.indexOf(group);
    int runningTotal = 0;
    for (int i = 0; i < groupIndex; i++) {
      runningTotal += numberOfVisibleItemsInGroup(i);
    }
    return runningTotal;
  }

  public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
    return groups.get(listPosition.groupPos);
  }
}
