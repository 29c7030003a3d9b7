// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central; 3.x has another API):
// only the members this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
